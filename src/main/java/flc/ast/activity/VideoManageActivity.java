/*
 * Lets the user pick videos from a three-column grid and returns them to the caller. initData
 * starts a VideoListLoader through RxUtil, which reaches the adapter through getVideoAdapter. Each
 * tap flips an item's checked flag, and the confirm button collects the checked items.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityVideoManageBinding;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public class VideoManageActivity extends BaseAc<ActivityVideoManageBinding> {
    private SelVideoAdapter videoAdapter;

    // Gives the video loader access to the adapter.
    public static SelVideoAdapter getVideoAdapter(VideoManageActivity activity) {
        return activity.videoAdapter;
    }

    private void goBack(View view) {
        onBackPressed();
    }

    // Lets ActivityClickListener reach the private goBack.
    public static void onBackClick(VideoManageActivity activity, View view) {
        activity.goBack(view);
    }

    private void getData() {
        RxUtil.create(new VideoListLoader(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_manage;
    }

    @Override
    public void initView() {
        mDataBinding.ivAlbumBack.setOnClickListener(this::goBack);
        mDataBinding.tvConfirm.setOnClickListener(this);
        videoAdapter = new SelVideoAdapter();
        // Both flags are set on the adapter before it is attached to the grid.
        videoAdapter.showCheck = true;
        videoAdapter.multiSelect = true;
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvConfirm) {
            ArrayList<SelectMediaEntity> selectedVideos = new ArrayList<>();
            // Checked items keep the adapter's order.
            for (SelectMediaEntity video : videoAdapter.getData()) {
                if (video.isChecked()) {
                    selectedVideos.add(video);
                }
            }
            if (selectedVideos.isEmpty()) {
                // With nothing checked, the page stays open and no result is set.
                T_2.b("请至少选择一个视频");
            } else {
                Intent intent = new Intent();
                // The checked list goes back under the selected_videos extra with RESULT_OK.
                intent.putExtra("selected_videos", selectedVideos);
                setResult(RESULT_OK, intent);
                // Finishing right after setResult delivers the list to the caller.
                finish();
            }
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // There is no limit on how many items may be checked; each tap inverts only the tapped
        // item.
        if (videoAdapter.getItem(position).isChecked()) {
            videoAdapter.getItem(position).setChecked(false);
            // Redraws every row, not just the tapped one.
            videoAdapter.notifyDataSetChanged();
        } else {
            videoAdapter.getItem(position).setChecked(true);
            videoAdapter.notifyDataSetChanged();
        }
    }
}
