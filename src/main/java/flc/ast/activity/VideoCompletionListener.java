package flc.ast.activity;

import android.media.MediaPlayer;

/**
 * End of playback in VideoDetailActivity: shows the play icon and stops the time updates.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoDetailActivity activity;

    public VideoCompletionListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.mDataBinding.ivPlay.setImageResource(2131165381);
        VideoDetailActivity.stopTimer(activity);
    }
}
