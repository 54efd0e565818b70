/*
 * Concrete subclass of ActivityVideoAlbumBinding with no bound variables. It forwards its three
 * views to the parent's final fields and registers three view ids in a static map. A dirty flag
 * under the instance lock is its whole state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityVideoAlbumBindingImpl extends ActivityVideoAlbumBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Either 0 or 1, written and read only under synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Only resets the flag, since no view value depends on a variable.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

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
     * Setting the flag before requestRebind keeps hasPendingBindings true until the scheduled pass
     * runs.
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
     * Always false, consistent with the 0 observable fields passed up to ViewDataBinding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The parent stores these into ivAlbumBack, tvAlbumTitle and rvVideo in that order.
     */
    public ActivityVideoAlbumBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAlbumBack,
            TextView tvAlbumTitle, StkRecycleView rvVideo) {
        super(bindingComponent, root, ivAlbumBack, tvAlbumTitle, rvVideo);
    }

    static {
        sViewsWithIds.put(R.id.ivAlbumBack, 1);
        sViewsWithIds.put(R.id.rvVideo, 2);
        sViewsWithIds.put(R.id.tvAlbumTitle, 3);
    }
}
