package refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.pager.PreviewRunnable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import state.RefreshState;

/**
 * Ends a load-more finish started by PreviewRunnable: when the footer's animation ends (or at once,
 * with a null animation) the layout is put at rest, offset 0 and state None.
 */
public final class RefreshAnimatorListener extends AnimatorListenerAdapter {
    public final PreviewRunnable runnable;
    public final int kind;

    public RefreshAnimatorListener(PreviewRunnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SmartRefreshLayout layout = ((FinishRefreshTask) runnable.target).layout;
        layout.v0.g(0, false);
        layout.v0.w(RefreshState.None);
    }
}
