/*
 * Routes both OkHttp outcomes of a teleplay search into SearchMovieCallback's shared helpers, so
 * failures and list delivery behave as in the movie search.
 */
package flc.ast.activity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of the teleplay search; read like SearchMovieCallback's, with the teleplay type token.
 */
public final class SearchTeleplayCallback implements Callback {
    public final SearchResultActivity activity;

    public SearchTeleplayCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        SearchMovieCallback.showFailure(activity);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A new token per response supplies the List<StkResBean> type that Gson reads data.list
        // into.
        SearchMovieCallback.deliver(activity, response, new TeleplayResultListType(this).getType());
    }
}
