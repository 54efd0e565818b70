// Stand-in for the maker's framework AppConfigManager (plain): only the config types it nests.
package stark.common.core.appconfig;

public class AppConfigManager {
    /** Ad config: no ad ids. */
    public static class ADConfig {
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

    /** Ad-slot config: ads are off. */
    public static class AFTConfig {
        public boolean isADEnable() {
            return false;
        }

        public int getADType() {
            return 0;
        }
    }

    /** Confirm-dialog config: all off. */
    public static class CFMConfig {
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

    /** Confirm-dialog texts: empty. */
    public static class CFMTextConfig {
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

    /** Per-page ad config: no ad due. */
    public static class PageFFTConfig {
        public boolean checkADState() {
            return false;
        }

        public void resetState() {
        }

        public int getADType() {
            return 0;
        }
    }
}
