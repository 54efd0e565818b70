/*
 * Shows the activity_setting layout, whose only bound view is the back button; initData loads
 * nothing.
 */
package flc.ast.activity;

import android.view.View;

import app.click.ActivityClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * Settings screen; its views' clicks reach onViewClick through ActivityClickListener kind 7.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    /**
     * Static so the listener can call it with the activity; clicks on any view other than ivBack
     * are ignored.
     */
    public static void onViewClick(SettingActivity activity, View view) {
        if (view.getId() == R.id.ivBack) {
            activity.finish();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 7));
    }

    @Override
    public void initData() {
    }
}
