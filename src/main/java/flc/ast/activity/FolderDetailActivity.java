/*
 * Shows the videos saved in one CategoryManager folder, chosen by the folder_id extra. The
 * folder's paths become SelectMediaEntity rows: rows already in the adapter are reused, and new
 * paths get their size, name and, with storage access, duration read. The add button opens
 * VideoManageActivity for a result, and the chosen videos are appended to the folder's paths,
 * merged into the list by path and saved with updateFolder. Deleting goes through a confirm dialog
 * that removes the path from the folder and the row from the adapter. Each list change ends with
 * updateEmptyView.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import app.click.ActivityClickListener;
import app.folder.FolderItem;
import app.pager.PictureSelectDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivityFolderDetailBinding;
import flc.ast.utils.CategoryManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FolderDetailActivity extends BaseAc<ActivityFolderDetailBinding> {
    // 自定义请求码，用于区分不同的Intent请求
    private static final int REQUEST_SELECT_VIDEOS = 1001;

    // 视频列表适配器
    private VideoAdapter videoAdapter;

    // 分类管理器
    private CategoryManager categoryManager;

    // 当前文件夹ID
    private String folderId;

    // 布局ID
    @Override
    public int onCreate() {
        return R.layout.activity_folder_detail;
    }

    // 初始化数据
    @Override
    public void initData() {
    }

    // 初始化视图组件
    @Override
    public void initView() {
        // 从上个页面获取文件夹ID和名称
        folderId = getIntent().getStringExtra("folder_id");
        // If no folder matches folderId, loadVideos returns early and the list stays empty.
        String folderName = getIntent().getStringExtra("folder_name");

        // 设置顶部标题
        mDataBinding.tvTitle.setText(folderName);

        // 初始化分类管理器
        categoryManager = new CategoryManager(this);

        // 初始化视频列表适配器
        videoAdapter = new VideoAdapter();

        // 配置RecyclerView
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);

        // 设置添加视频按钮点击事件
        mDataBinding.ivAdd.setOnClickListener(this);

        // 设置返回按钮点击事件
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 3));

        // 加载当前分组已保存的视频
        loadVideos();
        // itemActionListener is attached only after loadVideos has already filled the list.
        videoAdapter.itemActionListener = new PictureSelectDispatcher(this, 6);
    }

    // 供外部监听器调用
    public static boolean requestDelete(FolderDetailActivity activity, SelectMediaEntity entity) {
        // Returns true as soon as the dialog is shown, before the user answers. The video is
        // removed only on confirm.
        return activity.confirmDelete(entity);
    }

    public static void onBackClick(FolderDetailActivity activity, View view) {
        // The view is ignored, and goBack only calls onBackPressed.
        activity.goBack(view);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private boolean confirmDelete(SelectMediaEntity entity) {
        showDeleteDialog(entity);
        return true;
    }

    // 检查存储权限
    private boolean checkStoragePermission() {
        // On API 30 and above, holding only the ordinary read permission still returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 使用 MANAGE_EXTERNAL_STORAGE
            return Environment.isExternalStorageManager();
        } else {
            // Android 10 及以下使用传统存储权限
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    private static final String TAG = "VideoMeta";

    /**
     * Returns null only when something throws. A missing file still produces an entity, with size
     * 0 because File.length returns 0.
     */
    private SelectMediaEntity loadVideoMetadata(String videoPath) {
        try {
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setPath(videoPath);

            // 基础信息（无论权限如何都需要）
            File video = new File(videoPath);
            entity.setSize(video.length());
            // Placeholder: the duration is unknown (0) unless the retriever reads it.
            entity.setDuration(0); // 降级为未知时长

            // 文件名处理
            String fileName = video.getName();
            int lastDotIndex = fileName.lastIndexOf('.');
            // Only the last extension is stripped, and only when the dot is not the first
            // character. So clip.v1.mp4 becomes clip.v1, .hidden stays .hidden, and a name without
            // a dot is kept whole.
            entity.setMediaName(lastDotIndex > 0 ? fileName.substring(0, lastDotIndex) : fileName);

            // 仅当有完整存储权限时才尝试获取详细信息
            if (checkStoragePermission()) {
                // Without full storage access the duration of 0 set above is kept.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath);
                    // extractMetadata may return null; the duration then stays unknown and the
                    // video is still listed.
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // A non-numeric value makes Long.parseLong throw, which is caught below and
                    // drops the whole entity.
                    if (duration != null) entity.setDuration(Long.parseLong(duration));
                } finally {
                    // release runs even when setDataSource throws, and that exception then reaches
                    // the outer catch.
                    retriever.release(); // 确保资源释放
                }
            }
            return entity;
        } catch (Exception e) {
            Log.e(TAG, "加载视频元数据失败: " + videoPath, e);
            return null;
        }

    }

    // 加载当前分组中保存的视频
    private void loadVideos() {
        // 从分类管理器获取当前文件夹
        FolderItem folder = categoryManager.getFolder(folderId);
        // Returns before setNewData and updateEmptyView, so the list and the empty view stay as
        // they were.
        if (folder == null) {
            return;
        }

        // 1. 构建现有数据的快速查找表（路径 -> 实体）
        HashMap<String, SelectMediaEntity> existingMap = new HashMap<>();
        // Current rows are keyed by path. If the adapter holds a path twice, the later row wins.
        for (SelectMediaEntity entity : videoAdapter.getData()) {
            existingMap.put(entity.getPath(), entity);
        }

        // 2. 准备新数据列表
        ArrayList<SelectMediaEntity> newDataList = new ArrayList<>();

        // 3. 遍历文件夹中的视频路径
        for (String videoPath : folder.videoPaths) {
            // 检查是否已存在
            if (existingMap.containsKey(videoPath)) {
                // Reused rows keep their metadata, so their files are not probed again on reload.
                newDataList.add(existingMap.get(videoPath)); // 复用现有实体
            } else {
                // 创建新实体
                SelectMediaEntity newEntity = loadVideoMetadata(videoPath);
                // Paths whose metadata load threw are left out of the list, but they stay in the
                // folder.
                if (newEntity != null) {
                    newDataList.add(newEntity);
                }
            }
        }

        // 4. 单次提交给适配器
        videoAdapter.setNewData(newDataList);
        // The list now follows the order of folder.videoPaths, and rows whose paths are no longer
        // in the folder are gone.
        updateEmptyView();
    }

    // 合并视频数据（按路径去重）
    private void mergeVideoData(List<SelectMediaEntity> newItems) {
        // 1. 构建现有数据的快速查找表（路径 -> 实体）
        HashMap<String, SelectMediaEntity> existingMap = new HashMap<>();
        for (SelectMediaEntity entity : videoAdapter.getData()) {
            existingMap.put(entity.getPath(), entity);
        }

        // 2. 创建合并后的新数据列表
        ArrayList<SelectMediaEntity> mergedList = new ArrayList<>(videoAdapter.getData());

        // 3. 添加新项（避免重复）
        for (SelectMediaEntity newItem : newItems) {
            // 检查是否已存在（根据路径判断）
            if (!existingMap.containsKey(newItem.getPath())) {
                // Existing rows keep their place and new ones are appended in the given order with
                // the metadata they already carry. A path that appears twice in newItems is added
                // twice, since existingMap holds only the earlier rows.
                mergedList.add(newItem);
            }
        }

        // 4. 更新适配器数据（单次提交）
        videoAdapter.setNewData(mergedList);
        updateEmptyView();
    }

    // 显示删除视频确认对话框
    private void showDeleteDialog(SelectMediaEntity video) {
        // Nothing is removed until the positive button is pressed, and cancel only closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.del_video_tips))
                .setPositiveButton(getString(R.string.sure), (dialog, which) -> deleteVideo(video))
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    // 从当前文件夹删除视频
    private void deleteVideo(SelectMediaEntity video) {
        // 更新分类管理器数据
        FolderItem folder = categoryManager.getFolder(folderId);
        if (folder != null) {
            // Removes the first matching path from the folder and saves the folder before the list
            // is touched.
            folder.videoPaths.remove(video.getPath());
            categoryManager.updateFolder(folder);
        }

        // 更新适配器数据
        List<SelectMediaEntity> currentList = videoAdapter.getData();
        // Every row with the same path is removed, then a copy of the list is handed to
        // setNewData.
        currentList.removeIf(existingItem ->
                existingItem.getPath().equals(video.getPath())
        );
        videoAdapter.setNewData(new ArrayList<>(currentList));

        // 显示删除成功提示
        T_2.b(getString(R.string.del_succ_tips));
        updateEmptyView();
    }

    // 更新空视图状态
    private void updateEmptyView() {
        if (videoAdapter.getData().isEmpty()) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 检查是否是从视频选择页面返回的结果
        if (requestCode == REQUEST_SELECT_VIDEOS && resultCode == RESULT_OK) {
            try {
                // 反序列化获取视频数据
                @SuppressWarnings("unchecked")
                ArrayList<SelectMediaEntity> selectedVideos = (ArrayList<SelectMediaEntity>) data.getSerializableExtra("selected_videos");

                // An empty or absent selection changes neither the folder nor the list.
                if (selectedVideos == null || selectedVideos.isEmpty()) {
                    T_2.b(getString(R.string.no_selected_videos));
                    return;
                }

                // 获取当前文件夹
                FolderItem currentFolder = categoryManager.getFolder(folderId);
                // Without the folder, nothing is added to the list either.
                if (currentFolder == null) {
                    T_2.b(getString(R.string.save_fails));
                    return;
                }

                // 更新文件夹数据
                List<String> existingPaths = currentFolder.videoPaths;

                // 遍历选中的视频，添加到当前文件夹
                for (SelectMediaEntity newVideo : selectedVideos) {
                    // Paths already in the folder are skipped, so a path chosen again, or repeated
                    // within one selection, ends up in the folder only once.
                    if (!existingPaths.contains(newVideo.getPath())) {
                        String videoPath = newVideo.getPath();
                        if (!existingPaths.contains(videoPath)) {
                            existingPaths.add(videoPath);
                        }
                    }
                }

                // 更新适配器数据 - 使用合并策略
                mergeVideoData(selectedVideos);

                // 提交文件夹更新
                categoryManager.updateFolder(currentFolder);
            } catch (Exception e) {
                // Any exception in this block ends here with a message, including a failed cast of
                // the extra or a throw from updateFolder.
                T_2.b(getString(R.string.read_video_fails));
                Log.e("Serialization", "反序列化失败", e);
            }
        }
    }

    // 处理点击事件
    @Override
    public void onClickCallback(View v) {
        // Only the add button is handled here. Its result returns to onActivityResult with
        // REQUEST_SELECT_VIDEOS.
        if (v.getId() == R.id.ivAdd) {
            // 启动视频选择页面
            startActivityForResult(new Intent(this, VideoManageActivity.class), REQUEST_SELECT_VIDEOS);
        }
    }

    // 处理列表项点击事件
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // After the base handling, the tapped path is stored in the static
        // VideoDetailActivity.videoPath, which must happen before that activity starts.
        super.onItemClickCallback(adapter, view, position);
        // 点击视频项，播放视频
        VideoDetailActivity.videoPath = videoAdapter.getItem(position).getPath();
        startActivity(VideoDetailActivity.class);
    }
}
