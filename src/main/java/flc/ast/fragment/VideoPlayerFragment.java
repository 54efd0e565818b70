/*
 * Shows the device's videos and a list of user-made folders, and lets the user create and delete
 * folders. Videos are loaded through RxUtil with a VideoPlayerRxCallback. Folders are read from a
 * CategoryManager and written back to it as a whole list on each change. Dialog buttons and
 * permission results go to listener classes that receive the fragment and reach its private
 * handlers through the public static bridges. Both lists are fetched again on every resume.
 */
package flc.ast.fragment;

import app.folder.FolderItem;

import app.listener.VideoPlayerAlbumPermissionCallback;
import app.listener.VideoPlayerDialogClickListener;
import app.listener.VideoPlayerPermissionCallback;
import app.listener.VideoPlayerRxCallback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.pager.PictureSelectDispatcher;

import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import flc.ast.R;
import flc.ast.activity.FolderDetailActivity;
import flc.ast.activity.VideoDetailActivity;
import flc.ast.adapter.FolderAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.FragmentPlayerVideoBinding;
import flc.ast.utils.CategoryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class VideoPlayerFragment extends BaseNoModelFragment<FragmentPlayerVideoBinding> {

    private VideoAdapter videoAdapter;
    private FolderAdapter folderAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_player_video;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventView);
        getPermission();

        // The manager and the folder adapter must both exist before loadFolders runs a few steps
        // below, since it uses both.
        categoryManager = new CategoryManager(requireContext());
        mDataBinding.ivVideoSelect.setOnClickListener(this);
        mDataBinding.ivAddFolder.setOnClickListener(this);

        videoAdapter = new VideoAdapter();
        mDataBinding.videoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        videoAdapter.setOnItemClickListener(this);

        folderAdapter = new FolderAdapter();
        folderAdapter.setOnItemClickListener(this);
        mDataBinding.rvFolder.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mDataBinding.rvFolder.setAdapter(folderAdapter);
        loadFolders();

        folderAdapter.folderProvider=new PictureSelectDispatcher(this,1);

    }

    private void getData() {
        RxUtil.create(new VideoPlayerRxCallback(this));
    }

    /**
     * Asked when the view is set up; the video-select button asks again with a different callback,
     * VideoPlayerAlbumPermissionCallback.
     */
    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.pickup_permiss_desc))
            .callback(new VideoPlayerPermissionCallback(this)).request();
    }

    public static VideoAdapter getVideoAdapter(VideoPlayerFragment videoPlayerFragment) {
        return videoPlayerFragment.videoAdapter;
    }

    public static void reloadData(VideoPlayerFragment videoPlayerFragment) {
        videoPlayerFragment.getData();
    }

    /**
     * The dialog and button index are passed along, but the handler reads only the text field.
     */
    public static void createFolderFromInput(VideoPlayerFragment videoPlayerFragment, EditText editText, DialogInterface d, int which) {
        videoPlayerFragment.handleCreateFolderInput(editText, d, which);
    }

    /**
     * Only opens the delete dialog; the removal waits for its confirm button, which comes in
     * through confirmDeleteFolder.
     */
    public static boolean requestDeleteFolder(VideoPlayerFragment videoPlayerFragment, FolderItem folder) {
        return videoPlayerFragment.handleLongClickDelete(folder);
    }

    public static void confirmDeleteFolder(VideoPlayerFragment videoPlayerFragment, FolderItem folder, DialogInterface dialog, int which) {
        videoPlayerFragment.handleDeleteConfirm(folder, dialog, which);
    }

    private void getVideoManagePermission() {
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.pickup_permiss_desc))
            .callback(new VideoPlayerAlbumPermissionCallback(this)).request();
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        int id = view.getId();
        if (id == R.id.ivVideoSelect) {
            getVideoManagePermission();
        } else if (id == R.id.ivAddFolder) {
            showCreateFolderDialog();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Folder taps are told apart by adapter identity; any other adapter is treated as the
        // video list and its item is read from videoAdapter.
        if (adapter == folderAdapter) {
            Intent intent = new Intent(getActivity(), FolderDetailActivity.class);
            FolderItem folder = (FolderItem) adapter.getItem(position);
            // The detail screen gets both name and id; the id is what identifies a folder when
            // deleting.
            intent.putExtra("folder_name", folder.name);
            intent.putExtra("folder_id", folder.id);
            startActivity(intent);
        }else {
            // The path is handed over in a static field of VideoDetailActivity, so it must be set
            // before the activity starts.
            VideoDetailActivity.videoPath = videoAdapter.getItem(position).getPath();
            startActivity(VideoDetailActivity.class);
        }
    }

    private CategoryManager categoryManager;

    private boolean handleLongClickDelete(FolderItem folder) {
        // Returns true once the dialog is shown; nothing is removed until the user confirms.
        showDeleteDialog(folder);
        return true;
    }

    private void handleCreateFolderInput(EditText editText, DialogInterface d, int which) {
        // Trimming means input of only spaces counts as empty and produces the error message
        // instead of a folder.
        String folderName = editText.getText().toString().trim();
        if (!folderName.isEmpty())
            createNewFolder(folderName);
        else
            T_2.b(getString(R.string.error_folder_name_empty));
    }

    private void createNewFolder(String folderName) {
        FolderItem newFolder = new FolderItem();
        newFolder.videoPaths = new ArrayList<>();
        // Each folder gets a random id, so two folders with the same name stay distinct; names are
        // not checked against existing ones.
        newFolder.id = UUID.randomUUID().toString();
        newFolder.name = folderName;

        // The whole stored list is read, extended and saved back, and the view is then reloaded
        // from the manager rather than patched in place.
        List<FolderItem> folders = categoryManager.getFolders();
        folders.add(newFolder);
        categoryManager.saveFolders(folders);

        T_2.b(getString(R.string.toast_folder_created) + folderName);
        loadFolders();
    }

    private void handleDeleteConfirm(FolderItem folder, DialogInterface dialog, int which) {
        deleteFolder(folder);
    }

    private void deleteFolder(FolderItem targetFolder) {
        if (targetFolder == null)
            return;
        List<FolderItem> folders = categoryManager.getFolders();
        boolean found = false;

        for (int i = 0; i < folders.size(); i++) {
            // Matching is by id only; the loop stops at the first match, so at most one entry is
            // removed and saved per call.
            if (folders.get(i).id.equals(targetFolder.id)) {
                found = true;
                folders.remove(i);
                categoryManager.saveFolders(folders);
                T_2.b(getString(R.string.delete_folder));
                break;
            }
        }

        // The list view is reloaded only after a removal; a missing folder leaves it as it was.
        if (!found)
            T_2.b(getString(R.string.dialog_folder_not_found));
        else
            loadFolders();
    }

    private void loadFolders() {
        List<FolderItem> folders = categoryManager.getFolders();
        folderAdapter.setNewData(folders);

        // 添加调试日志
        Log.d("FolderDebug", "加载文件夹数量: " + folders.size());
        Log.d("FolderDebug", "文件夹数据: " + new Gson().toJson(folders));

        // An empty folder list hides the list view; it shows again after a folder is created,
        // since each create reloads.
        mDataBinding.rvFolder.setVisibility(
                folders.isEmpty() ? View.GONE : View.VISIBLE
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFolders();
        // Both folders and videos are fetched again on every resume, on top of the loads from
        // initView and initData.
        getData();
    }

    private void showCreateFolderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        builder.setTitle(getString(R.string.dialog_title_create_folder));

        EditText input = new EditText(requireContext());
        input.setHint(getString(R.string.dialog_hint_enter_name));
        builder.setView(input);
        builder.setPositiveButton(getString(R.string.dialog_btn_create), new VideoPlayerDialogClickListener(this, input, 0));

        builder.setNegativeButton(getString(R.string.dialog_btn_cancel), null);

        // 显示并设置附加样式
        Dialog dialog = builder.create();
        dialog.show();
        // The window is checked for null and styled only after show().
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        }
    }

    // 显示删除确认弹窗
    private void showDeleteDialog(FolderItem folderItem) {
        // The confirm listener gets the folder with mode 1, while the create dialog passes the
        // text field with mode 0; cancel has no listener and only closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.delete_folder))
                .setMessage(getString(R.string.delete_dialog_text))
                .setPositiveButton(getString(R.string.Ensure), new VideoPlayerDialogClickListener(this, folderItem, 1))
                .setNegativeButton(getString(R.string.dialog_btn_cancel), null)
                .show();
    }
}
