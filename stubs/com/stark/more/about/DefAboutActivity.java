// Stand-in for the maker's framework about screen (com.stark.more.about.DefAboutActivity, plain): only the
// static click bridges.
package com.stark.more.about;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DefAboutActivity extends AppCompatActivity {
    public static void onViewClick(DefAboutActivity activity, View view) {
    }

    public static void onAboutItemClick(DefAboutActivity activity, DefAboutItemAdapter aboutAdapter,
                                        BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
