// Stand-in for the maker's framework confirm-dialog texts (AppConfigManager$CFMTextConfig, plain): empty.
package stark.common.core.appconfig;

public class AppConfigManager$CFMTextConfig {
    public String getVipText() {
        return "";
    }

    public String getContent() {
        return "";
    }

    public String getCancelText() {
        return "";
    }

    public String getSureText() {
        return "";
    }
}
