/*
 * Concrete data binding that binds no variables or expressions. Its views arrive through the
 * constructor, and five view ids are put once into a static map. Its only state is a dirty flag:
 * invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityFolderDetailBindingImpl extends ActivityFolderDetailBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means there is nothing to rebind. It is read and written only inside
     * synchronized(this), so a flag set on one thread is seen by hasPendingBindings on another.
     */
    public long mDirtyFlags;

    /**
     * Only clears the flag; no view is written here.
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
     * The flag is set before requestRebind so that hasPendingBindings reports true until the
     * scheduled executeBindings clears it.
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
     * Always false, so no field change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Views are passed straight to the superclass in the order it declares them; swapping two
     * arguments of the same type would still compile.
     */
    public ActivityFolderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView firstImageView, ImageView secondImageView, RecyclerView recyclerView, TextView firstTextView,
            TextView secondTextView) {
        super(bindingComponent, root, firstImageView, secondImageView, recyclerView, firstTextView, secondTextView);
    }

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.rvVideo, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
}
