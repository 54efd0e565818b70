/*
 * Binding with no variables for a layout with two image views, a SeekBar, two text views and a
 * VideoView; six ids are registered statically. State is one dirty flag guarded by the instance
 * lock. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * changing the video, seek bar or text.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 when clean and 1 after invalidateAll; every access holds the instance lock.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the lock, so it returns true exactly while a rebind requested by
     * invalidateAll has not yet run executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is raised before requestRebind so that no caller can see a pending rebind reported
     * as clean.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
                return variableSet;
    }

    /**
     * Returns false for every field, so playback or seek changes never flow back through this
     * binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The two TextView and two ImageView parameters must stay in the superclass's order; a swap
     * would compile but bind the wrong views.
     */
    public ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImageView,
            ImageView secondImageView, SeekBar seekBar, TextView firstTextView, TextView secondTextView,
            VideoView videoView) {
        super(bindingComponent, root, firstImageView, secondImageView, seekBar, firstTextView, secondTextView,
                videoView);
    }

    static {
        sViewsWithIds.put(R.id.ivDetailBack, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.tvCurrentTime, 5);
        sViewsWithIds.put(R.id.tvTotalTime, 6);
    }
}
