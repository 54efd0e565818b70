/*
 * Handles two buttons on a PictureSelectActivity, with kind fixed at construction. Kind 0 ignores
 * rapid repeat clicks, counts the shared SelectionState.selected list and shows the
 * select_at_least message, formatted with 1, when that list is empty. Every other kind closes the
 * activity.
 */
package app.pager;

import android.view.View;

import com.blankj.utilcode.util.T_2;
import com.stark.picselect.activity.PictureSelectActivity;

import config.AppConfig;
import selection.SelectionState;

import flc.ast.R;

public final class PictureSelectClickListener implements View.OnClickListener{
    public final int kind;
    public final PictureSelectActivity activity;

    public PictureSelectClickListener(PictureSelectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // A fast repeat click returns before the list is read, so no message shows for it.
                if(activity.isFastClick())return;
                int size=SelectionState.selected.size();
                AppConfig.getInstance();
                // At least 1 item has to be selected
                if(size<1){
                    T_2.b(activity.getString(R.string.select_at_least,1));
                }
                break;
            default:
                activity.finish();
        }
    }
}
