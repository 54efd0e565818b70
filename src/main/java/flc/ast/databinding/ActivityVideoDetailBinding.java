/*
 * Binding for the video detail screen. It gives typed, final access to the player, its play and
 * back buttons, the current and total time labels and the seek bar, so callers reach these views
 * without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the player, its buttons, times and seek bar; each view is assigned once in the constructor.
 */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
    public final ImageView ivPlay;
    public final ImageView ivBack;
    public final SeekBar seekBar;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;
    public ActivityVideoDetailBinding(DataBindingComponent bindingComponent, View root,
            ImageView firstImageView, ImageView secondImageView, SeekBar seekBar, TextView firstTextView,
            TextView secondTextView, VideoView videoView) {
        // The 0 passed up is the count of observable local fields; none are tracked, so no field
        // change causes a rebind.
        super(bindingComponent, root, 0);
        this.ivPlay = firstImageView;
        this.ivBack = secondImageView;
        this.seekBar = seekBar;
        this.tvCurrentTime = firstTextView;
        this.tvTotalTime = secondTextView;
        this.videoView = videoView;
    }
}
