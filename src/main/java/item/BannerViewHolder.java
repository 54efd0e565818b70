package item;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Holder of one home banner page: the image the adapter loads the cover into.
 */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public BannerViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.ivBanner);
    }
}
