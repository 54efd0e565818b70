// Stand-in ad back end for the maker's framework (no ad SDK is rebuilt): the project's AdHelper with show
// methods that show nothing; a callback handed to one is told at once so its caller goes on.
package stark.common.basic.event;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.ad.AdHelper;
import stark.common.core.appconfig.AppConfigManager;

final class NoAdBackEnd extends AdHelper {
    @Override
    public void loadAd(Context context, AppConfigManager.ADConfig config) {
    }

    @Override
    public void showInterstitial(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        callStatOk(callback);
    }

    @Override
    public void showFullVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        callStatOk(callback);
    }

    @Override
    public void showRewardVideoAd(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        callStatOk(callback);
    }

    @Override
    public void showBannerAd(Activity activity, String adId, ViewGroup container, float w, float h) {
    }

    @Override
    public void showExpressAd(Activity activity, String adId, ViewGroup container, float width, float height,
                              IEventStat.IStatEventCallback callback) {
        callStatOk(callback);
    }
}
