/*
 * Binds rows for four list layouts from one provider class, with kind choosing the layout and the
 * binding code. The layouts are about entries (kind 0), folders with a count of video paths (1),
 * selectable video thumbnails (2) and, for any other kind, video rows showing size and duration.
 * The shared adapter is cast to DefAboutItemAdapter in kind 0 and to SelVideoAdapter in kind 2, so
 * its type must match the kind. Kind 1 rows and default-kind rows also get a long-press listener
 * that carries this provider and the bound item.
 */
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

import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;

import java.util.Locale;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

import app.folder.FolderItem;

public final class MediaItemProvider extends BaseItemProvider {
    public final int kind;
    public final StkProviderMultiAdapter adapter;

    public MediaItemProvider(StkProviderMultiAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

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
                return R.layout.item_about;
            case 1:
                return R.layout.item_folder;
            case 2:
                return R.layout.item_sel_video;
            default:
                return R.layout.item_video;
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (kind) {
            case 0:
                // getRealDataCount() - 1 is the last data index. With 4 real items, only the row
                // at position 3 hides its divider.
                AboutItem item = (AboutItem) o;
                baseViewHolder.setText(R.id.tvWriter, item.getTitle());
                // The divider is hidden on the last item
                baseViewHolder.setVisible(R.id.divider, baseViewHolder.getAdapterPosition() != ((DefAboutItemAdapter)adapter).getRealDataCount() - 1);
                break;
            case 1:
                FolderItem folderItem=(FolderItem)o;
                baseViewHolder.setText(R.id.tvFolderName, folderItem.name);
                // A null videoPaths and an empty one both give a count of 0, so a folder with no
                // paths never reaches size() on null.
                boolean hasVideos=folderItem.videoPaths!=null&&!folderItem.videoPaths.isEmpty();
                baseViewHolder.setText(R.id.tvCount, "共" + (hasVideos ? folderItem.videoPaths.size():0) + "个项目");
                // Long-press kind 0 carries this provider and the folder item of the row.
                baseViewHolder.itemView.setOnLongClickListener(new PictureItemLongClickListener(0,this,folderItem));
                break;
            case 2:
                SelectMediaEntity videoEntity=(SelectMediaEntity) o;
                Glide.with(getContext()).load(videoEntity.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivImage));
                SelVideoAdapter videoPreviewAdapter=(SelVideoAdapter)adapter;
                // Both flags are read on every bind, and each branch sets visibility in both
                // directions, because a recycled holder would otherwise keep the previous row's
                // views.
                if(videoPreviewAdapter.showDuration){
                    baseViewHolder.getView(R.id.tvDuration).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.ivPlayIcon).setVisibility(View.VISIBLE);
                    // This cell uses getMmss, while the default layout uses getHHmmss for the same
                    // duration value.
                    baseViewHolder.setText(R.id.tvDuration, TimeUtil.getMmss(videoEntity.getDuration()));
                }else{
                    baseViewHolder.getView(R.id.tvDuration).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.ivPlayIcon).setVisibility(View.GONE);
                }
                if(videoPreviewAdapter.showCheck){
                    baseViewHolder.getView(R.id.ivCheck).setVisibility(View.VISIBLE);
                    if(videoEntity.isChecked()){
                        baseViewHolder.setImageResource(R.id.ivCheck,R.drawable.ic_checked);
                    }else{
                        baseViewHolder.setImageResource(R.id.ivCheck,R.drawable.ic_unchecked);
                    }
                }else{
                    baseViewHolder.getView(R.id.ivCheck).setVisibility(View.GONE);
                }
                break;
            default:
                SelectMediaEntity entity=(SelectMediaEntity)o;
                Glide.with(getContext()).load(entity.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivCover));
                baseViewHolder.setText(R.id.tvVideoDuration, TimeUtil.getHHmmss(entity.getDuration()));
                String videoName=entity.getMediaName();
                baseViewHolder.setText(R.id.tvVideoName,videoName);
                // Size in megabytes
                double mb=entity.getSize()/1048576.0;
                // For example, 5242880 bytes gives 5.0 and the text 5.0M. The default locale picks
                // the decimal mark, so some devices show 5,0M.
                baseViewHolder.setText(R.id.tvSize,String.format(Locale.getDefault(),"%.1f",mb)+"M");
                // Long-press kind 1 carries the media entity, whereas kind 0 above carries a
                // folder.
                baseViewHolder.itemView.setOnLongClickListener(new PictureItemLongClickListener(1,this,entity));
                break;
        }
    }
}
