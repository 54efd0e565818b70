/*
 * Binding for a layout with a text input, two image views, two StkRecycleView lists and a text
 * view, and no bound variables. A static map registers six view ids. One dirty flag, guarded by
 * the instance lock, is the whole binding state: invalidateAll raises it and asks for a rebind,
 * and executeBindings lowers it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityMovieSearchBindingImpl extends ActivityMovieSearchBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds either 0 (clean) or 1 (after invalidateAll). Every access is inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock as the writers, so the answer reflects the latest
     * invalidateAll or executeBindings.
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
     * Order matters: setting the flag first lets hasPendingBindings answer true while the
     * requested rebind is still pending.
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
     * Returns false for every field id, so nothing observed can ever request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The two StkRecycleView arguments share a type, so mixing up their order would compile yet
     * hand the wrong list to the superclass.
     */
    public ActivityMovieSearchBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView firstImageView, ImageView secondImageView, StkRecycleView firstRecycleView,
            StkRecycleView secondRecycleView, TextView textView) {
        super(bindingComponent, root, editText, firstImageView, secondImageView, firstRecycleView, secondRecycleView,
                textView);
    }

    static {
        sViewsWithIds.put(R.id.ivSearchBack, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.tvClear, 4);
        sViewsWithIds.put(R.id.rvRecord, 5);
        sViewsWithIds.put(R.id.rvRecommend, 6);
    }
}
