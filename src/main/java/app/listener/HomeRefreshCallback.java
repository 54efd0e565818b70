/*
 * Drives paging for a HomeFragment and routes its load results to the matching adapter. A refresh
 * resets the page to 1 and reloads, while load-more bumps the page, reloads and schedules a
 * FinishRefreshTask on the refresh layout. onResult then uses the page number those calls left
 * behind to decide whether paged data replaces or extends the page adapter's list.
 */
package app.listener;

import callback.ResultCallback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.fragment.HomeFragment;

import java.util.List;

import refresh.FinishRefreshTask;

import refresh.RefreshListener;

import stark.common.bean.StkTagResBean;

public final class HomeRefreshCallback implements RefreshListener, ResultCallback {

    /**
     * Chooses the onResult branch: 1 for paged data, 2 for tags, and any other value for the list
     * adapter.
     */
    public final int type;
    public final HomeFragment fragment;

    public HomeRefreshCallback(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    @Override
    public void onRefresh() {
        HomeFragment homeFragment = this.fragment;
        // Because the page is reset before loading, a type-1 result arriving while the page is
        // still 1 replaces the page adapter's list.
        HomeFragment.setPage(homeFragment, 1);
        HomeFragment.loadPageData(homeFragment);
        homeFragment.mDataBinding.refreshLayout.h(HomeFragment.getRefreshTime(homeFragment));
    }

    @Override
    public void onLoadMore() {
        HomeFragment homeFragment = this.fragment;
        // Because the page is bumped before loading, a type-1 result for a page above 1 is
        // appended.
        HomeFragment.setPage(homeFragment, HomeFragment.getPage(homeFragment) + 1);
        HomeFragment.loadPageData(homeFragment);
        SmartRefreshLayout refreshLayout = homeFragment.mDataBinding.refreshLayout;
        int refreshTime = HomeFragment.getRefreshTime(homeFragment);
        // the low 16 bits hold the delay, the high bits are handed to the task
        int delay = refreshTime << 16 >> 16;
        FinishRefreshTask task = new FinishRefreshTask(refreshTime >> 16, refreshLayout, false);
        if (delay > 0) {
            refreshLayout.u0.postDelayed(task, delay);
            return;
        }
        task.run();
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        HomeFragment homeFragment = this.fragment;
        switch (this.type) {
            case 1:
                List list = (List) data;
                if (success && list != null && list.size() > 0) {
                    if (HomeFragment.getPage(homeFragment) == 1) {
                        HomeFragment.getPageAdapter(homeFragment).setList(list);
                        return;
                    } else {
                        HomeFragment.getPageAdapter(homeFragment).addData(list);
                        return;
                    }
                }
                return;
            case 2:
                List tags = (List) data;
                // A failed, null or empty result leaves the tag list untouched; otherwise the tags
                // are appended.
                if (success && tags != null && tags.size() > 0) {
                    HomeFragment.getTagList(homeFragment).addAll(tags);
                    // The tag at getTagIndex is read from the combined list. That index must lie
                    // inside the list, or get throws.
                    HomeFragment.loadTagData(homeFragment, ((StkTagResBean) HomeFragment.getTagList(homeFragment).get(HomeFragment.getTagIndex(homeFragment))).getHashid());
                }
                return;
            default:
                List items = (List) data;
                // A failed, null or empty result leaves the list adapter unchanged.
                if (success && items != null && items.size() > 0) {
                    HomeFragment.getListAdapter(homeFragment).setList(items);
                    return;
                }
                return;
        }
    }
}
