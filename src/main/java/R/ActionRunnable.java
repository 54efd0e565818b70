/*
 * Wraps one deferred action as a Runnable. A constructor stores a target object and an int kind,
 * and run later switches on kind, casts the target and calls one action on it. Most branches
 * forward to a single call on a library type. Branch 3 computes a playback percentage from a
 * PlayerHolder's player and writes it, with formatted times, back onto that player. Branch 4
 * changes the visibility of several of a JzvdStd's members.
 */
package R;

import format.TimeFormatter;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ProcessLifecycleOwner;

import player.PlayerHolder;
import player.VideoPlayer;

import cn.jzvd.JzvdStd;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import flc.ast.ActionTarget;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Dispatches on kind. target must have the type that kind's case casts to, or run throws
 * ClassCastException. Any kind outside 0 to 10 treats target as a Disposable.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch run takes. Both fields are final, so one instance always runs the same
     * branch on the same target.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside run, so a wrong type shows up when run is called, not at
     * construction.
     */
    public final Object target;

    /**
     * This constructor ignores success and always uses kind 10.
     */
    public ActionRunnable(ActionTarget actionTarget, boolean success) {
        this.kind = 10;
        this.target = actionTarget;
    }

    /**
     * Passing an ActionTarget with kind 10 gives the same behaviour as the two-argument
     * ActionTarget constructor.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((MainThreadDisposable) obj).onDispose();
                return;
            case 1:
                Carousel.a((Carousel) obj);
                return;
            case 2:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) obj);
                return;
            case 3:
                PlayerHolder playerHolder = (PlayerHolder) obj;
                VideoPlayer videoPlayer = playerHolder.player;
                long currentPositionWhenPlaying = videoPlayer.getCurrentPositionWhenPlaying();
                long duration = videoPlayer.getDuration();
                // Progress is a whole percent: position 30000 and duration 120000 give 3000000 /
                // 120000 = 25. A zero duration divides by 1 instead, so the result is 100 times
                // the position, cast to int.
                int progress = (int) ((100 * currentPositionWhenPlaying) / (duration == 0 ? 1 : duration));
                // The player held by the PlayerHolder must be a JzvdStd, or this cast throws.
                JzvdStd jzvdStd = (JzvdStd) videoPlayer;
                jzvdStd.I = currentPositionWhenPlaying;
                // When x is true the checks on f are skipped, and only the time texts and the
                // final e0 update run.
                if (!jzvdStd.x) {
                    int pendingProgress = jzvdStd.f;
                    if (pendingProgress != -1) {
                        // Example: with f at 40 and progress 25, only e0 gets 25 and the method
                        // returns, leaving the texts unchanged. Once progress reaches 40, f is
                        // reset to -1 and the full update below runs, without setting i.
                        if (pendingProgress > progress) {
                            jzvdStd.e0.setProgress(progress);
                            return;
                        }
                        jzvdStd.f = -1;
                    } else {
                        jzvdStd.i.setProgress(progress);
                    }
                }
                // A zero position leaves k's text as it was, while l always receives the formatted
                // duration.
                if (currentPositionWhenPlaying != 0) {
                    jzvdStd.k.setText(TimeFormatter.formatTime(currentPositionWhenPlaying));
                }
                jzvdStd.l.setText(TimeFormatter.formatTime(duration));
                jzvdStd.e0.setProgress(progress);
                return;
            case 4:
                JzvdStd playerView = (JzvdStd) obj;
                // Invisible views keep their layout space.
                playerView.o.setVisibility(View.INVISIBLE);
                playerView.n.setVisibility(View.INVISIBLE);
                playerView.h.setVisibility(View.INVISIBLE);
                // e0 is shown only when b_4 is not 2.
                if (playerView.b_4 != 2) {
                    playerView.e0.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 5:
                BottomAppBar.a((View) obj);
                return;
            case 6:
                DateSelector.a((EditText) obj);
                return;
            case 7:
                ((MaterialBackOrchestrator) obj).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 8:
                InputConfirmPopupView.a((InputConfirmPopupView) obj);
                return;
            case 9:
                XPopupUtils.a((Runnable) obj);
                return;
            case 10:
                ((ActionTarget) obj).perform();
                return;
            // Reached for any kind below 0 or above 10.
            default:
                ((Disposable) obj).dispose();
                return;
        }
    }
}
