// Stand-in for the maker's framework ad config (AppConfigManager$ADConfig, plain): no ad ids.
package stark.common.core.appconfig;

public class AppConfigManager$ADConfig {
    public String idInterstitial() {
        return "";
    }

    public String idFullVideo() {
        return "";
    }

    public String idRewardVideo() {
        return "";
    }

    public String idBanner() {
        return "";
    }

    public String idExpress() {
        return "";
    }
}
