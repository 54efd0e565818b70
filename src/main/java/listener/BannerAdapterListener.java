package listener;

import app.listener.HomeBannerCallback;
import app.listener.TeleplayBannerCallback;

import callback.ResultCallback;

import flc.ast.activity.MovieSearchActivity;
import flc.ast.activity.NarrateActivity;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Listener that dispatches on kind. Kind 21: value is a MovieSearchActivity and a result fills its
 * recommendation list. Kinds 7 and 8: value is the home or teleplay banner callback, and a tapped
 * banner item opens NarrateActivity. Other kinds do nothing.
 */
public final class BannerAdapterListener implements ResultCallback {
    public final Object value;
    public final int kind;

    public BannerAdapterListener(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        if (kind != 21) {
            return;
        }
        if (success && data != null && !((List) data).isEmpty()) {
            MovieSearchActivity activity = (MovieSearchActivity) value;
            MovieSearchActivity.getSearchRecommendAdapter(activity).setList((List<StkResBean>) data);
        }
    }

    /**
     * Called by the banner adapters when a banner page is tapped; item is its StkResBean.
     */
    public void onItemClick(Object item) {
        switch (kind) {
            case 7:
                NarrateActivity.stkResBean = (StkResBean) item;
                ((HomeBannerCallback) value).fragment.startActivity(NarrateActivity.class);
                break;
            case 8:
                NarrateActivity.stkResBean = (StkResBean) item;
                ((TeleplayBannerCallback) value).fragment.startActivity(NarrateActivity.class);
                break;
            default:
                break;
        }
    }
}
