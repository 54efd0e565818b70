package app.listener;

import android.content.DialogInterface;
import android.widget.EditText;

import flc.ast.fragment.VideoPlayerFragment;

import app.folder.FolderItem;

/**
 * One click listener class serves two dialogs. arg must be an EditText when type is 0 and a
 * FolderItem for any other type, or the cast fails on click.
 */
public final class VideoPlayerDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final VideoPlayerFragment fragment;
    public final Object arg;

    public VideoPlayerDialogClickListener(VideoPlayerFragment videoPlayerFragment, Object obj, int i) {
        this.type = i;
        this.fragment = videoPlayerFragment;
        this.arg = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        Object obj = this.arg;
        // The button index i is passed through unchanged, so each handler decides which button it
        // acts on.
        switch (i2) {
            case 0:
                VideoPlayerFragment.createFolderFromInput(videoPlayerFragment, (EditText) obj, dialogInterface, i);
                return;
            default:
                VideoPlayerFragment.confirmDeleteFolder(videoPlayerFragment, (FolderItem) obj, dialogInterface, i);
                return;
        }
    }
}
