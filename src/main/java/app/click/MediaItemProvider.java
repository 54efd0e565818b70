package app.click;

import action.PictureItemLongClickListener;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.adapter.SelVideoAdapter;

import java.util.Locale;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

import app.folder.FolderItem;

/**
 * One provider class serves four row kinds. kind fixes the layout and the binding, and adapter
 * must be the subclass that kind casts to.
 */
public final class MediaItemProvider extends BaseItemProvider {
    public final int kind;
    public final StkProviderMultiAdapter adapter;

    public MediaItemProvider(StkProviderMultiAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    /**
     * Every kind returns the same view type, so the adapter cannot tell these providers apart by
     * type.
     */
    @Override
    public final int getItemViewType() {
        switch (kind) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (kind) {
            case 0:
                return 2131493138;
            case 1:
                return 2131493135;
            case 2:
                return 2131493143;
            default:
                return 2131493145;
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (kind) {
            case 0:
                AboutItem item = (AboutItem) o;
                baseViewHolder.setText(2131297886, item.getTitle());
                // The divider is hidden on the last item
                baseViewHolder.setVisible(2131298065, baseViewHolder.getAdapterPosition() != ((DefAboutItemAdapter)adapter).getRealDataCount() - 1);
                break;
            case 1:
                FolderItem folderItem=(FolderItem)o;
                baseViewHolder.setText(2131297872, folderItem.name);
                // A null item list counts as zero, so an empty folder reads as 0 items instead of
                // throwing.
                boolean isMaterialSelected=folderItem.videoPaths!=null&&!folderItem.videoPaths.isEmpty();
                // For example, a folder with 3 items shows 共3个项目.
                baseViewHolder.setText(2131297890, "共" + (isMaterialSelected ? folderItem.videoPaths.size():0) + "个项目");
                // The long-click listener is replaced on every bind, so a recycled row always
                // holds the folder it now shows.
                baseViewHolder.itemView.setOnLongClickListener(new PictureItemLongClickListener(0,this,folderItem));
                break;
            case 2:
                SelectMediaEntity videoEntity=(SelectMediaEntity) o;
                Glide.with(getContext()).load(videoEntity.getPath()).into((ImageView) baseViewHolder.getView(2131296737));
                SelVideoAdapter videoPreviewAdapter=(SelVideoAdapter)adapter;
                // showDuration and showCheck are read on every bind, so a change to them shows
                // once the rows are rebound.
                if(videoPreviewAdapter.showDuration){
                    baseViewHolder.getView(2131297884).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(2131296736).setVisibility(View.VISIBLE);
                    baseViewHolder.setText(2131297884, TimeUtil.getMmss(videoEntity.getDuration()));
                }else{
                    // Rows are recycled and may still show these views from an earlier bind, so
                    // they are hidden explicitly.
                    baseViewHolder.getView(2131297884).setVisibility(View.GONE);
                    baseViewHolder.getView(2131296736).setVisibility(View.GONE);
                }
                if(videoPreviewAdapter.showCheck){
                    baseViewHolder.getView(2131296738).setVisibility(View.VISIBLE);
                    // The icon is set in both branches so that a recycled row never keeps the
                    // previous item's check state.
                    if(videoEntity.isChecked()){
                        baseViewHolder.setImageResource(2131296738,2131165412);
                    }else{
                        baseViewHolder.setImageResource(2131296738,2131165409);
                    }
                }else{
                    baseViewHolder.getView(2131296738).setVisibility(View.GONE);
                }
                break;
            default:
                SelectMediaEntity entity=(SelectMediaEntity)o;
                Glide.with(getContext()).load(entity.getPath()).into((ImageView) baseViewHolder.getView(2131296726));
                // This row shows hours, minutes and seconds, while kind 2 shows only minutes and
                // seconds.
                baseViewHolder.setText(2131297892, TimeUtil.getHHmmss(entity.getDuration()));
                String videoName=entity.getMediaName();
                baseViewHolder.setText(2131297889,videoName);
                // Size in megabytes
                double mb=entity.getSize()/1048576.0;
                // 1048576 is 1024 × 1024, so 5,242,880 bytes shows as 5.0M. The device locale may
                // use a comma as the decimal separator.
                baseViewHolder.setText(2131297891,String.format(Locale.getDefault(),"%.1f",mb)+"M");
                baseViewHolder.itemView.setOnLongClickListener(new PictureItemLongClickListener(1,this,entity));
                break;
        }
    }
}
