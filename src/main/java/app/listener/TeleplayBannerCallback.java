/*
 * Handles a banner result for a TeleplayFragment. On success with a non-empty list, it appends the
 * items to the fragment's banner list, wraps that list in a new BannerTeleplayAdapter with a
 * listener of kind 8, and sets it on the fragment's view pager. The indicator is then bound to the
 * pager.
 */
package app.listener;

import flc.ast.adapter.BannerTeleplayAdapter;
import flc.ast.fragment.TeleplayFragment;

import java.util.List;

import callback.ResultCallback;
import listener.BannerAdapterListener;

public final class TeleplayBannerCallback implements ResultCallback {

    public final TeleplayFragment fragment;

    public TeleplayBannerCallback(TeleplayFragment teleplayFragment) {
        this.fragment = teleplayFragment;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        List list = (List) data;
        // A failed, null or empty result changes nothing, so any adapter already on the pager
        // stays.
        if (success && list != null && list.size() > 0) {
            TeleplayFragment teleplayFragment = this.fragment;
            // The list grows with each successful call, and the new adapter is given the full list
            // after the append.
            TeleplayFragment.getBannerList(teleplayFragment).addAll(list);
            List bannerList = TeleplayFragment.getBannerList(teleplayFragment);
            BannerAdapterListener listener = new BannerAdapterListener(this, 8);
            BannerTeleplayAdapter bannerTeleplayAdapter = new BannerTeleplayAdapter();
            bannerTeleplayAdapter.items = bannerList;
            bannerTeleplayAdapter.itemListener = listener;
            // A fresh adapter is stored on the fragment and set on the pager on each successful
            // call, replacing the earlier one.
            TeleplayFragment.setBannerAdapter(teleplayFragment, bannerTeleplayAdapter);
            teleplayFragment.mDataBinding.viewPager.setAdapter(TeleplayFragment.getBannerAdapter(teleplayFragment));
            teleplayFragment.mDataBinding.indicator.setViewPager2(teleplayFragment.mDataBinding.viewPager);
        }
    }
}
