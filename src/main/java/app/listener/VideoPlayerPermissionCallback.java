/*
 * On a granted permission it attaches the fragment's video adapter to its video list and reloads
 * the data. On a denial it shows the permission-denied string.
 */
package app.listener;

import com.blankj.utilcode.util.T_2;

import flc.ast.R;
import flc.ast.fragment.VideoPlayerFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class VideoPlayerPermissionCallback extends StkPermissionHelper.ACallback {

    public final VideoPlayerFragment fragment;

    public VideoPlayerPermissionCallback(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onDenied(boolean neverAskAgain) {
        // The same message is shown whether or not neverAskAgain is set.
        T_2.b(this.fragment.getString(R.string.permission_denied));
    }

    @Override
    public final void onGranted() {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // The adapter is attached before reloadData runs, so the list view already holds the
        // adapter when the data is reloaded.
        videoPlayerFragment.mDataBinding.videoList.setAdapter(VideoPlayerFragment.getVideoAdapter(videoPlayerFragment));
        VideoPlayerFragment.reloadData(videoPlayerFragment);
    }
}
