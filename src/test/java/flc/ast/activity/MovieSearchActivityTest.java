/*
 * Exercises the movie search screen against the resource server: recommendations loaded in the
 * background, search records kept by SearchRecordStore, and the hand-off to SearchResultActivity
 * through its static key and type. setUp clears those statics, so a test that starts nothing sees
 * them unset. open writes the stored records before the activity is created, so the screen finds
 * them when it starts.
 */
package flc.ast.activity;

import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.TestSupport;
import flc.ast.utils.SearchRecordStore;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class MovieSearchActivityTest {
    private ActivityController<MovieSearchActivity> ctl;
    private MovieSearchActivity a;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // The statics outlive each activity, so values from an earlier test are reset here.
        SearchResultActivity.key = null;
        SearchResultActivity.type = 0;
    }

    private void open(String... records) {
        // An empty call leaves no records, which searchSavesKeywordAndOpensResults relies on.
        SearchRecordStore.saveRecords(Arrays.asList(records));
        ctl = Robolectric.buildActivity(MovieSearchActivity.class).setup();
        a = ctl.get();
    }

    /** Lays the list out as the screen would and returns its i-th row view. */
    static View row(RecyclerView rv, int i) {
        // Measures at a fixed 720 px width with an unspecified height so the list can grow to fit
        // its rows; without this layout pass getChildAt would find no children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv.getChildAt(i);
    }

    private static String chip(RecyclerView rv, int i) {
        return ((TextView) row(rv, i)).getText().toString();
    }

    private Intent search(String text) {
        a.mDataBinding.etSearch.setText(text);
        a.mDataBinding.ivSearch.performClick();
        // Returns the next started intent, or null if the search started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void recommendationsLoadAsChips() {
        open();
        RecyclerView rv = a.mDataBinding.rvRecommend;
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // KvPrroaTTFX, page 1 of 8
        String[] names = {"星河彼岸", "长夜追光", "夏日星光", "风起长安夜", "人间烟火", "青春合伙人", "星际救援队", "逆风少年"};
        // The adapter count and the laid-out child count must both equal the fixture list, so
        // every chip is laid out.
        assertEquals(names.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) assertEquals(names[i], chip(rv, i));
        assertEquals(names.length, rv.getChildCount());
    }

    @Test
    public void searchSavesKeywordAndOpensResults() {
        open();
        // Leading and trailing spaces are trimmed before the key is stored and passed on.
        Intent next = search("  归途 ");
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("归途", SearchResultActivity.key);
        // Type 1 is the movie search; the launcher's teleplay box uses 2.
        assertEquals(1, SearchResultActivity.type);
        assertEquals(List.of("归途"), SearchRecordStore.getRecords());
    }

    @Test
    public void recordsShowNewestFirstEachOnce() {
        open();
        assertEquals(View.GONE, a.mDataBinding.rvRecord.getVisibility());
        search("归途");
        search("海");
        // Repeating a keyword moves it to the front instead of adding a second copy, leaving two
        // records, newest first.
        search("归途");
        // Pause and resume make the screen reload its records before the checks below.
        ctl.pause().resume();
        assertEquals(View.VISIBLE, a.mDataBinding.rvRecord.getVisibility());
        assertEquals(2, a.mDataBinding.rvRecord.getAdapter().getItemCount());
        assertEquals("归途", chip(a.mDataBinding.rvRecord, 0));
        assertEquals("海", chip(a.mDataBinding.rvRecord, 1));
    }

    @Test
    public void clearEmptiesRecordsAndThenDoesNothing() {
        open("归途", "海");
        a.mDataBinding.tvClear.performClick();
        assertEquals("搜索记录已清空", latestToast());
        assertEquals(View.GONE, a.mDataBinding.rvRecord.getVisibility());
        assertEquals(List.of(), SearchRecordStore.getRecords());
        // Clears the recorded toast so the second clear can be shown to produce none.
        ShadowToast.reset();
        a.mDataBinding.tvClear.performClick();
        assertNull(latestToast());
    }

    @Test
    public void tappingRecordFillsBox() {
        open("归途", "海");
        // Row 1 is the second record; tapping it only fills the box and starts no search.
        row(a.mDataBinding.rvRecord, 1).performClick();
        assertEquals("海", a.mDataBinding.etSearch.getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void tappingRecommendationSavesItAndShowsItAlone() {
        open("归途");
        RecyclerView rv = a.mDataBinding.rvRecommend;
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // Tapping the third recommendation puts its name in front of the earlier record.
        row(rv, 2).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(List.of("夏日星光", "归途"), SearchRecordStore.getRecords());
        assertEquals("夏日星光", SearchResultActivity.key);
        // Builds the results screen from the started intent to check that it shows only the tapped
        // item, with its name in the box.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        List<StkResBean> shown = SearchResultActivity.getSearchAdapter(results).getData();
        assertEquals(1, shown.size());
        assertEquals("夏日星光", shown.get(0).getName());
        assertEquals("夏日星光", results.mDataBinding.etSearch.getText().toString());
    }

    @Test
    public void blankKeywordShowsMessageAndOpensNothing() {
        open();
        assertNull(search("   "));
        assertEquals("请输入要搜索的电影名称", latestToast());
        assertEquals(List.of(), SearchRecordStore.getRecords());
    }
}
