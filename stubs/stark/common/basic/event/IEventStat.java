// Stand-in for the maker's framework IEventStat: the ad/stat back-end interface (the methods app.ad.AdHelper
// implements) and its callbacks.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {
    void enableDebug(boolean enable);

    boolean isReviewing();

    void statDisable(boolean disable);

    void statEvent1(Activity activity, ViewGroup container);

    void statEvent1(Activity activity, ViewGroup container, boolean autoShow);

    void statEvent1(Activity activity, ViewGroup container, float width, float height);

    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventRewardCallback callback);

    void statEvent5(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container, float width, float height);

    void statEvent5(Activity activity, ViewGroup container, float width, float height, IStatEventCallback callback);

    void statLaunch(Activity activity);

    void statPage(Activity activity, int pageId, IStatEventCallback callback);

    interface IStatEventCallback {
        void onStatOKCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
    }
}
