/*
 * Tests the search results screen for both search types against the resource server. Type 1
 * searches movies and saves typed keywords to the movie records; type 2 searches teleplays and
 * saves to the teleplay records. open sets the static type and key before building the activity
 * and keeps its adapter for the checks. Results arrive in the background, so tests wait on the
 * adapter's contents.
 */
package flc.ast.activity;

import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.adapter.SearchResultAdapter;
import flc.ast.utils.SearchRecordStore;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    private SearchResultActivity a;
    private SearchResultAdapter ad;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        SearchResultActivity.key = null;
        SearchResultActivity.type = 1;
        // Clears the detail screen's static so tappingRowOpensDetail sees only the value set by
        // the tap.
        NarrateActivity.stkResBean = null;
    }

    private void open(int type, String key) {
        SearchResultActivity.type = type;
        SearchResultActivity.key = key;
        a = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
        ad = SearchResultActivity.getSearchAdapter(a);
    }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (StkResBean b : ad.getData()) out.add(b.getName());
        return out;
    }

    private void search(String text) {
        a.mDataBinding.etSearch.setText(text);
        a.mDataBinding.ivSearch.performClick();
    }

    @Test
    public void movieTypeListsMatchingMovies() {
        open(1, "星");
        waitFor(() -> ad.getItemCount() > 0);
        // Only names containing the key, in the order the server returns them.
        assertEquals(List.of("星河彼岸", "夏日星光", "星际救援队"), names());
        View row = MovieSearchActivityTest.row(a.mDataBinding.rvResult, 0);
        assertEquals("星河彼岸", ((TextView) row.findViewById(R.id.tvResName)).getText().toString());
        TextView actor = row.findViewById(R.id.tvResActor);
        assertEquals("林晓 / 高远", actor.getText().toString());
        assertEquals(View.VISIBLE, actor.getVisibility());
    }

    @Test
    public void searchAgainSavesMovieKeywordAndReloads() {
        open(1, "星");
        // Waits for the exact first count before searching again, so the next count check cannot
        // pass on the first load.
        waitFor(() -> ad.getItemCount() == 3);
        // Spaces are trimmed, and the new search replaces the list instead of adding to it.
        search(" 海 ");
        waitFor(() -> ad.getItemCount() == 2);
        assertEquals(List.of("山海之间", "海边的信"), names());
        search("无此片");
        waitFor(() -> ad.getItemCount() == 0);
        // Both typed keywords are saved newest first, even the one with no results, while the key
        // the screen opened with is not saved.
        assertEquals(List.of("无此片", "海"), SearchRecordStore.getRecords());
        assertEquals(List.of(), SearchRecordStore.getTeleplayRecords());
    }

    @Test
    public void teleplayTypeSearchesTeleplaysAndSavesTheirRecords() {
        open(2, "星");
        waitFor(() -> ad.getItemCount() > 0);
        assertEquals(List.of("星光剧场"), names());
        search("夏天");
        waitFor(() -> names().equals(List.of("我们的夏天")));
        search("星");
        waitFor(() -> names().equals(List.of("星光剧场")));
        // The last search comes first, and the records go to the teleplay store only.
        assertEquals(List.of("星", "夏天"), SearchRecordStore.getTeleplayRecords());
        assertEquals(List.of(), SearchRecordStore.getRecords());
    }

    @Test
    public void emptyInputShowsMessagePerType() {
        open(1, "星");
        // Blank input of either kind shows that type's message and saves nothing.
        search("  ");
        assertEquals("请输入要搜索的电影名称", latestToast());
        open(2, "星");
        search("");
        assertEquals("请输入要搜索的电视剧名称", latestToast());
        assertEquals(List.of(), SearchRecordStore.getRecords());
        assertEquals(List.of(), SearchRecordStore.getTeleplayRecords());
    }

    @Test
    public void failedRequestTellsTheUser() throws Exception {
        // Binds a free port and closes it at once, so pointing the proxy there makes every request
        // fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            open(1, "星");
            waitFor(() -> "搜索失败，请检查网络".equals(latestToast()));
            assertEquals(0, ad.getItemCount());
        } finally {
            // Starts the server as the proxy again even if a check fails, so later tests reach it.
            TestSupport.startServer();
        }
    }

    @Test
    public void tappingRowOpensDetail() {
        open(1, "星");
        waitFor(() -> ad.getItemCount() > 0);
        // Position 1 is the second movie result.
        MovieSearchActivityTest.row(a.mDataBinding.rvResult, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NarrateActivity.class.getName(), next.getComponent().getClassName());
        // The tapped item is handed over through the static field, not the intent.
        assertEquals("夏日星光", NarrateActivity.stkResBean.getName());
    }
}
