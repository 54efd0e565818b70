package app.listener;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a screen: a click closes activity. kind only tells the callers apart.
 */
public final class ClickFinishListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ClickFinishListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
