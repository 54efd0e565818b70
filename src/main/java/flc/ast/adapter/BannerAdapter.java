/*
 * Shows a row of StkResBean items in a RecyclerView. onCreateViewHolder inflates item_banner into
 * a BannerViewHolder. onBindViewHolder then loads the item's thumbnail URL into that holder's
 * image view with Glide and attaches a BannerClickListener that carries the constant 0, this
 * adapter and the item.
 */
package flc.ast.adapter;

import listener.BannerAdapterListener;

import item.BannerClickListener;
import item.BannerViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import stark.common.bean.StkResBean;

import flc.ast.R;

public class BannerAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before the RecyclerView asks for a count, because getItemCount reads its
     * size with no null check; every element is cast to StkResBean on bind.
     */
    public List items;
    public BannerAdapterListener itemListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;
        final StkResBean item = (StkResBean) items.get(position);
        Glide.with(bannerHolder.itemView)
                .load(item.getThumbUrl())
                .into(bannerHolder.imageView);
        // A fresh listener is built on every bind, so a recycled row reports the item now at its
        // position and not the one it showed before.
        bannerHolder.itemView.setOnClickListener(new BannerClickListener(0, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(inflate);
    }
}
