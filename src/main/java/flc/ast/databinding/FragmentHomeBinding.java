/*
 * Binding for the home tab. It exposes the search entry, the banner pager with its dots indicator,
 * the refresh layout and the two lists as final fields for the fragment that uses it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the home tab's search entry, banner with its indicator, refresh layout and lists;
 * each view is assigned once in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final DotsIndicator indicator;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvHomeList;
    public final RecyclerView rvHomePage;
    public final TextView tvHomeSearch;
    public final ViewPager2 viewPager;
    /**
     * Arguments bind by position: the first RecyclerView becomes rvHomeList and the second
     * rvHomePage, so swapping the two same-typed arguments compiles but wires the wrong list.
     */
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, DotsIndicator indicator,
            SmartRefreshLayout refreshLayout, RecyclerView firstRecyclerView,
            RecyclerView secondRecyclerView, TextView textView, ViewPager2 viewPager) {
        // Zero observable fields are passed up, so nothing in this binding triggers a rebind.
        super(bindingComponent, root, 0);
        this.indicator = indicator;
        this.refreshLayout = refreshLayout;
        this.rvHomeList = firstRecyclerView;
        this.rvHomePage = secondRecyclerView;
        this.tvHomeSearch = textView;
        this.viewPager = viewPager;
    }
}
