package item;

import android.view.View;

import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.BannerTeleplayAdapter;

import listener.BannerAdapterListener;

/**
 * Click on a banner page: hands the page's item to the adapter's itemListener. Kind 0 is a
 * BannerAdapter, kind 1 a BannerTeleplayAdapter.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public BannerClickListener(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        BannerAdapterListener listener = kind == 0 ? ((BannerAdapter) adapter).itemListener
                : ((BannerTeleplayAdapter) adapter).itemListener;
        listener.onItemClick(item);
    }
}
