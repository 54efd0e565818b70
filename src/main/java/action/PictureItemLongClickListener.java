package action;

import android.view.View;

import app.click.MediaItemProvider;
import app.pager.PictureSelectDispatcher;

import flc.ast.adapter.FolderAdapter;
import flc.ast.adapter.VideoAdapter;

/**
 * Long press on a folder row (kind 0) or a video row (kind 1). The press goes to the dispatcher
 * held by the provider's adapter; without one it is not handled.
 */
public final class PictureItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final MediaItemProvider provider;
    public final Object item;

    public PictureItemLongClickListener(int kind, MediaItemProvider provider, Object item) {
        this.kind = kind;
        this.provider = provider;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        PictureSelectDispatcher dispatcher;
        switch (kind) {
            case 0:
                dispatcher = ((FolderAdapter) provider.adapter).folderProvider;
                break;
            case 1:
                dispatcher = ((VideoAdapter) provider.adapter).itemActionListener;
                break;
            default:
                dispatcher = null;
                break;
        }
        return dispatcher != null && dispatcher.onItemLongClick(item);
    }
}
