// Stand-in for the maker's framework web-view activity (plain): only the static click bridge.
package stark.common.basic.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseNoModelWebViewActivity extends AppCompatActivity {
    public static void onViewClick(BaseNoModelWebViewActivity activity, View view) {
    }
}
