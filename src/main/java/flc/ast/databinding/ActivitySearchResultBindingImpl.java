/*
 * Binding with no variables for a layout with a text input, an StkEvent5Container, two image views
 * and one StkRecycleView. Five view ids are registered statically. A dirty flag under the instance
 * lock is its only state: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept at 0 or 1 and accessed only inside synchronized(this) so threads agree on whether a
     * rebind is due.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true only while the flag is nonzero, that is, between invalidateAll and the next
     * executeBindings.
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
     * The flag goes up before requestRebind so the pending state is visible as soon as the rebind
     * is asked for.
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
     * Nothing observed can dirty this binding, because every call returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Arguments are forwarded to the superclass in its declared order; the two ImageView
     * parameters could be swapped without a compile error.
     */
    public ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            StkEvent5Container container, ImageView firstImageView, ImageView secondImageView,
            StkRecycleView recycleView) {
        super(bindingComponent, root, editText, container, firstImageView, secondImageView, recycleView);
    }

    static {
        sViewsWithIds.put(R.id.ivSearchBack, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.rvResult, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
    }
}
