/*
 * Fills a teleplay screen from three tagged resource requests made through StkResApi: a banner
 * list answered by TeleplayBannerCallback, and a horizontal list and a paged vertical list
 * answered by TeleplayRefreshCallback with modes 1 and 2. Those callbacks and the refresh listener
 * are given the fragment itself. The public static accessors let such outside code read and
 * replace its private adapters, page number, banner list and handler. A runnable is posted on the
 * handler 8000 ms after each resume and removed on pause, and a click in either list hands the
 * chosen bean to NarrateActivity.
 */
package flc.ast.fragment;

import app.net.util.TaskRunner;

import app.listener.TeleplayRefreshCallback;
import app.listener.TeleplayBannerCallback;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.activity.NarrateActivity;
import flc.ast.adapter.BannerTeleplayAdapter;
import flc.ast.adapter.GuessYouLikeAdapter;
import flc.ast.adapter.TeleplayMoreAdapter;
import flc.ast.databinding.FragmentTeleplayBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import footer.LoadMoreFooter;
import header.RefreshHeader;

public class TeleplayFragment extends BaseNoModelFragment<FragmentTeleplayBinding> {

    private BannerTeleplayAdapter adapter;
    /**
     * The banner adapter is given this same list object at setup, so items added here are the
     * adapter's items until setBannerAdapter swaps the adapter.
     */
    private List<StkResBean> bannerItems = new ArrayList<>();
    private Runnable runnable;
    /**
     * Built with the no-argument constructor, so it posts onto the looper of the thread that
     * creates the fragment.
     */
    private Handler handler = new Handler();
    private static final long AUTO_SCROLL_INTERVAL = 8000;
    private GuessYouLikeAdapter guessYouLikeAdapter;
    private TeleplayMoreAdapter teleplayMoreAdapter;
    /**
     * Page number sent with the paged request; it starts at 1 and in this class is changed only
     * through setPage.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.fragment_teleplay;
    }

    @Override
    public void initData() {
        getBannerData();
        getYouLikeData();
        getMoreTeleplayData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer);
        runnable = new TaskRunner(this, 5);
        // An empty banner until the first answer arrives, so the timer finds an adapter.
        adapter = new BannerTeleplayAdapter();
        adapter.items = bannerItems;
        mDataBinding.rvYouLike.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        guessYouLikeAdapter = new GuessYouLikeAdapter();
        mDataBinding.rvYouLike.setAdapter(guessYouLikeAdapter);
        // The fragment listens to both lists, so onItemClickCallback receives clicks from either
        // adapter.
        guessYouLikeAdapter.setOnItemClickListener(this);

        mDataBinding.rvTeleplayMore.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        teleplayMoreAdapter = new TeleplayMoreAdapter();
        mDataBinding.rvTeleplayMore.setAdapter(teleplayMoreAdapter);
        teleplayMoreAdapter.setOnItemClickListener(this);

        mDataBinding.refreshLayout.q(new RefreshHeader(mContext));
        mDataBinding.refreshLayout.p(new LoadMoreFooter(mContext));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // One listener serves both callbacks of the refresh layout
        refreshLayout.W = refreshLayout.V = new TeleplayRefreshCallback(this, 0);
        refreshLayout.B = refreshLayout.B || !refreshLayout.U;
    }

    /**
     * Static bridges like this one take the fragment as an argument so code in other classes can
     * read and change its private state.
     */
    public static void setPage(TeleplayFragment teleplayFragment, int page) {
        teleplayFragment.page = page;
    }

    public static int getPage(TeleplayFragment teleplayFragment) {
        return teleplayFragment.page;
    }

    public static int getRefreshTime(TeleplayFragment teleplayFragment) {
        return teleplayFragment.refreshTime;
    }

    /**
     * Re-issues the paged request with whatever page is stored, so setPage has to come first to
     * fetch a different page.
     */
    public static void loadPageData(TeleplayFragment teleplayFragment) {
        teleplayFragment.getMoreTeleplayData();
    }

    private int refreshTime = 200;

    public static Handler getHandler(TeleplayFragment teleplayFragment) {
        return teleplayFragment.handler;
    }

    public static List getBannerList(TeleplayFragment teleplayFragment) {
        return teleplayFragment.bannerItems;
    }

    public static BannerTeleplayAdapter getBannerAdapter(TeleplayFragment teleplayFragment) {
        return teleplayFragment.adapter;
    }

    public static void setBannerAdapter(TeleplayFragment teleplayFragment, BannerTeleplayAdapter adapter) {
        teleplayFragment.adapter = adapter;
    }

    private void getBannerData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/4etnebGS3mF", StkResApi.createParamMap(1, 10), false,new TeleplayBannerCallback(this));
    }

    public static GuessYouLikeAdapter getListAdapter(TeleplayFragment teleplayFragment) {
        return teleplayFragment.guessYouLikeAdapter;
    }

    public static TeleplayMoreAdapter getPageAdapter(TeleplayFragment teleplayFragment) {
        return teleplayFragment.teleplayMoreAdapter;
    }

    private void getYouLikeData() {
        StkResApi.getTagResourceList(this,"http://api.example/api/tag/getTagResourceList/wyTCuhyDtvV", StkResApi.createParamMap(1,15),false,new TeleplayRefreshCallback(this,1));
    }

    private void getMoreTeleplayData() {
        // Unlike the fixed requests for the banner (1, 10) and the horizontal list (1, 15), this
        // one passes the current page with 8, so after setPage(this, 3) it sends 3 and 8.
        StkResApi.getTagResourceList(this,"http://api.example/api/tag/getTagResourceList/Rp74y3CQ3wl", StkResApi.createParamMap(page,8),false,new TeleplayRefreshCallback(this,2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts the runnable once, 8000 ms later; this method schedules nothing
        // further.
        startAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending post keeps the runnable from firing while the fragment is paused.
        stopAutoScroll();
    }

    private void startAutoScroll() {
        handler.postDelayed(runnable, AUTO_SCROLL_INTERVAL);
    }

    private void stopAutoScroll() {
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        // The bean travels through a static field of NarrateActivity rather than the intent, so it
        // must be set before the activity starts; the cast expects both adapters to hold
        // StkResBean items.
        NarrateActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(NarrateActivity.class);
    }
}
