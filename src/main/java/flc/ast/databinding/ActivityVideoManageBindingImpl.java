/*
 * Concrete subclass of ActivityVideoManageBinding with no bound variables. It forwards four views
 * to the parent's final fields and registers five view ids statically. A single dirty flag guarded
 * by the instance lock records whether a rebind is owed: invalidateAll sets it and executeBindings
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityVideoManageBindingImpl extends ActivityVideoManageBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0 or 1; all reads and writes happen inside synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Clears the flag only; none of the four views is updated.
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
     * Flag first, then requestRebind, so hasPendingBindings is already true when the rebind is
     * queued.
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
     * Always false, matching the 0 observable fields the parent declares.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The parent assigns these to ivAlbumBack, tvAlbumTitle, rvVideo and tvConfirm in this order.
     */
    public ActivityVideoManageBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAlbumBack,
            TextView tvAlbumTitle, StkRecycleView rvVideo, StkTextView tvConfirm) {
        super(bindingComponent, root, ivAlbumBack, tvAlbumTitle, rvVideo, tvConfirm);
    }

    static {
        sViewsWithIds.put(R.id.ivAlbumBack, 1);
        sViewsWithIds.put(R.id.rlTitleBar, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.rvVideo, 4);
        sViewsWithIds.put(R.id.tvAlbumTitle, 5);
    }
}
