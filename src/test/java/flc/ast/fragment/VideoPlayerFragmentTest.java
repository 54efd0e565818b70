/*
 * Exercises the local-video tab: setup permits storage and seeds two device videos through Device,
 * open() attaches a fresh VideoPlayerFragment to a new activity, and the tests read the video list
 * and its count text, tap rows, and create, open and delete folders through the add-folder dialog.
 * Folders are checked both on screen and through a new CategoryManager, so the assertions see what
 * was stored and not only what the adapter holds. Calling open() a second time in one test stands
 * for a restart.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static flc.ast.Device.confirm;
import static flc.ast.Device.row;
import static flc.ast.Device.text;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import flc.ast.Device;
import flc.ast.TestSupport;
import flc.ast.activity.AlbumVideoActivity;
import flc.ast.activity.FolderDetailActivity;
import flc.ast.activity.VideoDetailActivity;
import flc.ast.databinding.FragmentPlayerVideoBinding;
import flc.ast.utils.CategoryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerFragmentTest {
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private FragmentPlayerVideoBinding b;

    @Before
    public void setUp() {
        // Every test starts with storage permitted; the refusal test overrides this before it
        // opens the fragment.
        Device.storage(RuntimeEnvironment.getApplication(), true);
        Device.videos(new Object[]{1, "/sdcard/a.mp4", "a.mp4", 5242880L, 3725000L},
                new Object[]{2, "/sdcard/b.mp4", "b.mp4", 1048576L, 65000L});
    }

    /**
     * Each call builds a new activity and fragment and replaces b, so later reads go to the newest
     * fragment.
     */
    private void open() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        VideoPlayerFragment f = new VideoPlayerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        b = f.mDataBinding;
    }

    private void create(String name) {
        // The name is typed into the first child of the dialog's custom area, then the dialog is
        // confirmed.
        b.ivAddFolder.performClick();
        ((EditText) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(name);
        confirm();
    }

    @Test
    public void listsDeviceVideosAndTapPlaysOne() {
        open();
        TestSupport.waitFor(() -> b.videoList.getAdapter() != null && b.videoList.getAdapter().getItemCount() == 2);
        assertEquals("共2个视频", b.countText.getText().toString());
        View row = row(b.videoList, 0);
        assertEquals("a.mp4", text(row, 2131297889));
        // 3725000 ms is 3725 s, which is 1 h 2 min 5 s and shows as 01:02:05.
        assertEquals("01:02:05", text(row, 2131297892));
        // 5242880 bytes is 5 × 1048576 and shows as 5.0M.
        assertEquals("5.0M", text(row, 2131297891));
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped video's path is read from the static field on VideoDetailActivity, not from
        // the intent.
        assertEquals("/sdcard/a.mp4", VideoDetailActivity.videoPath);
    }

    @Test
    public void videosGoneFromTheDeviceLeaveTheListOnResume() {
        open();
        TestSupport.waitFor(() -> b.videoList.getAdapter() != null && b.videoList.getAdapter().getItemCount() == 2);
        // With the device list emptied, pausing and resuming must reload it: the count text drops
        // to 0 and the adapter empties.
        Device.videos();
        controller.pause().resume();
        TestSupport.waitFor(() -> b.countText.getText().toString().equals("共0个视频"));
        assertEquals(0, b.videoList.getAdapter().getItemCount());
    }

    @Test
    public void createsListsOpensAndDeletesFolder() {
        open();
        assertEquals(View.GONE, b.rvFolder.getVisibility());
        // Spaces around the name are trimmed, so the toast, the row and the stored folder all read
        // 旅行.
        create(" 旅行 ");
        assertEquals("已创建文件夹：旅行", TestSupport.latestToast());
        assertEquals(View.VISIBLE, b.rvFolder.getVisibility());
        View row = row(b.rvFolder, 0);
        assertEquals("旅行", text(row, 2131297872));
        assertEquals("共0个项目", text(row, 2131297890));
        // The id is read back from storage so it can be compared with the intent extra.
        String id = new CategoryManager(activity).getFolders().get(0).id;
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("folder_id"));
        assertEquals("旅行", next.getStringExtra("folder_name"));
        // Long-pressing and then confirming deletes the folder; with none left the folder list is
        // hidden again.
        row.performLongClick();
        confirm();
        assertEquals("删除文件夹", TestSupport.latestToast());
        assertEquals(View.GONE, b.rvFolder.getVisibility());
        assertEquals(0, new CategoryManager(activity).getFolders().size());
    }

    @Test
    public void albumButtonOpensAlbumWhenPermitted() {
        open();
        b.ivVideoSelect.performClick();
        assertEquals(AlbumVideoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedPermissionTellsAndOpensNothing() {
        Device.storage(RuntimeEnvironment.getApplication(), false);
        Device.videos();
        open();
        // Refusal shows a toast as soon as the fragment opens, the count still settles at 0, and
        // the album button starts nothing.
        assertEquals("未获得存储权限，无法读取本地视频", TestSupport.latestToast());
        TestSupport.waitFor(() -> b.countText.getText().toString().equals("共0个视频"));
        b.ivVideoSelect.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void blankNameCreatesNothing() {
        open();
        // A name made only of spaces is rejected with a toast and stores nothing.
        create("   ");
        assertEquals("文件夹名称不能为空", TestSupport.latestToast());
        assertEquals(0, new CategoryManager(activity).getFolders().size());
        assertEquals(View.GONE, b.rvFolder.getVisibility());
    }

    @Test
    public void folderKeptAcrossRestart() {
        open();
        create("A");
        // The second open builds a new activity and fragment; the folder still showing means it is
        // read back from storage.
        open();
        assertEquals("A", text(row(b.rvFolder, 0), 2131297872));
    }

    @Test
    public void deletesOnlyTheChosenOfTwoSameNamedFolders() {
        open();
        create("A");
        create("A");
        // Two folders share the name A; deleting the second row must leave the first one's id, so
        // the two are told apart and not matched by name.
        String first = new CategoryManager(activity).getFolders().get(0).id;
        row(b.rvFolder, 1).performLongClick();
        confirm();
        assertEquals(1, b.rvFolder.getAdapter().getItemCount());
        assertEquals(first, new CategoryManager(activity).getFolders().get(0).id);
    }
}
