/*
 * Lists videos in a three-column grid whose data is loaded by AlbumVideoLoadCallback through
 * RxUtil. getVideoAdapter exposes the private adapter outside the class. A tapped item's path is
 * stored in VideoDetailActivity.videoPath before that activity starts.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.listener.ClickFinishListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityVideoAlbumBinding;

import stark.common.basic.utils.RxUtil;

public class AlbumVideoActivity extends BaseAc<ActivityVideoAlbumBinding> {
    private SelVideoAdapter videoAdapter;

    // 供加载回调访问适配器
    public static SelVideoAdapter getVideoAdapter(AlbumVideoActivity activity) {
        return activity.videoAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_album;
    }

    @Override
    public void initView() {
        // 返回按钮
        mDataBinding.ivAlbumBack.setOnClickListener(new ClickFinishListener(this, 3));

        // 初始化 RecyclerView
        videoAdapter = new SelVideoAdapter();
        // Select mode is switched on and durations are hidden before the adapter is attached to
        // the list.
        videoAdapter.selectMode = true;
        videoAdapter.showDuration = false;

        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();  // 使用 RxUtil 加载视频数据
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path is handed over through a static field, so it must be set before startActivity.
        VideoDetailActivity.videoPath = videoAdapter.getItem(position).getPath();
        startActivity(VideoDetailActivity.class);
    }
    private void getData() {
        RxUtil.create(new AlbumVideoLoadCallback(this));
    }
}
