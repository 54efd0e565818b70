/*
 * Lets one listener class serve clicks from many screens. Each instance keeps a target object and
 * an integer kind, both fixed at construction. onClick casts target to the type of the matching
 * branch and calls a static handler on that type with target and the clicked view. Most branches
 * pass the view along, but case 2 passes target as an Activity to the user-system event proxy.
 */
package app.click;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.q;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.stark.more.about.DefAboutActivity;

import flc.ast.activity.FolderDetailActivity;
import flc.ast.activity.MovieSearchActivity;
import flc.ast.activity.NarrateActivity;
import flc.ast.activity.SearchResultActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.VideoManageActivity;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

// Passes a click on to the handler that kind selects
public final class ActivityClickListener implements View.OnClickListener{
    /**
     * kind picks the branch in onClick. Values 0 to 12 but 9 each have their own handler, and any other
     * value falls through to the permission helper branch.
     */
    public final int kind;
    /**
     * target has no fixed type. It must be an instance of the class that kind's branch casts to,
     * or onClick throws ClassCastException; kind 3, for example, needs a FolderDetailActivity.
     */
    public final Object target;

    /**
     * The arguments come as (target, kind). Neither can change later, so a new listener is needed
     * to route a click elsewhere.
     */
    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DefAboutActivity.onViewClick((DefAboutActivity) target, view);
                break;
            case 1:
                // Kind 1 needs a MaterialDatePicker target, which MaterialDatePicker.a receives
                // together with the view.
                MaterialDatePicker.a((MaterialDatePicker) target, view);
                break;
            case 2:
                // This is the only branch that drops the clicked view. Each click builds a new b_2
                // with argument 9 and passes it to payEvent with target cast to Activity.
                UserSysEventProxy.getInstance().payEvent((Activity) target, new androidx.constraintlayout.core.state.b_2(9));
                break;
            case 3:
                FolderDetailActivity.onBackClick( (FolderDetailActivity) target,view);
                break;
            case 4:
                MovieSearchActivity.onBackClick( (MovieSearchActivity) target,view);
                break;
            case 5:
                NarrateActivity.onBackClick( (NarrateActivity) target,view);
                break;
            case 6:
                SearchResultActivity.onBackClick( (SearchResultActivity) target,view);
                break;
            case 7:
                SettingActivity.onViewClick( (SettingActivity) target,view);
                break;
            case 8:
                VideoManageActivity.onBackClick( (VideoManageActivity) target,view);
                break;
            case 10:
                BaseNoModelWebViewActivity.onViewClick( (BaseNoModelWebViewActivity) target,view);
                break;
            case 11:
                DefExitAppDialog.onViewClick( (DefExitAppDialog) target,view);
                break;
            case 12:
                StkMinorProtector.onViewClick( (StkMinorProtector) target,view);
                break;
            // Kind 9 and every kind outside 0 to 12 land here, so a mistyped kind still casts target to q.
            default:
                StkPermissionHelper.onViewClick( (q) target,view);
        }
    }
}
