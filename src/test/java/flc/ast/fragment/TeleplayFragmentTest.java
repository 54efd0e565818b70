/*
 * Checks the teleplay tab the same way the home tab is checked: a fresh TeleplayFragment on an
 * empty activity, waited on until its banner, its guess-you-like row of 6 and its more list of 8
 * have loaded, then driven by looper idling, the Tabs swipes and taps, and direct callback calls.
 * Here page 1 holds 8 rows, and loadMore is shared by both pull tests, so the refresh test starts
 * from the appended list.
 */
package flc.ast.fragment;

import static flc.ast.fragment.Tabs.assertAtRest;
import static flc.ast.fragment.Tabs.idle;
import static flc.ast.fragment.Tabs.names;
import static flc.ast.fragment.Tabs.scrollTo;
import static flc.ast.fragment.Tabs.swipe;
import static flc.ast.fragment.Tabs.tap;
import static flc.ast.fragment.Tabs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.TeleplayBannerCallback;
import app.listener.TeleplayRefreshCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.databinding.FragmentTeleplayBinding;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stark.common.bean.StkResBean;
import state.RefreshState;

@RunWith(RobolectricTestRunner.class)
public class TeleplayFragmentTest {
    private static final String PAGE1 = "人间烟火 长街旧事 云上人家 青春合伙人 山河小镇 星光剧场 我们的夏天 深夜小馆";
    private ActivityController<FragmentActivity> ac;
    private TeleplayFragment f;
    private FragmentTeleplayBinding b;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        ac = Robolectric.buildActivity(FragmentActivity.class).setup();
        f = new TeleplayFragment();
        ac.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        b = f.mDataBinding;
        // Ready once the banner adapter is set, the more list has its 8 page-1 rows and the guess
        // row its 6.
        TestSupport.waitFor(() -> b.viewPager.getAdapter() != null && more().getItemCount() == 8
                && TeleplayFragment.getListAdapter(f).getItemCount() == 6);
        idle(100);
    }

    private BaseQuickAdapter<StkResBean, ?> more() {
        return TeleplayFragment.getPageAdapter(f);
    }

    /**
     * The page counter already reads 2 right after the pull, before the response lands; 8 page-1
     * rows plus page 2's 4 rows make the awaited 12.
     */
    private void loadMore() {
        scrollTo(b.refreshLayout, 1);
        swipe(b.refreshLayout, 300, 150);
        assertEquals(2, TeleplayFragment.getPage(f));
        TestSupport.waitFor(() -> more().getItemCount() == 12);
    }

    @Test
    public void bannerShowsAdvancesEveryEightSecondsWrapsAndStopsOnPause() {
        assertEquals("人间烟火 云上人家 我们的夏天", names(TeleplayFragment.getBannerAdapter(f).items));
        assertSame(TeleplayFragment.getBannerAdapter(f), b.viewPager.getAdapter());
        assertEquals(3, ((ViewGroup) b.indicator.getChildAt(0)).getChildCount());
        ImageView image = ((RecyclerView) b.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivBanner);
        TestSupport.waitFor(() -> image.getDrawable() != null);
        // With three items the reads go 0, 1, 2 and wrap to 0; the fourth idle leaves the pager at
        // 1, and 16 s after the pause it still has not moved.
        int[] pages = new int[4];
        for (int i = 0; i < 4; i++) {
            pages[i] = b.viewPager.getCurrentItem();
            idle(8000);
        }
        assertEquals("[0, 1, 2, 0]", Arrays.toString(pages));
        ac.pause();
        idle(16000);
        assertEquals(1, b.viewPager.getCurrentItem());
    }

    @Test
    public void guessYouLikeRowAndMoreListShowTheirItems() {
        assertEquals("青春合伙人 星光剧场 逆风少年 长街旧事 邻家姐妹 追梦时代", names(TeleplayFragment.getListAdapter(f).getData()));
        assertEquals("青春合伙人", text(b.rvYouLike, 0, R.id.tvResName));
        assertEquals(PAGE1, names(more().getData()));
        assertEquals("老街小馆里的家长里短。", text(b.rvTeleplayMore, 0, R.id.tvResDesc));
    }

    @Test
    public void tappingABannerOrARowOpensTheDetail() {
        // One 8 s period brings banner item 1 into view, so tap finds a laid-out holder there.
        idle(8000);
        assertEquals("云上人家", tap(ac.get(), (RecyclerView) b.viewPager.getChildAt(0), 1).getName());
        assertEquals("青春合伙人", tap(ac.get(), b.rvYouLike, 0).getName());
        assertEquals("长街旧事", tap(ac.get(), b.rvTeleplayMore, 1).getName());
    }

    @Test
    public void pullingUpAtTheEndAppendsPage2AndComesBackToRest() {
        loadMore();
        assertEquals(PAGE1 + " 逆风少年 邻家姐妹 江湖夜雨 追梦时代", names(more().getData()));
        assertAtRest(b.refreshLayout);
    }

    @Test
    public void pullingDownAtTheTopReplacesTheListWithPage1AndComesBackToRest() {
        // Starting from 12 rows shows that a pull-down refresh drops page 2 and goes back to the 8
        // rows of page 1.
        loadMore();
        assertAtRest(b.refreshLayout);
        scrollTo(b.refreshLayout, -1);
        swipe(b.refreshLayout, 100, 300);
        assertEquals(RefreshState.Refreshing, b.refreshLayout.w0);
        TestSupport.waitFor(() -> more().getItemCount() == 8);
        assertEquals(PAGE1, names(more().getData()));
        assertAtRest(b.refreshLayout);
    }

    @Test
    public void emptyOrFailedResultsKeepWhatIsShown() {
        Object banner = TeleplayFragment.getBannerAdapter(f);
        // An empty banner result and a failed one must keep the same adapter and its 3 items.
        new TeleplayBannerCallback(f).onResult(true, "", new ArrayList<>());
        new TeleplayBannerCallback(f).onResult(false, "HTTP 500", null);
        assertSame(banner, b.viewPager.getAdapter());
        assertEquals(3, b.viewPager.getAdapter().getItemCount());
        // With the page counter at 3, empty and failed results passed with 2 and 1 keep page 1's 8
        // rows and the 6 guess rows.
        TeleplayFragment.setPage(f, 3);
        new TeleplayRefreshCallback(f, 2).onResult(true, "", new ArrayList<>());
        new TeleplayRefreshCallback(f, 1).onResult(false, "HTTP 500", null);
        assertEquals(PAGE1, names(more().getData()));
        assertEquals(6, TeleplayFragment.getListAdapter(f).getItemCount());
    }
}
