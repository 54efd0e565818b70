/*
 * Binding that carries nine views and binds no variables. Its views are an StkEvent5Container,
 * three image views (one a RoundImageView) and five text views, and nine ids go into a static map.
 * Binding state is a single dirty flag guarded by the instance lock. invalidateAll sets it to 1
 * and requests a rebind, and executeBindings resets it to 0 with no view updates.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class ActivityNarrateBindingImpl extends ActivityNarrateBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means up to date and 1 means a rebind is owed; it is only touched under
     * synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Clearing under the lock ends the pending state that invalidateAll started; there are no
     * expressions to evaluate.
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
     * Marks the binding dirty before requestRebind, so a check in between still sees pending work.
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
     * Always false: no field change is ever treated as a reason to rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Five TextView parameters in a row make the argument order easy to get wrong without a
     * compile error; they go to the superclass in exactly this sequence.
     */
    public ActivityNarrateBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent5Container container,
            ImageView firstImageView, RoundImageView roundImageView, ImageView secondImageView,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
            TextView fifthTextView) {
        super(bindingComponent, root, container, firstImageView, roundImageView, secondImageView, firstTextView,
                secondTextView, thirdTextView, fourthTextView, fifthTextView);
    }

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivShare, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.tvWriter, 4);
        sViewsWithIds.put(R.id.tvActorList, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvActor, 7);
        sViewsWithIds.put(R.id.tvDesc, 8);
        sViewsWithIds.put(R.id.adContainer, 9);
    }
}
