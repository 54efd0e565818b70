/*
 * Binding for the teleplay tab. It exposes an ad container, the banner pager with its dots
 * indicator, the refresh layout and two lists as final fields for its fragment.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the teleplay tab's ad container, banner with its indicator, refresh layout and lists;
 * each view is assigned once in the constructor.
 */
public abstract class FragmentTeleplayBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final DotsIndicator indicator;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvTeleplayMore;
    public final RecyclerView rvYouLike;
    public final ViewPager2 viewPager;
    /**
     * Arguments bind by position: the first RecyclerView becomes rvTeleplayMore and the second
     * rvYouLike, so swapping them compiles but wires the wrong list.
     */
    public FragmentTeleplayBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, DotsIndicator indicator, SmartRefreshLayout refreshLayout,
            RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, ViewPager2 viewPager) {
        // The 0 is the count of observable local fields; none are tracked, so no field change
        // triggers a rebind.
        super(bindingComponent, root, 0);
        this.eventContainer = container;
        this.indicator = indicator;
        this.refreshLayout = refreshLayout;
        this.rvTeleplayMore = firstRecyclerView;
        this.rvYouLike = secondRecyclerView;
        this.viewPager = viewPager;
    }
}
