/*
 * Sends two kinds of callback on to static handlers elsewhere. An item click in an about list goes
 * to DefAboutActivity.onAboutItemClick, with target cast to DefAboutActivity and extra to
 * DefAboutItemAdapter. A stat-OK callback goes to onStatOk of BaseActivity1 when kind is 1, and of
 * BaseNoModelFragment otherwise, with extra cast to View.
 */
package app.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class AboutItemListener implements OnItemClickListener, IEventStat.IStatEventCallback{
    public final int kind;
    public final Object target;
    public final Object extra;

    public AboutItemListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DefAboutActivity.onAboutItemClick( (DefAboutActivity) target, (DefAboutItemAdapter) extra,adapter,view,position);
    }

    @Override
    public void onStatOKCb() {
        // Only kind 1 selects the activity handler, so 0, 2 or any other value needs a
        // BaseNoModelFragment target or the cast throws ClassCastException.
        switch (kind) {
            case 1:
                BaseActivity1.onStatOk( (BaseActivity1) target, (View) extra);
                break;
            default:
                BaseNoModelFragment.onStatOk( (BaseNoModelFragment) target, (View) extra);
        }
    }
}
