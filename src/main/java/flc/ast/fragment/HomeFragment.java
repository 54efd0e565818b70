/*
 * Runs the home tab. initData sends three requests, each answered by a callback object that
 * reaches back into this fragment through the static accessors below; this class keeps the
 * adapters, lists, handler and page number, and the callbacks read and change them. loadTagData
 * remembers its tag, so loadPageData can repeat the request for whatever page holds. A handler
 * posts the banner runnable while the fragment is resumed and drops it on pause, and taps on
 * either list open NarrateActivity.
 */
package flc.ast.fragment;

import app.net.util.TaskRunner;

import app.listener.HomeBannerCallback;
import app.listener.HomeRefreshCallback;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.activity.MovieSearchActivity;
import flc.ast.activity.NarrateActivity;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.PremiumRecommendAdapter;
import flc.ast.adapter.RecentRecommendAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

import footer.LoadMoreFooter;
import header.RefreshHeader;

/**
 * The home tab, built like TeleplayFragment: a banner that advances on a timer, the premium list, and
 * the paged list of one tag's resources with pull-to-refresh and load-more. The search entry opens
 * MovieSearchActivity.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private static final String TAG_RESOURCE_URL = "http://api.example/api/tag/getTagResourceList/";
    /**
     * Delay in ms before the banner runnable first runs after each resume: 8000 ms is eight
     * seconds.
     */
    private static final long AUTO_SCROLL_INTERVAL = 8000;

    private BannerAdapter adapter;
    private List<StkResBean> bannerList = new ArrayList<>();
    private Runnable runnable;
    /**
     * Created with no looper argument, so it posts to the thread that constructs the fragment.
     */
    private Handler handler = new Handler();
    private PremiumRecommendAdapter premiumRecommendAdapter;
    private RecentRecommendAdapter recentRecommendAdapter;
    private List<StkTagResBean> tagList = new ArrayList<>();
    private int tagIndex = 0;
    // the tag whose resources the paged list shows; null until the tags arrive
    private String tagHashid;
    /**
     * Page number sent with loadTagData's request, starting at 1; callbacks read and change it
     * through getPage and setPage.
     */
    private int page = 1;
    private int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The runnable that onResume posts and onPause removes; it is kept in a field so
        // removeCallbacks can match the same instance.
        runnable = new TaskRunner(this, 4);
        // An empty banner until the first answer arrives, so the timer finds an adapter.
        adapter = new BannerAdapter();
        // Assigns the same list object as bannerList, so changes made through getBannerList reach
        // this adapter's items until setBannerAdapter replaces the adapter.
        adapter.items = bannerList;
        mDataBinding.tvHomeSearch.setOnClickListener(this);

        mDataBinding.rvHomeList.setLayoutManager(new LinearLayoutManager(mContext));
        premiumRecommendAdapter = new PremiumRecommendAdapter();
        mDataBinding.rvHomeList.setAdapter(premiumRecommendAdapter);
        // Both lists report taps to this fragment, which handles them the same way in
        // onItemClickCallback.
        premiumRecommendAdapter.setOnItemClickListener(this);

        mDataBinding.rvHomePage.setLayoutManager(new LinearLayoutManager(mContext));
        recentRecommendAdapter = new RecentRecommendAdapter();
        mDataBinding.rvHomePage.setAdapter(recentRecommendAdapter);
        recentRecommendAdapter.setOnItemClickListener(this);

        mDataBinding.refreshLayout.q(new RefreshHeader(mContext));
        mDataBinding.refreshLayout.p(new LoadMoreFooter(mContext));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        refreshLayout.W = refreshLayout.V = new HomeRefreshCallback(this, 0);
        refreshLayout.B = refreshLayout.B || !refreshLayout.U;
    }

    @Override
    public void initData() {
        // The first two requests always ask for page 1 with 10 items; the page field is not read
        // here, so they ignore whatever page holds.
        StkResApi.getTagResourceList(this, TAG_RESOURCE_URL + "Hb7nR2kQpLm", StkResApi.createParamMap(1, 10), false,
                new HomeBannerCallback(this));
        StkResApi.getTagResourceList(this, TAG_RESOURCE_URL + "Pm3xV8cYtQa", StkResApi.createParamMap(1, 10), false,
                new HomeRefreshCallback(this, 0));
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/Tg5wK1nBzRe",
                new HomeRefreshCallback(this, 2));
    }

    /**
     * These static accessors let the listener classes read and change this fragment's private state.
     */
    public static List getBannerList(HomeFragment homeFragment) {
        return homeFragment.bannerList;
    }

    public static BannerAdapter getBannerAdapter(HomeFragment homeFragment) {
        return homeFragment.adapter;
    }

    public static void setBannerAdapter(HomeFragment homeFragment, BannerAdapter adapter) {
        homeFragment.adapter = adapter;
    }

    public static Handler getHandler(HomeFragment homeFragment) {
        return homeFragment.handler;
    }

    public static void setPage(HomeFragment homeFragment, int page) {
        homeFragment.page = page;
    }

    public static int getPage(HomeFragment homeFragment) {
        return homeFragment.page;
    }

    public static int getRefreshTime(HomeFragment homeFragment) {
        return homeFragment.refreshTime;
    }

    public static RecentRecommendAdapter getPageAdapter(HomeFragment homeFragment) {
        return homeFragment.recentRecommendAdapter;
    }

    public static PremiumRecommendAdapter getListAdapter(HomeFragment homeFragment) {
        return homeFragment.premiumRecommendAdapter;
    }

    public static List getTagList(HomeFragment homeFragment) {
        return homeFragment.tagList;
    }

    public static int getTagIndex(HomeFragment homeFragment) {
        return homeFragment.tagIndex;
    }

    // Loads the current page of the tag's resources into the paged list.
    public static void loadTagData(HomeFragment homeFragment, String hashid) {
        // Stored before the request, so a later loadPageData repeats this same tag even if this
        // request fails.
        homeFragment.tagHashid = hashid;
        // Reads page at call time: call setPage first to choose which page is fetched, while the
        // size stays at 10.
        StkResApi.getTagResourceList(homeFragment, TAG_RESOURCE_URL + hashid,
                StkResApi.createParamMap(homeFragment.page, 10), false, new HomeRefreshCallback(homeFragment, 1));
    }

    public static void loadPageData(HomeFragment homeFragment) {
        // Until some tag has gone through loadTagData, tagHashid is null and nothing is requested.
        if (homeFragment.tagHashid != null) {
            loadTagData(homeFragment, homeFragment.tagHashid);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner timer on every resume; the first run comes AUTO_SCROLL_INTERVAL
        // after the resume.
        handler.postDelayed(runnable, AUTO_SCROLL_INTERVAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes any pending post of the runnable, so it does not run while the fragment is
        // paused; onResume posts it again.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvHomeSearch) {
            startActivity(MovieSearchActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen item is handed over through a static field set before the activity starts;
        // the cast needs both lists to hold StkResBean items.
        NarrateActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(NarrateActivity.class);
    }
}
