// Stand-in for the maker's framework AppConfigProvider (plain): no remote config; not under review, ads off,
// no page configs.
package stark.common.core.appconfig;

import android.content.Context;

public final class AppConfigProvider {
    private static final AppConfigProvider INSTANCE = new AppConfigProvider();

    private AppConfigProvider() {
    }

    public static AppConfigProvider getInstance() {
        return INSTANCE;
    }

    public boolean isReviewing(Context context) {
        return false;
    }

    public void recordLaunch(Context context) {
    }

    public AppConfigManager.AFTConfig getAftConfig(int slot) {
        return new AppConfigManager.AFTConfig();
    }

    /** May be null: no page has a config here. */
    public AppConfigManager.PageFFTConfig getPageConfig(int pageId) {
        return null;
    }

    public AppConfigManager.CFMConfig getCfmConfig() {
        return new AppConfigManager.CFMConfig();
    }

    public AppConfigManager.CFMTextConfig getCfmTextConfig() {
        return new AppConfigManager.CFMTextConfig();
    }
}
