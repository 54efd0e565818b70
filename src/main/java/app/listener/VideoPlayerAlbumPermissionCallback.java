/*
 * Reacts to a permission request for the VideoPlayerFragment. A grant opens AlbumVideoActivity,
 * and a denial shows the fragment's permission-denied string.
 */
package app.listener;

import com.blankj.utilcode.util.T_2;

import flc.ast.R;
import flc.ast.activity.AlbumVideoActivity;
import flc.ast.fragment.VideoPlayerFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class VideoPlayerAlbumPermissionCallback extends StkPermissionHelper.ACallback {
    public final VideoPlayerFragment fragment;

    public VideoPlayerAlbumPermissionCallback(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onDenied(boolean neverAskAgain) {
        // neverAskAgain is not read, so both kinds of denial show the same message.
        T_2.b(this.fragment.getString(R.string.permission_denied));
    }

    @Override
    public final void onGranted() {
        this.fragment.startActivity(AlbumVideoActivity.class);
    }
}
