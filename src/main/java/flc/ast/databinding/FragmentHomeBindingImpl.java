/*
 * Binding for the home tab. It holds no variables, so its only state is mDirtyFlags, which is 1
 * after invalidateAll until executeBindings resets it to 0; hasPendingBindings returns whether it
 * is non-zero. sViewsWithIds lists the tab's six views by id and is filled once when the class
 * loads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import flc.ast.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // This lock pairs with the one in invalidateAll, so a flag set there is either cleared by
        // this pass or still reported as pending.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, DotsIndicator indicator,
            SmartRefreshLayout refreshLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
            TextView textView, ViewPager2 viewPager) {
        // The view arguments come in the same type order as indexes 1 to 6: indicator, refresh
        // layout, two lists, text, pager.
        super(bindingComponent, root, indicator, refreshLayout, firstRecyclerView, secondRecyclerView, textView,
                viewPager);
    }

    static {
        // Indexes run 1 to 6; the banner views share their ids with the teleplay tab's.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rvHomeList, 3);
        sViewsWithIds.put(R.id.rvHomePage, 4);
        sViewsWithIds.put(R.id.tvHomeSearch, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
}
