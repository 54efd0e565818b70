/*
 * Hosts three tab fragments in flContainer and switches among them with one transaction per tap.
 * The fragments array holds one slot per tab, filled by tag after recreation or created on first
 * selection. selectTab is the only method that changes which fragment shows.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.T_2;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.TeleplayFragment;
import flc.ast.fragment.VideoPlayerFragment;

/**
 * The launcher: a tab bar over the home, teleplay and local-video tabs, each fragment made when its
 * tab is first chosen (and taken back by its tag when the activity is recreated); a hidden tab is
 * paused, so its banner stops and it reloads on return. The teleplay tab shows a search bar, and
 * the settings button opens SettingActivity.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {
    /**
     * Index is both the tab position and the fragment tag: 0 home, 1 teleplay, 2 local.
     */
    private final Fragment[] fragments = new Fragment[3];

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mDataBinding.tvTabHome.setOnClickListener(this);
        mDataBinding.tvTabTeleplay.setOnClickListener(this);
        mDataBinding.tvTabLocal.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.tvTeleplaySearch.setOnClickListener(this);
        for (int i = 0; i < fragments.length; i++) {
            // Returns null on a first launch. After recreation it recovers the restored fragment,
            // so selectTab shows it instead of adding a duplicate.
            fragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
        }
        // Starts on the home tab every time initView runs, including after recreation.
        selectTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvTabHome) {
            selectTab(0);
        } else if (id == R.id.tvTabTeleplay) {
            selectTab(1);
        } else if (id == R.id.tvTabLocal) {
            selectTab(2);
        } else if (id == R.id.ivSetting) {
            startActivity(SettingActivity.class);
        } else if (id == R.id.tvTeleplaySearch) {
            String key = mDataBinding.etTeleplayKey.getText().toString().trim();
            // The key was trimmed, so a keyword of only spaces counts as empty and shows the
            // toast.
            if (key.isEmpty()) {
                T_2.b(getString(R.string.empty_teleplay_keyword));
            } else {
                // The keyword and type travel through static fields of SearchResultActivity, so
                // both are set before startActivity.
                SearchResultActivity.key = key;
                SearchResultActivity.type = 2;
                startActivity(SearchResultActivity.class);
            }
        }
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                // Capping a hidden fragment at STARTED pauses it without stopping it. Example:
                // selecting 1 while 0 and 2 exist hides and pauses both.
                transaction.hide(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.STARTED);
            }
        }
        // A newly added fragment gets no lifecycle cap, so it can reach RESUMED.
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomeFragment()
                    : index == 1 ? new TeleplayFragment() : new VideoPlayerFragment();
            transaction.add(R.id.flContainer, fragments[index], String.valueOf(index));
        } else {
            transaction.show(fragments[index]).setMaxLifecycle(fragments[index], Lifecycle.State.RESUMED);
        }
        // commitNow runs the transaction before returning, so the fragment is attached before the
        // tab colors and search bar change.
        transaction.commitNow();
        TextView[] tabs = {mDataBinding.tvTabHome, mDataBinding.tvTabTeleplay, mDataBinding.tvTabLocal};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.tab_selected : R.color.text));
        }
        // INVISIBLE keeps the search bar's space in the layout while other tabs show.
        mDataBinding.llTeleplaySearch.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
