package item;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.bean.StkResBean;

/**
 * Row of the resource adapters; kind fixes the layout and what is bound. 0 guess-you-like and
 * 2 recent: cover and name. 1 premium and 6 teleplay more: cover, name, description. 5 search
 * result: cover, name, description, actor. 3 search recommend: a chip with the name. 4 search
 * record: a chip with the String item itself.
 */
public final class ResItemProvider extends BaseItemProvider {
    public final int kind;

    public ResItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        switch (kind) {
            case 0:
            case 2:
                return R.layout.item_res_cover;
            case 3:
            case 4:
                return R.layout.item_res_chip;
            default:
                return R.layout.item_res_row;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        if (kind == 4) {
            holder.setText(R.id.tvResChip, (String) o);
            return;
        }
        StkResBean bean = (StkResBean) o;
        if (kind == 3) {
            holder.setText(R.id.tvResChip, bean.getName());
            return;
        }
        Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) holder.getView(R.id.ivResCover));
        holder.setText(R.id.tvResName, bean.getName());
        if (kind == 0 || kind == 2) {
            return;
        }
        holder.setText(R.id.tvResDesc, bean.getDesc() == null ? "" : bean.getDesc());
        // Only search results show the actor; the row is shared with kinds 1 and 6.
        boolean showActor = kind == 5 && bean.getActor() != null && !bean.getActor().isEmpty();
        holder.setText(R.id.tvResActor, showActor ? bean.getActor() : "");
        holder.setGone(R.id.tvResActor, !showActor);
    }
}
