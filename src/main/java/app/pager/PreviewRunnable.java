/*
 * Runs one deferred task chosen by kind. Kind 0 refreshes the pages beside the one selected in a
 * preview pager. Kinds 1 to 7 cast target to one of seven holder types and call
 * sendLossNotification(0, position, null) on its lossNotifier. Any other kind treats target as a
 * FinishRefreshTask and winds its SmartRefreshLayout down: it picks an animator, or resets the
 * layout directly, and hands a RefreshAnimatorListener the end. position is whatever int the
 * constructor received: a page index for kind 0, an argument for kinds 1 to 7, and a value whose
 * sign matters in the default branch.
 */
package app.pager;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import media.SmartRefreshFooterHolder;
import media.SmartRefreshHeaderHolder;
import media.LoadingHolder;
import media.SwipeHolder;
import media.ScrollHolder;
import media.StateHolder;
import media.RefreshStateHolder;

import refresh.FinishRefreshTask;
import refresh.RefreshAnimatorListener;
import state.RefreshState;
import anim.RefreshUpdateListener;

public final class PreviewRunnable implements Runnable{
    public final int kind;
    public final Object target;
    public final int position;

    public PreviewRunnable(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position=position;
    }

    public final void run() {
        switch (kind) {
            case 0:
                // Refresh the pages next to the selected one
                // Each neighbour is bounds-checked. With 5 pages, position 0 refreshes only page 1
                // and position 4 refreshes only page 3.
                if (position - 1 >= 0)
                    ((PreviewPageCallback) target).activity.previewMaterialAdapter.notifyItemChanged(position - 1);
                if (position + 1 < ((PreviewPageCallback) target).items.size())
                    ((PreviewPageCallback) target).activity.previewMaterialAdapter.notifyItemChanged(position + 1);
                break;
            // Kinds 1 to 7 differ only in the holder type they cast to, so target must match the
            // kind or a ClassCastException follows.
            case 1:
                ((SmartRefreshHeaderHolder) target).lossNotifier.sendLossNotification(0, this.position, null);
                break;
            case 2:
                ((SmartRefreshFooterHolder) target).lossNotifier.sendLossNotification(0, this.position, null);
                break;
            case 3:
                ((LoadingHolder) target).lossNotifier.sendLossNotification(0, this.position, null);
                break;
            case 4:
                ((SwipeHolder) target).lossNotifier.sendLossNotification(0, this.position, null);
                break;
            case 5:
                ((ScrollHolder) target).lossNotifier.sendLossNotification(0, this.position, null);
                break;
            case 6:
                ((StateHolder) target).lossNotifier.sendLossNotification(0, this.position, null);
                break;
            case 7:
                ((RefreshStateHolder) target).lossNotifier.sendLossNotification(0, this.position, null);
                break;
            default:
                SmartRefreshLayout smartRefreshLayout = ((FinishRefreshTask) target).layout;
                // l exists only when M is set and position is negative, so a zero or positive
                // position never builds an update listener.
                RefreshUpdateListener l=(smartRefreshLayout.M && position < 0) ? smartRefreshLayout.s0.e(smartRefreshLayout.b) : null;
                if (l != null)
                    l.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                // er is created before the branching so that each path, including the ones with no
                // animator, ends at the same listener.
                RefreshAnimatorListener er = new RefreshAnimatorListener(this, 1);
                Animator animator = null;
                // A positive b always animates through v0.d(0), whatever the noMoreData flag says.
                if (smartRefreshLayout.b > 0) {
                    animator = smartRefreshLayout.v0.d( 0);
                } else {
                    if (l == null && smartRefreshLayout.b != 0 ) {
                        // This branch needs l to be null and b to be nonzero. When noMoreData and
                        // G are both true, it stops at the bottom height instead of animating to
                        // 0.
                        if (!((FinishRefreshTask) target).noMoreData || !smartRefreshLayout.G) {
                            animator = smartRefreshLayout.v0.d(0);
                        } else {
                            // With i0 = 120, bottomHeight is -120. A b of -150 animates to -120,
                            // while a b of -100 goes straight to state None.
                            int bottomHeight = -smartRefreshLayout.i0;
                            if (smartRefreshLayout.b < bottomHeight) {
                                animator = smartRefreshLayout.v0.d( bottomHeight);
                            } else {
                                smartRefreshLayout.m(RefreshState.None);
                            }
                        }
                    } else {
                        // This branch runs when l is non-null or b is 0. Any running animator in
                        // F0 is cancelled and cleared before v0 is reset.
                        ValueAnimator runningAnimator = smartRefreshLayout.F0;
                        if (runningAnimator != null) {
                            runningAnimator.cancel();
                            smartRefreshLayout.F0 = null;
                        }
                        smartRefreshLayout.v0.g( 0, false);
                        smartRefreshLayout.v0.w(RefreshState.None);
                    }
                }
                // Without an animation the end callback runs at once
                if (animator != null) {
                    animator.addListener(er);
                } else {
                    // When no animator was chosen, the end callback runs at once with a null
                    // Animator, so er must cope with null.
                    er.onAnimationEnd(null);
                }
        }
    }
}
