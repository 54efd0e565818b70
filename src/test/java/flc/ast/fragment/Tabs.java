package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.NarrateActivity;

import java.time.Duration;
import java.util.List;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;
import state.RefreshState;

/** What the home and teleplay tab tests do alike: a finger on the refresh layout, taps, reading rows. */
final class Tabs {

    private Tabs() {
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String names(List<?> list) {
        StringBuilder s = new StringBuilder();
        for (Object r : list) s.append(' ').append(r instanceof StkTagResBean ? ((StkTagResBean) r).getName() : ((StkResBean) r).getName());
        return s.toString().trim();
    }

    /** A finger on the refresh layout from y0 to y1: down, moves, up. */
    static void swipe(SmartRefreshLayout layout, float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, y0 + (y1 - y0) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, y1, 0));
    }

    /** Short swipes (too short to pull the header or footer) until the content can scroll no more. */
    static void scrollTo(SmartRefreshLayout layout, int dir) {
        for (int i = 0; i < 100 && layout.getChildAt(0).canScrollVertically(dir); i++) swipe(layout, 300, 300 - 50 * dir);
        idle(500);
    }

    static void assertAtRest(SmartRefreshLayout layout) {
        idle(1000);
        assertEquals(RefreshState.None, layout.w0);
        assertEquals(0, layout.b);
    }

    /** Taps a row, which must open the detail; returns the item handed to it. */
    static StkResBean tap(Activity activity, RecyclerView rv, int pos) {
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        assertEquals(NarrateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return NarrateActivity.stkResBean;
    }

    static String text(RecyclerView rv, int pos, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }
}
