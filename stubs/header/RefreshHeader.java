// Stand-in for a SmartRefreshLayout refresh header (obfuscated): a plain view above the content.
package header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshHeader extends View {
    public RefreshHeader(Context context) {
        super(context);
    }

    /** Called when a refresh finishes: the wait in ms before the header goes back (none here). */
    public int h(SmartRefreshLayout layout) {
        return 0;
    }
}
