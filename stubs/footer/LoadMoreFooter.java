// Stand-in for a SmartRefreshLayout load-more footer (obfuscated): a plain view below the content.
package footer;

import android.content.Context;
import android.view.View;

public class LoadMoreFooter extends View {
    public LoadMoreFooter(Context context) {
        super(context);
    }
}
