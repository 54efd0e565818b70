/*
 * Handles a banner result for a HomeFragment. On success with a non-empty list, it appends the
 * items to the fragment's banner list, builds a new BannerAdapter over that list and attaches it
 * to the fragment's view pager, with the indicator bound to the pager.
 */
package app.listener;

import flc.ast.adapter.BannerAdapter;
import flc.ast.fragment.HomeFragment;

import java.util.List;

import callback.ResultCallback;
import listener.BannerAdapterListener;

public final class HomeBannerCallback implements ResultCallback {

    public final HomeFragment fragment;

    public HomeBannerCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        List list = (List) data;
        // A failed, null or empty result changes nothing, so the current adapter stays in place.
        if (success && list != null && list.size() > 0) {
            HomeFragment homeFragment = this.fragment;
            // Items are appended rather than replaced, so repeated successful calls keep growing
            // the banner list.
            HomeFragment.getBannerList(homeFragment).addAll(list);
            List bannerList = HomeFragment.getBannerList(homeFragment);
            // Each successful call builds a fresh listener and adapter, which replace any adapter
            // set earlier.
            BannerAdapterListener listener = new BannerAdapterListener(this, 7);
            BannerAdapter bannerAdapter = new BannerAdapter();
            bannerAdapter.items = bannerList;
            bannerAdapter.itemListener = listener;
            HomeFragment.setBannerAdapter(homeFragment, bannerAdapter);
            homeFragment.mDataBinding.viewPager.setAdapter(HomeFragment.getBannerAdapter(homeFragment));
            homeFragment.mDataBinding.indicator.setViewPager2(homeFragment.mDataBinding.viewPager);
        }
    }
}
