// Stand-in for the maker's framework per-page ad config (AppConfigManager$PageFFTConfig, plain): no ad due.
package stark.common.core.appconfig;

public class AppConfigManager$PageFFTConfig {
    public boolean checkADState() {
        return false;
    }

    public void resetState() {
    }

    public int getADType() {
        return 0;
    }
}
