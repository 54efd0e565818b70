/*
 * Drives the home tab under Robolectric: each test attaches a fresh HomeFragment to an empty
 * activity, waits until its banner, paged list and premium list have loaded, and then checks what
 * they show and what taps, swipes and direct callback calls do to them. Time moves only by idling
 * the main looper, so the banner's timed advance and the refresh layout's animations run without
 * real waiting. Tabs supplies the shared finger, tap and row-reading helpers, and HomeFragment's
 * static getters expose its adapters, tags and page counter to the assertions.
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
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.HomeBannerCallback;
import app.listener.HomeRefreshCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.activity.MovieSearchActivity;
import flc.ast.databinding.FragmentHomeBinding;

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
public class HomeFragmentTest {
    // page 1 (10 a page) of the first tag, 热门电影
    private static final String PAGE1 = "星河彼岸 长夜追光 山海之间 城市猎人行动 夏日星光 归途 雾中灯塔 风起长安夜 海边的信 最后一站";
    private ActivityController<FragmentActivity> ac;
    private HomeFragment f;
    private FragmentHomeBinding b;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        ac = Robolectric.buildActivity(FragmentActivity.class).setup();
        f = new HomeFragment();
        // commitNow attaches the fragment at once, so its binding can be read on the next line.
        ac.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        b = f.mDataBinding;
        // Setup is ready only when all three loads have landed: the banner adapter is set, the
        // first tag's page holds 10 rows and the premium list holds 6.
        TestSupport.waitFor(() -> b.viewPager.getAdapter() != null && paged().getItemCount() == 10
                && HomeFragment.getListAdapter(f).getItemCount() == 6);
        // Lets posted layout work run, so the view holders the tests look up by position exist.
        idle(100);
    }

    private BaseQuickAdapter<StkResBean, ?> paged() {
        return HomeFragment.getPageAdapter(f);
    }

    @Test
    public void bannerShowsAdvancesEveryEightSecondsWrapsAndStopsOnPause() {
        assertEquals("星河彼岸 人间烟火 夏日星光 最后一站", names(HomeFragment.getBannerAdapter(f).items));
        assertSame(HomeFragment.getBannerAdapter(f), b.viewPager.getAdapter());
        assertEquals(4, ((ViewGroup) b.indicator.getChildAt(0)).getChildCount());
        // The pager's first child is its inner RecyclerView; waiting for the first banner image to
        // bind means timing starts from a shown banner.
        ImageView image = ((RecyclerView) b.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivBanner);
        TestSupport.waitFor(() -> image.getDrawable() != null);
        // The position is read before each 8 s idle, so four items give 0, 1, 2, 3 and then wrap
        // to 0; the fifth idle has already moved it on to 1.
        int[] pages = new int[5];
        for (int i = 0; i < 5; i++) {
            pages[i] = b.viewPager.getCurrentItem();
            idle(8000);
        }
        assertEquals("[0, 1, 2, 3, 0]", Arrays.toString(pages));
        // After the pause, two whole periods pass and the position stays at 1, which shows the
        // advance stops while paused.
        ac.pause();
        idle(16000);
        assertEquals(1, b.viewPager.getCurrentItem());
    }

    @Test
    public void listShowsThePremiumRows() {
        assertEquals("山海之间 归途 云上人家 海边的信 我们的夏天 远山的呼唤", names(HomeFragment.getListAdapter(f).getData()));
        assertEquals("山海之间", text(b.rvHomeList, 0, R.id.tvResName));
        assertEquals("两个少年徒步穿越群山去看海。", text(b.rvHomeList, 0, R.id.tvResDesc));
    }

    @Test
    public void tagsArriveAndTheFirstTagPagesWithLoadMoreAndRefresh() {
        assertEquals("热门电影 热播剧集 口碑佳作", names(HomeFragment.getTagList(f)));
        assertEquals(PAGE1, names(paged().getData()));
        assertEquals("星河彼岸", text(b.rvHomePage, 0, R.id.tvResName));
        // At the end of the list, a 150 px upward pull loads page 2; 10 rows plus page 2's 2 rows
        // give the awaited 12.
        scrollTo(b.refreshLayout, 1);
        swipe(b.refreshLayout, 300, 150);
        TestSupport.waitFor(() -> paged().getItemCount() == 12);
        assertEquals(PAGE1 + " 星际救援队 远山的呼唤", names(paged().getData()));
        assertAtRest(b.refreshLayout);
        // At the top, a 200 px downward pull starts a refresh, which replaces all 12 rows with
        // page 1's 10.
        scrollTo(b.refreshLayout, -1);
        swipe(b.refreshLayout, 100, 300);
        assertEquals(RefreshState.Refreshing, b.refreshLayout.w0);
        TestSupport.waitFor(() -> paged().getItemCount() == 10);
        assertEquals(PAGE1, names(paged().getData()));
        assertAtRest(b.refreshLayout);
    }

    @Test
    public void searchEntryOpensMovieSearch() {
        b.tvHomeSearch.performClick();
        assertEquals(MovieSearchActivity.class.getName(), shadowOf(ac.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingABannerOrARowOpensTheDetail() {
        // One 8 s period moves the banner to item 1, so a laid-out holder exists at that position
        // for tap to click.
        idle(8000);
        assertEquals("人间烟火", tap(ac.get(), (RecyclerView) b.viewPager.getChildAt(0), 1).getName());
        assertEquals("归途", tap(ac.get(), b.rvHomeList, 1).getName());
        assertEquals("长夜追光", tap(ac.get(), b.rvHomePage, 1).getName());
    }

    @Test
    public void emptyOrFailedResultsKeepWhatIsShown() {
        Object banner = HomeFragment.getBannerAdapter(f);
        // The callbacks are called directly with an empty list and with a failure; neither may
        // swap the banner adapter or drop its 4 items.
        new HomeBannerCallback(f).onResult(true, "", new ArrayList<>());
        new HomeBannerCallback(f).onResult(false, "HTTP 500", null);
        assertSame(banner, b.viewPager.getAdapter());
        assertEquals(4, b.viewPager.getAdapter().getItemCount());
        // With the page counter moved to 3, empty and failed results passed with 1 and 0 must
        // still leave page 1's rows and the 6 premium rows.
        HomeFragment.setPage(f, 3);
        new HomeRefreshCallback(f, 1).onResult(true, "", new ArrayList<>());
        new HomeRefreshCallback(f, 0).onResult(false, "HTTP 500", null);
        assertEquals(PAGE1, names(paged().getData()));
        assertEquals(6, HomeFragment.getListAdapter(f).getItemCount());
        // The same failed and empty results passed with 2 leave the three tags as first loaded.
        new HomeRefreshCallback(f, 2).onResult(false, "timeout", null);
        new HomeRefreshCallback(f, 2).onResult(true, "", new ArrayList<>());
        assertEquals("热门电影 热播剧集 口碑佳作", names(HomeFragment.getTagList(f)));
    }
}
