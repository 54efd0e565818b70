/*
 * Binding with no variables for a layout with two StkEvent1Container views, two image views, a
 * RecyclerView, an StkRecycleView and a text view, with eight ids registered statically. Its only
 * state is a dirty flag under the instance lock. invalidateAll raises it and requests a rebind,
 * and executeBindings lowers it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentPlayerVideoBindingImpl extends FragmentPlayerVideoBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 or 1, guarded by synchronized(this) on every access.
     */
    public long mDirtyFlags;

    /**
     * Ends the pending state started by invalidateAll; the lists and text are left unchanged here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True only while the flag set by invalidateAll has not yet been cleared by executeBindings.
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
     * Raising the flag before requestRebind closes the gap in which a pending rebind could be
     * reported as absent.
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
     * Always false, so no observed field can trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Seven views of four types are forwarded in the superclass's order; both StkEvent1Container
     * parameters and both ImageView parameters could be swapped without a compile error.
     */
    public FragmentPlayerVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container firstContainer, StkEvent1Container secondContainer, ImageView firstImageView,
            ImageView secondImageView, RecyclerView recyclerView, StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, firstContainer, secondContainer, firstImageView, secondImageView, recyclerView,
                recycleView, textView);
    }

    static {
        sViewsWithIds.put(R.id.ivVideoSelect, 1);
        sViewsWithIds.put(R.id.ivAddFolder, 2);
        sViewsWithIds.put(R.id.eventContainer, 3);
        sViewsWithIds.put(R.id.rvFolder, 4);
        sViewsWithIds.put(R.id.tvMyVideo, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.eventView, 7);
        sViewsWithIds.put(R.id.rvVideo, 8);
    }
}
