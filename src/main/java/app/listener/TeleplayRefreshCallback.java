/*
 * Drives paging for a TeleplayFragment and routes load results to its adapters. Refresh resets the
 * page to 1 and reloads, while load-more increments the page, reloads and posts a
 * FinishRefreshTask. onResult reads the page those calls set to choose between replacing and
 * appending.
 */
package app.listener;

import callback.ResultCallback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.fragment.TeleplayFragment;

import java.util.List;

import refresh.FinishRefreshTask;

import refresh.RefreshListener;

public final class TeleplayRefreshCallback implements RefreshListener, ResultCallback {

    /**
     * Type 1 routes results to the list adapter, and any other value routes them to the page
     * adapter.
     */
    public final int type;
    public final TeleplayFragment fragment;

    public TeleplayRefreshCallback(TeleplayFragment teleplayFragment, int type) {
        this.type = type;
        this.fragment = teleplayFragment;
    }

    @Override
    public void onRefresh() {
        TeleplayFragment teleplayFragment = this.fragment;
        // Resetting to page 1 first means the next paged result replaces the page adapter's list
        // instead of extending it.
        TeleplayFragment.setPage(teleplayFragment, 1);
        TeleplayFragment.loadPageData(teleplayFragment);
        teleplayFragment.mDataBinding.refreshLayout.h(TeleplayFragment.getRefreshTime(teleplayFragment));
    }

    @Override
    public void onLoadMore() {
        TeleplayFragment teleplayFragment = this.fragment;
        // The page is raised before loading, so a paged result for page 2 or above is appended.
        TeleplayFragment.setPage(teleplayFragment, TeleplayFragment.getPage(teleplayFragment) + 1);
        TeleplayFragment.loadPageData(teleplayFragment);
        SmartRefreshLayout refreshLayout = teleplayFragment.mDataBinding.refreshLayout;
        int refreshTime = TeleplayFragment.getRefreshTime(teleplayFragment);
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
        TeleplayFragment teleplayFragment = this.fragment;
        if (type != 1) {
            List list = (List) data;
            // A failed, null or empty result leaves the page adapter untouched.
            if (success && list != null && list.size() > 0) {
                if (TeleplayFragment.getPage(teleplayFragment) == 1) {
                    TeleplayFragment.getPageAdapter(teleplayFragment).setList(list);
                } else {
                    TeleplayFragment.getPageAdapter(teleplayFragment).addData(list);
                }
            }
        } else {
            List list = (List) data;
            if (success && list != null && list.size() > 0) {
                TeleplayFragment.getListAdapter(teleplayFragment).setList(list);
            }
        }
    }
}
