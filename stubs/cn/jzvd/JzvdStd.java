// Stand-in for JiaoZiVideoPlayer's JzvdStd (obfuscated fields): the player view's progress parts; plays nothing.
package cn.jzvd;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import player.VideoPlayer;

public class JzvdStd extends FrameLayout implements VideoPlayer {
    /** Last known position in ms. */
    public long I;
    /** Whether the user is dragging the seek bar. */
    public boolean x;
    /** Progress held while seeking, -1 for none. */
    public int f = -1;
    public int b_4;
    public ProgressBar e0;
    public SeekBar i;
    public TextView k;
    public TextView l;
    public View h;
    public View n;
    public View o;

    public JzvdStd(Context context) {
        super(context);
    }

    @Override
    public long getCurrentPositionWhenPlaying() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }
}
