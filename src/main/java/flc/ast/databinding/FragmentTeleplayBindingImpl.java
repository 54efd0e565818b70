/*
 * Binding with no variables for a layout built from a ViewPager2 with a DotsIndicator, a
 * SmartRefreshLayout, two RecyclerViews and an StkEvent1Container. Six view ids are registered in
 * a static map. State is a single dirty flag guarded by the instance lock: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching the pager, indicator or
 * lists.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class FragmentTeleplayBindingImpl extends FragmentTeleplayBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Either 0 or 1; every read and write holds the instance lock.
     */
    public long mDirtyFlags;

    /**
     * Only clears the flag; pager, indicator and list contents are managed elsewhere.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports pending work exactly while the flag is nonzero.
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
     * Flag set first so hasPendingBindings stays true until the requested rebind runs.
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
     * Always false, so no field change dirties this binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The two RecyclerView parameters share a type; their order must match the superclass or the
     * lists would be crossed without a compile error.
     */
    public FragmentTeleplayBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            DotsIndicator indicator, SmartRefreshLayout refreshLayout, RecyclerView firstRecyclerView,
            RecyclerView secondRecyclerView, ViewPager2 viewPager) {
        super(bindingComponent, root, container, indicator, refreshLayout, firstRecyclerView, secondRecyclerView,
                viewPager);
    }

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.rvYouLike, 3);
        sViewsWithIds.put(R.id.eventContainer, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rvTeleplayMore, 6);
    }
}
