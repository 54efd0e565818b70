package flc.ast.activity;

import com.blankj.utilcode.util.T_2;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import flc.ast.R;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import stark.common.bean.StkResBean;

/**
 * Answer of the movie search. The body is {"code":0,"msg":..,"data":{"total":N,"list":[..]}}; the
 * list fills the results adapter on the main thread. A failure, a non-zero code or bad JSON shows
 * a toast.
 */
public final class SearchMovieCallback implements Callback {
    public final SearchResultActivity activity;

    public SearchMovieCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        showFailure(activity);
    }

    @Override
    public void onResponse(Call call, Response response) {
        deliver(activity, response, new MovieResultListType(this).getType());
    }

    /**
     * Reads data.list of the response as type and hands it to the results adapter; shared with
     * SearchTeleplayCallback.
     */
    static void deliver(SearchResultActivity activity, Response response, Type type) {
        List<StkResBean> list;
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                showFailure(activity);
                return;
            }
            JsonObject root = JsonParser.parseString(body.string()).getAsJsonObject();
            if (!root.has("code") || root.get("code").getAsInt() != 0) {
                showFailure(activity);
                return;
            }
            JsonElement data = root.get("data");
            JsonElement items = data != null && data.isJsonObject() ? data.getAsJsonObject().get("list") : null;
            list = items == null || items.isJsonNull() ? null : new Gson().fromJson(items, type);
        } catch (IOException | RuntimeException e) {
            showFailure(activity);
            return;
        }
        List<StkResBean> result = list == null ? new ArrayList<>() : list;
        activity.runOnUiThread(() -> SearchResultActivity.getSearchAdapter(activity).setList(result));
    }

    static void showFailure(SearchResultActivity activity) {
        activity.runOnUiThread(() -> T_2.b(activity.getString(R.string.search_fail)));
    }
}
