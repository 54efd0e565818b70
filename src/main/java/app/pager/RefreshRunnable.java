/*
 * Runs one of two deferred tasks, chosen by which constructor built the instance. Kind 0 copies
 * counter and delay, which carry the video count and the per value, into the select activity's
 * progress dialog when that dialog exists. Kind 1 works in two phases on a SmartRefreshLayout,
 * with counter as the phase flag. In the first run, with counter at 0, it either settles a pending
 * refresh state, cancels a header drag animation, or marks the refresh finished and reposts itself
 * after delay. In the reposted run, with counter at 1, it replays any pending touch gesture as
 * synthetic events and then moves the content back towards 0 according to the sign of b.
 */
package app.pager;

import android.animation.ValueAnimator;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.picselect.activity.PictureSelectActivity;

import state.RefreshState;
import anim.RefreshUpdateListener;

public final class RefreshRunnable implements Runnable{
    public final int kind;
    public final KeyEvent.Callback target;
    public final int delay;
    public int counter;

    /**
     * For kind 0 the delay field holds per. It is never used for posting and only becomes
     * setProgress's second argument.
     */
    public RefreshRunnable(PictureSelectActivity activity, int videoCount, int per) {
        kind = 0;
        target = activity;
        counter = videoCount;
        delay=per;
    }

    /**
     * counter starts at 0, so the first run always takes the first phase.
     */
    public RefreshRunnable(SmartRefreshLayout smartRefreshLayout, int delayed) {
        kind = 1;
        target = smartRefreshLayout;
        delay=delayed;
        counter=0;
    }

    public final void run() {
        switch (kind) {
            case 0:
                // A null dialog makes this run do nothing, so it may be posted after the dialog is
                // gone.
                if(((PictureSelectActivity)target).handlerVideoDialog!=null){
                    ((PictureSelectActivity)target).handlerVideoDialog.setProgress(counter,delay);
                }
                break;
            default:
                SmartRefreshLayout smartRefreshLayout= (SmartRefreshLayout) target;
                if(counter == 0) {
                    // This branch only rewrites x0 from Refreshing to None and posts nothing, so
                    // the second phase never runs after it.
                    if (smartRefreshLayout.w0 == RefreshState.None && smartRefreshLayout.x0 == RefreshState.Refreshing) {
                        smartRefreshLayout.x0 = RefreshState.None;
                    }else {
                        ValueAnimator animator = smartRefreshLayout.F0;
                        // Cancelling needs a live animator, a header state in w0, and that state
                        // to be dragging or RefreshReleased.
                        if (animator != null && smartRefreshLayout.w0.isHeader && (smartRefreshLayout.w0.isDragging || smartRefreshLayout.w0 == RefreshState.RefreshReleased)) {
                            smartRefreshLayout.F0 = null;
                            animator.cancel();
                            smartRefreshLayout.v0.w(RefreshState.None);
                        } else if (smartRefreshLayout.w0 == RefreshState.Refreshing && smartRefreshLayout.q0 != null && smartRefreshLayout.s0 != null) {
                            // Run again after the delay to move the header back
                            counter++;
                            // counter was raised to 1 before this post, so the reposted run takes
                            // the second phase, delay milliseconds later, after m(RefreshFinish)
                            // and o(false) have run.
                            smartRefreshLayout.u0.postDelayed(this, delay);
                            smartRefreshLayout.m(RefreshState.RefreshFinish);
                            smartRefreshLayout.o(false);
                        }
                    }
                }else {
                    final int headerHeightOrOffsetExRefresh = smartRefreshLayout.q0.h(smartRefreshLayout);
                    // Integer.MAX_VALUE from q0.h makes the second phase do nothing at all.
                    if (headerHeightOrOffsetExRefresh < Integer.MAX_VALUE) {
                        if (smartRefreshLayout.n || smartRefreshLayout.c0) {
                            // One timestamp serves every synthetic event, so each looks like it
                            // happened at the same instant.
                            long time = System.currentTimeMillis();

                            if (smartRefreshLayout.n) {
                                float startY = smartRefreshLayout.i = smartRefreshLayout.k;
                                smartRefreshLayout.d = 0;
                                smartRefreshLayout.n = false;
                                // With k = 500, b = 100 and a = 10, the DOWN event is at y = 580
                                // and the MOVE at y = 600, and i takes 500 first.
                                SmartRefreshLayout.a(smartRefreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, smartRefreshLayout.j, startY + smartRefreshLayout.b - smartRefreshLayout.a * 2, 0));
                                SmartRefreshLayout.b(smartRefreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, smartRefreshLayout.j, smartRefreshLayout.k + smartRefreshLayout.b, 0));
                            }
                            // c0 is cleared only after the synthetic UP event has been passed on,
                            // and d is zeroed once more afterwards.
                            if (smartRefreshLayout.c0) {
                                smartRefreshLayout.b0 = 0;
                                SmartRefreshLayout.c(smartRefreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, smartRefreshLayout.j, smartRefreshLayout.k, 0));
                                smartRefreshLayout.c0 = false;
                                smartRefreshLayout.d = 0;
                            }
                        }
                        // Both nonzero cases animate to 0 through g. Only a positive b, with N
                        // set, attaches an update listener from s0.e(b).
                        if (smartRefreshLayout.b > 0) {
                            ValueAnimator animator = smartRefreshLayout.g(0, headerHeightOrOffsetExRefresh, smartRefreshLayout.y, smartRefreshLayout.f);
                            RefreshUpdateListener l = smartRefreshLayout.N ? smartRefreshLayout.s0.e(smartRefreshLayout.b) : null;
                            if (animator != null && l != null) {
                                animator.addUpdateListener(l);
                            }
                        } else if (smartRefreshLayout.b < 0) {
                            smartRefreshLayout.g( 0, headerHeightOrOffsetExRefresh, smartRefreshLayout.y, smartRefreshLayout.f);
                        } else {
                            // When b is already 0 no animation is needed, so v0 is reset straight
                            // to state None.
                            smartRefreshLayout.v0.g( 0, false);
                            smartRefreshLayout.v0.w(RefreshState.None);
                        }
                    }
                }
        }
    }
}
