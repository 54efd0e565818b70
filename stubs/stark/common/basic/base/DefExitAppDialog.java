// Stand-in for the maker's framework exit dialog (plain): only the static click bridge.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class DefExitAppDialog extends Dialog {
    public DefExitAppDialog(Context context) {
        super(context);
    }

    public static void onViewClick(DefExitAppDialog dialog, View view) {
    }
}
