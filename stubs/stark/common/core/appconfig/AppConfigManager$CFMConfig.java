// Stand-in for the maker's framework confirm-dialog config (AppConfigManager$CFMConfig, plain): all off.
package stark.common.core.appconfig;

public class AppConfigManager$CFMConfig {
    public boolean isShowDlg() {
        return false;
    }

    public boolean isShowVIPBtn() {
        return false;
    }

    public boolean isShowDlgAd() {
        return false;
    }
}
