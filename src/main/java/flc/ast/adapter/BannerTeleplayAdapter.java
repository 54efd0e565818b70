/*
 * Works the same way as BannerAdapter but uses the item_banner_teleplay layout and a
 * BannerTeleplayViewHolder. It gives each row's BannerClickListener the constant 1 instead of 0,
 * together with this adapter and the bound StkResBean.
 */
package flc.ast.adapter;

import listener.BannerAdapterListener;

import item.BannerClickListener;
import item.BannerTeleplayViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import stark.common.bean.StkResBean;

import flc.ast.R;

public class BannerTeleplayAdapter extends RecyclerView.Adapter {
    /**
     * Read unguarded by getItemCount and cast per element to StkResBean in onBindViewHolder, so it
     * must be set to a list of that type before the adapter is attached.
     */
    public List items;
    public BannerAdapterListener itemListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerTeleplayViewHolder bannerHolder = (BannerTeleplayViewHolder) holder;
        final StkResBean item = (StkResBean) items.get(position);
        Glide.with(bannerHolder.itemView)
                .load(item.getThumbUrl())
                .into(bannerHolder.imageView);
        // Rebuilt on each bind so a reused holder always points at the current item, not the one
        // it held before recycling.
        bannerHolder.itemView.setOnClickListener(new BannerClickListener(1, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_banner_teleplay, parent, false);
        return new BannerTeleplayViewHolder(inflate);
    }
}
