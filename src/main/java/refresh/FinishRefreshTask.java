package refresh;

import app.pager.PreviewRunnable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import state.RefreshState;

/**
 * Finishes a load-more on layout: the state becomes LoadFinish, then the footer goes back through
 * PreviewRunnable's last branch, which leaves the layout at rest.
 */
public final class FinishRefreshTask implements Runnable {
    /** Wait in ms before the footer goes back; 0 or less goes back at once. */
    public final int more;
    public final SmartRefreshLayout layout;
    /** Whether all data is loaded; pulling up then loads nothing more. */
    public final boolean noMoreData;

    public FinishRefreshTask(int more, SmartRefreshLayout layout, boolean noMoreData) {
        this.more = more;
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        if (noMoreData) {
            layout.o(true);
        }
        // Nothing is loading (already finished, or a refresh took over): nothing to finish.
        if (layout.w0 != RefreshState.Loading) {
            return;
        }
        layout.m(RefreshState.LoadFinish);
        // Kind 8 is none of PreviewRunnable's numbered kinds, so it takes the finishing branch.
        PreviewRunnable back = new PreviewRunnable(layout.b, 8, this);
        if (more > 0) {
            layout.u0.postDelayed(back, more);
        } else {
            back.run();
        }
    }
}
