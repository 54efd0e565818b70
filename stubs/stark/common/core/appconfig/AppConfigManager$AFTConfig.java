// Stand-in for the maker's framework ad-slot config (AppConfigManager$AFTConfig, plain): ads are off.
package stark.common.core.appconfig;

public class AppConfigManager$AFTConfig {
    public boolean isADEnable() {
        return false;
    }

    public int getADType() {
        return 0;
    }
}
