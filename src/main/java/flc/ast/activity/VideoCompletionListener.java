package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.R;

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
        activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
        VideoDetailActivity.stopTimer(activity);
    }
}
