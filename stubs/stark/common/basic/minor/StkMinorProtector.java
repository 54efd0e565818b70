// Stand-in for the maker's framework minor-protection helper (plain): only the static click bridge.
package stark.common.basic.minor;

import android.view.View;

public class StkMinorProtector {
    public static void onViewClick(StkMinorProtector protector, View view) {
    }
}
