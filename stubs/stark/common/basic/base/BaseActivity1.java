// Stand-in for the maker's framework BaseActivity1 (plain): only the static stat-callback bridge.
package stark.common.basic.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity1 extends AppCompatActivity {
    public static void onStatOk(BaseActivity1 activity, View view) {
    }
}
