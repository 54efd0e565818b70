/*
 * Plays the video at the static path videoPath, which the caller sets before start. initData reads
 * the duration, then setPlayer builds the Handler, sets the labels and seek bar range, starts
 * playback and posts the update task. The play button toggles between pause and start. onStop
 * removes pending update posts, and onResume seeks back to position 1 and plays again.
 */
package flc.ast.activity;

import app.net.util.TaskRunner;

import android.os.Handler;
import android.view.View;

import app.listener.ClickFinishListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoDetailBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoDetailActivity extends BaseAc<ActivityVideoDetailBinding> {
    public static String videoPath;
    private Handler mHandler;
    /**
     * Duration from MediaUtil; it also sets the seek bar maximum, so progress values share its
     * unit.
     */
    private long videoLength;

    // Give the playback callbacks access to the handler and the timer.
    public static Handler getHandler(VideoDetailActivity activity) {
        return activity.mHandler;
    }

    public static void stopTimer(VideoDetailActivity activity) {
        activity.stopTime();
    }

    private void setPlayer() {
        // Created here, so getHandler returns null and startTime would fail before initData has
        // run.
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setMax((int) videoLength);
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoCompletionListener(this));
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Created with the activity, so startTime and stopTime post and remove the same Runnable.
     */
    private final Runnable mTaskUpdateTime = new TaskRunner(this, 10);

    @Override
    public int onCreate() {
        return R.layout.activity_video_detail;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickFinishListener(this, 4));
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                // Pausing leaves the update task posted.
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    @Override
    public void initData() {
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back after onStop restarts from position 1 instead of where playback stopped;
        // this needs the mHandler that setPlayer created.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes pending posts of the update task so it stops while the page is hidden.
        stopTime();
    }
}
