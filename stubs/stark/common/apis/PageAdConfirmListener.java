// Stand-in for the maker's framework PageAdConfirmListener: the page-ad confirm dialog's buttons; "sure" shows
// the page's ad type through AdHelper, any other button lets the caller go on.
package stark.common.apis;

import android.app.Activity;
import android.content.DialogInterface;

import app.ad.AdHelper;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

public final class PageAdConfirmListener implements DialogInterface.OnClickListener {
    private final AdHelper adHelper;
    private final Activity activity;
    private final AppConfigManager.PageFFTConfig pageConfig;
    private final IEventStat.IStatEventCallback callback;

    public PageAdConfirmListener(AdHelper adHelper, Activity activity, AppConfigManager.PageFFTConfig pageConfig,
                                 IEventStat.IStatEventCallback callback) {
        this.adHelper = adHelper;
        this.activity = activity;
        this.pageConfig = pageConfig;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            adHelper.showAdByType(activity, pageConfig.getADType(), callback);
            pageConfig.resetState();
        } else {
            AdHelper.callStatOk(callback);
        }
    }
}
