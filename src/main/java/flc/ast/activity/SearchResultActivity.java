/*
 * Search result page: the keyword and a type arrive in static fields set by the caller, and type 1
 * picks the movie query while any other value picks the teleplay query. initData shows a single
 * bean passed in the intent as SEARCH_BEAN without any request. Otherwise it enqueues a query for
 * page 1 of 10 results, with a callback built on this activity. A new search from the box saves
 * the keyword first, then queries. Tapping a result hands its bean to NarrateActivity through that
 * activity's static field.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.k_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SearchResultAdapter;
import flc.ast.databinding.ActivitySearchResultBinding;
import flc.ast.utils.SearchRecordStore;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class SearchResultActivity extends BaseAc<ActivitySearchResultBinding> {
    /**
     * Set by callers; read in initView to prefill the box and in both query URLs.
     */
    public static String key;
    /**
     * 1 means movies, anything else teleplays; being static, it keeps its value between launches.
     */
    public static int type = 1;
    private SearchResultAdapter searchAdapter;
    /**
     * Non-null only when the launching intent carried SEARCH_BEAN.
     */
    private StkResBean preloadedBean;

    // Gives the search callbacks access to the adapter.
    public static SearchResultAdapter getSearchAdapter(SearchResultActivity activity) {
        return activity.searchAdapter;
    }

    private void goBack(View view) {
        onBackPressed();
    }

    // Lets ActivityClickListener reach the private goBack.
    public static void onBackClick(SearchResultActivity activity, View view) {
        activity.goBack(view);
    }

    private void getDataMovie() {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // Uri.encode escapes the keyword so spaces or reserved characters cannot break the query
        // string; paging is fixed to page 1 with 10 items.
        Request request = new Request.Builder().url("http://resource.example/api/tag/getTagResourceSetsList/cRBV61z6Xye?page=1&pageSize=10&keyword=" + Uri.encode(key))
                .addHeader("Accept", "application/json")
                .build();
        Call call = mOkHttpClient.newCall(request);
        // enqueue returns at once and runs the call on OkHttp's threads; SearchMovieCallback
        // receives the response.
        call.enqueue(new SearchMovieCallback(this));
    }

    private void getDataTeleplay() {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url("http://resource.example/api/tag/getTagResourceSetsList/fcGAzaLjk1K?page=1&pageSize=10&keyword=" + Uri.encode(key))
                .addHeader("Accept", "application/json")
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new SearchTeleplayCallback(this));
    }

    /**
     * Same move-to-front rule as the movie search page: [b, a, c] with key a becomes [a, b, c],
     * and an empty store gets [a].
     */
    private void saveRecordMovie() {
        List<String> codeRecords = new ArrayList<>();
        codeRecords.add(key);
        List<String> records = SearchRecordStore.getRecords();
        if (records != null && records.size() > 0) {
            records.remove(key);
            records.add(0, key);
            SearchRecordStore.saveRecords(records);
        } else {
            SearchRecordStore.saveRecords(codeRecords);
        }
    }

    private void saveRecordTeleplay() {
        List<String> codeRecords = new ArrayList<>();
        codeRecords.add(key);
        // Reads the teleplay list but writes through SearchRecordStore.prefs under the key below,
        // after passing the list through k_2.d.
        List<String> records = SearchRecordStore.getTeleplayRecords();
        if (records != null && records.size() > 0) {
            records.remove(key);
            records.add(0, key);
            String sAimList = k_2.d(records);
            SearchRecordStore.prefs.c("key_message_search_record_list", sAimList);
        } else {
            String sAimList = k_2.d(codeRecords);
            SearchRecordStore.prefs.c("key_message_search_record_list", sAimList);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.adContainer);
        mDataBinding.ivBack.setOnClickListener(this::goBack);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.etSearch.setOnClickListener(this);
        // Prefills only when a keyword was passed; otherwise the box keeps its layout text.
        if (key != null) {
            mDataBinding.etSearch.setText(key);
        }
        mDataBinding.rvResult.setLayoutManager(new LinearLayoutManager(mContext));
        searchAdapter = new SearchResultAdapter();
        mDataBinding.rvResult.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v.getId() == R.id.ivSearch) {
            key = mDataBinding.etSearch.getText().toString().trim();
            // The type chosen by the caller also decides which message and which query a new
            // search uses.
            if (type == 1) {
                if (key.isEmpty()) {
                    T_2.b(getString(R.string.empty_movie_keyword));
                } else {
                    // The record is saved before the request, so it is kept even if the query
                    // fails.
                    saveRecordMovie();
                    getDataMovie();
                }
            } else {
                if (key.isEmpty()) {
                    T_2.b(getString(R.string.empty_teleplay_keyword));
                } else {
                    saveRecordTeleplay();
                    getDataTeleplay();
                }
            }
        }
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().hasExtra("SEARCH_BEAN")) {
            preloadedBean = (StkResBean) getIntent().getSerializableExtra("SEARCH_BEAN");
        }
        if (preloadedBean != null) {
            List<StkResBean> preloadedList = new ArrayList<>();
            preloadedList.add(preloadedBean);
            searchAdapter.setList(preloadedList);
            // Returning here skips the network query, so the list holds only the passed bean.
            return;
        }
        if (type == 1) {
            getDataMovie();
        } else {
            getDataTeleplay();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        super.onItemClickCallback(adapter, v, position);
        // The static field must be set before startActivity, because NarrateActivity reads it in
        // initData.
        NarrateActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(NarrateActivity.class);
    }
}
