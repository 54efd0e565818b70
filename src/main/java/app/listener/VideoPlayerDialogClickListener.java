/*
 * Forwards a dialog button click to one of two VideoPlayerFragment handlers, chosen by type. Each
 * handler receives the stored argument, the dialog and the button index.
 */
package app.listener;

import android.content.DialogInterface;
import android.widget.EditText;

import flc.ast.fragment.VideoPlayerFragment;

import app.folder.FolderItem;

public final class VideoPlayerDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final VideoPlayerFragment fragment;
    /**
     * Its type must match the type value: an EditText for 0, a FolderItem otherwise. A mismatch
     * throws ClassCastException in onClick.
     */
    public final Object arg;

    public VideoPlayerDialogClickListener(VideoPlayerFragment videoPlayerFragment, Object arg, int type) {
        this.type = type;
        this.fragment = videoPlayerFragment;
        this.arg = arg;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // The button index is passed through unchanged, so each handler decides which button it
        // acts on.
        switch (type) {
            case 0:
                VideoPlayerFragment.createFolderFromInput(videoPlayerFragment, (EditText) arg, dialogInterface, which);
                return;
            // Any type other than 0, including negative values, goes to confirmDeleteFolder.
            default:
                VideoPlayerFragment.confirmDeleteFolder(videoPlayerFragment, (FolderItem) arg, dialogInterface, which);
                return;
        }
    }
}
