/*
 * Movie search page: initView sets up a back button, a search button, a clear button and two
 * flex-wrapped lists, one of past keywords and one of recommended items requested in initData. A
 * search by button or by recommendation tap moves the keyword to the front of the stored record
 * list. It then hands the keyword and type 1 to SearchResultActivity through that class's static
 * fields before starting it. The record list is reloaded from SearchRecordStore on data load, on
 * every resume and after a clear, so records saved on the result page show up on return.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import listener.BannerAdapterListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SearchRecommendAdapter;
import flc.ast.adapter.SearchRecordAdapter;
import flc.ast.databinding.ActivityMovieSearchBinding;
import flc.ast.utils.SearchRecordStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

public class MovieSearchActivity extends BaseAc<ActivityMovieSearchBinding> {
    /**
     * Shows the stored keywords; its items are Strings, cast back in onItemClickCallback.
     */
    private SearchRecordAdapter recordAdapter;
    private SearchRecommendAdapter searchRecommendAdapter;
    /**
     * Keyword of the latest search or tap; saveRecord reads it, so it must be set first.
     */
    private String key;

    // Gives the recommendation callback access to the adapter.
    public static SearchRecommendAdapter getSearchRecommendAdapter(MovieSearchActivity activity) {
        return activity.searchRecommendAdapter;
    }

    private void goBack(View view) {
        onBackPressed();
    }

    // Lets ActivityClickListener reach the private goBack.
    public static void onBackClick(MovieSearchActivity activity, View view) {
        activity.goBack(view);
    }

    /**
     * Hides the record list when the store returns null or an empty list. Otherwise it shows the
     * stored order, which saveRecord keeps newest first. The adapter always gets the stored list,
     * so after a clear it is empty and a second clear does nothing.
     */
    private void getRecord() {
        List<String> records = SearchRecordStore.getRecords();
        recordAdapter.setList(records);
        if (records == null || records.size() <= 0) {
            mDataBinding.rvRecord.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getRecord();
    }

    /**
     * Moves key to the front of the stored list. remove drops the first earlier copy, so records
     * [b, a, c] with key a become [a, b, c] with no duplicate, and key d gives [d, b, a, c]. With
     * no stored records, a one-item list holding key is saved instead.
     */
    private void saveRecord() {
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

    private void getSearchRecData() {
        // The response goes to a BannerAdapterListener built with this activity and 21; nothing
        // here reads it.
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/KvPrroaTTFX", StkResApi.createParamMap(1, 8), false, new BannerAdapterListener(this, 21));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::goBack);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);
        FlexboxLayoutManager recordFlexboxLayoutManager = new FlexboxLayoutManager(this);
        recordFlexboxLayoutManager.s(0);
        mDataBinding.rvRecord.setLayoutManager(recordFlexboxLayoutManager);
        recordAdapter = new SearchRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        // Both adapters send item taps to onItemClickCallback, which tells them apart by identity.
        recordAdapter.setOnItemClickListener(this);

        FlexboxLayoutManager guessYouLikeFlexboxLayoutManager = new FlexboxLayoutManager(this);
        guessYouLikeFlexboxLayoutManager.s(0);
        mDataBinding.rvRecommend.setLayoutManager(guessYouLikeFlexboxLayoutManager);
        searchRecommendAdapter = new SearchRecommendAdapter();
        mDataBinding.rvRecommend.setAdapter(searchRecommendAdapter);
        searchRecommendAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v.getId() == R.id.ivSearch) {
            // Trimmed, so input of only spaces counts as empty and starts nothing.
            key = mDataBinding.etSearch.getText().toString().trim();
            if (key.isEmpty()) {
                T_2.b(getString(R.string.empty_movie_keyword));
            } else {
                saveRecord();
                // The static fields must be set before startActivity, because SearchResultActivity
                // reads them when it builds its view and data.
                SearchResultActivity.key = key;
                SearchResultActivity.type = 1;
                startActivity(SearchResultActivity.class);
            }
        } else if (v.getId() == R.id.tvClear) {
            // With no records shown, a clear does nothing and no message appears.
            if (recordAdapter.getItemCount() == 0) return;
            // Saving an empty list and reloading leaves the adapter empty, which hides rvRecord.
            SearchRecordStore.saveRecords(new ArrayList<>());
            T_2.b(getString(R.string.clear_record_succ));
            getRecord();
        }
    }

    @Override
    public void initData() {
        getSearchRecData();
        getRecord();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // A record tap only fills the search box; the search button must still be pressed to run
        // it.
        if (adapter == recordAdapter) {
            key = (String) recordAdapter.getItem(position);
        } else {
            key = searchRecommendAdapter.getItem(position).getName();
            saveRecord();
            SearchResultActivity.key = key;
            SearchResultActivity.type = 1;
            StkResBean item = searchRecommendAdapter.getItem(position);
            Intent intent = new Intent(this, SearchResultActivity.class);
            // The bean rides in the intent as SEARCH_BEAN, so SearchResultActivity shows this one
            // item without querying.
            intent.putExtra("SEARCH_BEAN", item);
            startActivity(intent);
        }
        // Runs for both branches, so the box always shows the tapped keyword.
        mDataBinding.etSearch.setText(key);
    }
}
