// Stand-in for the stark framework's StkResApi: fetches tag resources and child tags from the resource server
// with OkHttp, parses data.list of the JSON answer with Gson and reports to a ResultCallback on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final Type RES_LIST = new TypeToken<List<StkResBean>>() { }.getType();
    private static final Type TAG_LIST = new TypeToken<List<StkTagResBean>>() { }.getType();

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /** owner and cache are accepted for the callers' sake; nothing is cached. */
    public static void getTagResourceList(Object owner, String url, Map<String, String> params, boolean cache,
                                          ResultCallback cb) {
        get(url, params, RES_LIST, cb);
    }

    public static void getChildTagList(Object owner, String url, ResultCallback cb) {
        get(url, null, TAG_LIST, cb);
    }

    private static void get(String url, Map<String, String> params, Type listType, ResultCallback cb) {
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            post(cb, false, "bad url: " + url, null);
            return;
        }
        HttpUrl.Builder builder = base.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).addHeader("Accept", "application/json").build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(cb, false, String.valueOf(e.getMessage()), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        post(cb, false, "HTTP " + response.code(), null);
                        return;
                    }
                    JsonObject root = JsonParser.parseString(body.string()).getAsJsonObject();
                    String msg = root.has("msg") && !root.get("msg").isJsonNull() ? root.get("msg").getAsString() : "";
                    if (!root.has("code") || root.get("code").getAsInt() != 0) {
                        post(cb, false, msg, null);
                        return;
                    }
                    JsonElement list = root.getAsJsonObject("data").get("list");
                    if (list == null || !list.isJsonArray()) {
                        throw new IllegalStateException("no data.list");
                    }
                    post(cb, true, msg, GSON.fromJson(list, listType));
                } catch (Exception e) {
                    post(cb, false, "bad answer: " + e.getMessage(), null);
                }
            }
        });
    }

    private static void post(ResultCallback cb, boolean success, String message, Object data) {
        if (cb == null) return;
        new Handler(Looper.getMainLooper()).post(() -> cb.onResult(success, message, data));
    }
}
