/*
 * Drives the local-video screens under Robolectric: a folder detail list, the picker that adds to
 * it, the album grid and the player screen. setUp grants all-files access, writes two zero-filled
 * files in the cache directory, registers their durations with the shadow metadata retriever and
 * publishes matching rows through the fake media provider, so the MediaStore query and the
 * retriever both see the same two videos. Folder contents go through CategoryManager.
 * VideoDetailActivity.videoPath is a static that tests set before starting the player, or check
 * after a tap.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static flc.ast.Device.confirm;
import static flc.ast.Device.row;
import static flc.ast.Device.text;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.folder.FolderItem;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.Device;
import flc.ast.TestSupport;
import flc.ast.databinding.ActivityVideoDetailBinding;
import flc.ast.utils.CategoryManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoScreensTest {
    /**
     * File paths of the two test videos, set in setUp: a is 1 MiB lasting 3,725,000 ms, b is 2 MiB
     * lasting 65,000 ms.
     */
    private String a;
    private String b;
    private CategoryManager folders;

    @Before
    public void setUp() throws Exception {
        Device.storage(RuntimeEnvironment.getApplication(), true);
        // 3,725,000 ms is 1 h 2 min 5 s, which the picker grid shows as 62:05.
        a = video("a.mp4", 1048576, 3725000);
        // 65,000 ms is 1 min 5 s (00:01:05 in folder rows, 01:05 on the player), and 2,097,152
        // bytes is 2 MiB, shown as 2.0M.
        b = video("b.mp4", 2097152, 65000);
        // Array order fixes cursor order, so position 0 is a and position 1 is b in lists built
        // from this query.
        Device.videos(new Object[]{1, a, "a.mp4", 1048576L, 3725000L}, new Object[]{2, b, "b.mp4", 2097152L, 65000L});
        folders = new CategoryManager(RuntimeEnvironment.getApplication());
    }

    private static String video(String name, int bytes, long ms) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Only the length of the content is set.
        Files.write(file.toPath(), new byte[bytes]);
        // A retriever opened on this path then reports ms as its duration.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "" + ms);
        return file.getPath();
    }

    private FolderDetailActivity folder(String... paths) {
        // Stores one folder with id f1 holding exactly the given paths, then starts the detail
        // screen with that id and name as extras.
        FolderItem f = new FolderItem();
        f.id = "f1";
        f.name = "旅行";
        f.videoPaths = Arrays.asList(paths);
        folders.saveFolders(Arrays.asList(f));
        Intent intent = new Intent().putExtra("folder_id", "f1").putExtra("folder_name", "旅行");
        // setup runs create, start and resume and makes the activity visible, so the list is
        // attached before the test reads it.
        return Robolectric.buildActivity(FolderDetailActivity.class, intent).setup().get();
    }

    private static int icon(View view) {
        // Compares image states by the drawable resource the view was given.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static void playsFrom(Activity from, String path) {
        assertEquals(VideoDetailActivity.class.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // The player's path travels in a static field, so this also catches a start with the wrong
        // video.
        assertEquals(path, VideoDetailActivity.videoPath);
    }

    @Test
    public void folderListsItsVideosPlaysOneAndCloses() {
        FolderDetailActivity activity = folder(a, b);
        assertEquals("旅行", activity.mDataBinding.tvTitle.getText().toString());
        assertEquals(View.GONE, activity.mDataBinding.emptyView.getVisibility());
        // Position 1 is b, per the provider row order.
        View row = row(activity.mDataBinding.rvVideo, 1);
        assertEquals("b", text(row, 2131297889));
        // 2,097,152 / 1,048,576 = 2.0, printed with one decimal and M.
        assertEquals("2.0M", text(row, 2131297891));
        // 65,000 ms is 0 h 1 min 5 s in hh:mm:ss.
        assertEquals("00:01:05", text(row, 2131297892));
        row.performClick();
        playsFrom(activity, b);
        activity.mDataBinding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAllFilesAccessDurationIsUnknown() {
        // Revokes the access that setUp granted before the screen opens, so the duration cell
        // reads zero.
        Device.storage(RuntimeEnvironment.getApplication(), false);
        assertEquals("00:00:00", text(row(folder(b).mDataBinding.rvVideo, 0), 2131297892));
    }

    @Test
    public void pickedVideosAreAddedOnceEachAndSaved() {
        // The folder starts with a, and the picker checks both a and b, so the saved list a, b
        // shows that a was not added a second time.
        FolderDetailActivity activity = folder(a);
        activity.mDataBinding.ivAdd.performClick();
        // The add button starts the picker for a result; the same request intent builds the picker
        // and later carries its result back.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoManageActivity.class.getName(), request.getComponent().getClassName());
        VideoManageActivity picker = Robolectric.buildActivity(VideoManageActivity.class, request).setup().get();
        row(picker.mDataBinding.rvVideo, 0).performClick();
        row(picker.mDataBinding.rvVideo, 1).performClick();
        picker.mDataBinding.tvConfirm.performClick();
        // Delivers the picker's result code and intent to the folder screen as onActivityResult
        // would.
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(Arrays.asList(a, b), folders.getFolder("f1").videoPaths);
        assertEquals(2, activity.mDataBinding.rvVideo.getAdapter().getItemCount());
    }

    @Test
    public void emptyFolderShowsEmptyViewAndNothingPickedTells() {
        FolderDetailActivity activity = folder();
        assertEquals(View.VISIBLE, activity.mDataBinding.emptyView.getVisibility());
        activity.mDataBinding.ivAdd.performClick();
        // RESULT_OK with an empty selected_videos list is answered with a toast instead of a save.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("selected_videos", new ArrayList<SelectMediaEntity>()));
        assertEquals("未选择任何视频", TestSupport.latestToast());
    }

    @Test
    public void longPressRemovesOneVideoAfterConfirm() {
        FolderDetailActivity activity = folder(a, b);
        // Long press opens a confirm dialog; confirm presses its positive button and idles the
        // looper.
        row(activity.mDataBinding.rvVideo, 0).performLongClick();
        confirm();
        assertEquals("删除成功", TestSupport.latestToast());
        assertEquals(Arrays.asList(b), folders.getFolder("f1").videoPaths);
        RecyclerView list = activity.mDataBinding.rvVideo;
        // The child count only changes after the list relays out on the main looper, so the test
        // waits for it.
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        assertEquals("b", text(list.getChildAt(0), 2131297889));

        // Removing the last video empties the folder, which brings the empty view back.
        row(list, 0).performLongClick();
        confirm();
        TestSupport.waitFor(() -> list.getChildCount() == 0);
        assertEquals(View.VISIBLE, activity.mDataBinding.emptyView.getVisibility());
    }

    @Test
    public void pickerTogglesChecksAndReturnsTheChecked() {
        // Started without extras, the picker lists every provider video.
        VideoManageActivity picker = Robolectric.buildActivity(VideoManageActivity.class).setup().get();
        RecyclerView grid = picker.mDataBinding.rvVideo;
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View row = row(grid, 0);
        // 3,725,000 ms is 62 min 5 s; the grid counts minutes past 59 instead of switching to
        // hours.
        assertEquals("62:05", text(row, 2131297884));
        assertEquals(2131165409, icon(row.findViewById(2131296738)));
        // A tap flips the check icon to the second resource; the row is fetched again after the
        // tap before its icon is read.
        row.performClick();
        assertEquals(2131165412, icon(row(grid, 0).findViewById(2131296738)));
        // Tapping position 0 again unchecks a, so once position 1 is tapped only b is checked.
        row(grid, 0).performClick();
        row(grid, 1).performClick();
        picker.mDataBinding.tvConfirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<?> picked = (List<?>) shadowOf(picker).getResultIntent().getSerializableExtra("selected_videos");
        assertEquals(1, picked.size());
        assertEquals(b, ((SelectMediaEntity) picked.get(0)).getPath());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickerWithNoneCheckedTellsAndStays() {
        VideoManageActivity picker = Robolectric.buildActivity(VideoManageActivity.class).setup().get();
        // Waits until row 1 is bound, so the grid has loaded before confirming with nothing
        // checked.
        row(picker.mDataBinding.rvVideo, 1);
        picker.mDataBinding.tvConfirm.performClick();
        assertEquals("请至少选择一个视频", TestSupport.latestToast());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void albumShowsGridWithoutPlayIconsAndPlaysTapped() {
        AlbumVideoActivity album = Robolectric.buildActivity(AlbumVideoActivity.class).setup().get();
        RecyclerView grid = album.mDataBinding.rvVideo;
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View row = row(grid, 1);
        assertEquals(View.GONE, row.findViewById(2131296736).getVisibility());
        row.performClick();
        playsFrom(album, b);
        album.mDataBinding.ivAlbumBack.performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void detailPlaysTogglesAndTimesUntilStopped() {
        // Set before building, because the screen reads the static during setup.
        VideoDetailActivity.videoPath = b;
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class).setup();
        ActivityVideoDetailBinding v = controller.get().mDataBinding;
        assertEquals(b, shadowOf(v.videoView).getVideoPath());
        assertTrue(v.videoView.isPlaying());
        // The total shows 65,000 ms as mm:ss after a slash, and the seek bar's max is the duration
        // in ms.
        assertEquals(" / 01:05", v.tvTotalTime.getText().toString());
        assertEquals(65000, v.seekBar.getMax());
        assertEquals(2131165382, icon(v.ivPlay));
        // Seeking to 30,000 ms and letting 500 ms pass gives the screen's periodic update time to
        // show 00:30 and move the seek bar.
        assertTimer(v, 30000, "00:30");
        assertEquals(30000, v.seekBar.getProgress());
        v.ivPlay.performClick();
        assertFalse(v.videoView.isPlaying());
        assertEquals(2131165381, icon(v.ivPlay));
        v.ivPlay.performClick();
        assertTrue(v.videoView.isPlaying());
        assertEquals(2131165382, icon(v.ivPlay));
        v.ivBack.performClick();
        assertTrue(controller.get().isFinishing());
        // After pause and stop, seeking to 40,000 ms must leave 00:30, showing the update stopped
        // with the lifecycle.
        controller.pause().stop();
        assertTimer(v, 40000, "00:30");
    }

    @Test
    public void completionShowsPlayIconAndStopsTimer() {
        VideoDetailActivity.videoPath = a;
        ActivityVideoDetailBinding v = Robolectric.buildActivity(VideoDetailActivity.class).setup().get().mDataBinding;
        // Fires completion through the listener the screen registered, passing null for the
        // player.
        shadowOf(v.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals(2131165381, icon(v.ivPlay));
        // Seeking to 40,000 ms afterwards still shows 00:00, so completion also stops the periodic
        // update.
        assertTimer(v, 40000, "00:00");
    }

    private static void assertTimer(ActivityVideoDetailBinding v, int position, String shown) {
        // Moves the shadow player's position, then advances 500 ms of main-looper time so a
        // scheduled tick can fire before the label is read.
        v.videoView.seekTo(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(shown, v.tvCurrentTime.getText().toString());
    }
}
