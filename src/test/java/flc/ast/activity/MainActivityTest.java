/*
 * Checks the launcher's three tabs, its settings entry and its teleplay search box, with a local
 * resource server started as a proxy before each activity is built. shown walks the fragment
 * manager and returns the one visible fragment, failing if two are visible. Each test uses it to
 * tell which tab is current.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.TeleplayFragment;
import flc.ast.fragment.VideoPlayerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Starts the server before setup, so any request made while the activity is created
        // reaches it.
        TestSupport.startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private Fragment shown() {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                // Fails on a second visible fragment, so switching tabs must hide the previous
                // one.
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void opensOnHomeAndSwitchesTabs() {
        Fragment home = shown();
        assertTrue(home instanceof HomeFragment);
        assertEquals(View.INVISIBLE, activity.mDataBinding.llTeleplaySearch.getVisibility());

        activity.mDataBinding.tvTabTeleplay.performClick();
        assertTrue(shown() instanceof TeleplayFragment);
        // The hidden home fragment stays in the manager but leaves the resumed state.
        assertFalse(home.isResumed());
        assertEquals(View.VISIBLE, activity.mDataBinding.llTeleplaySearch.getVisibility());

        activity.mDataBinding.tvTabLocal.performClick();
        assertTrue(shown() instanceof VideoPlayerFragment);

        activity.mDataBinding.tvTabHome.performClick();
        assertTrue(shown() == home && home.isResumed());
        // Each tab was added once: going back home reuses the first fragment instead of adding a
        // fourth.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void recreatedLauncherTakesBackItsTabs() {
        activity.mDataBinding.tvTabLocal.performClick();
        // Recreate saves and restores state; the restored manager holds the two fragments made so
        // far, home and local, and the new activity shows home.
        activity = controller.recreate().get();
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(shown() instanceof HomeFragment);

        activity.mDataBinding.tvTabLocal.performClick();
        // Opening local again reuses the restored fragment, so the count stays at two.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(shown() instanceof VideoPlayerFragment);
    }

    @Test
    public void settingsOpensAndBackCloses() {
        activity.mDataBinding.ivSetting.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        setting.findViewById(R.id.ivBack).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void teleplaySearchOpensResultsWithTypeTwo() {
        activity.mDataBinding.tvTabTeleplay.performClick();
        activity.mDataBinding.tvTeleplaySearch.performClick();
        // With an empty box, nothing is started and a toast is shown.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("请输入要搜索的电视剧名称", TestSupport.latestToast());

        // Surrounding spaces are trimmed before the key is passed on.
        activity.mDataBinding.etTeleplayKey.setText(" 山海 ");
        activity.mDataBinding.tvTeleplaySearch.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("山海", SearchResultActivity.key);
        // Type 2 marks a teleplay search; the movie search in MovieSearchActivityTest passes 1.
        assertEquals(2, SearchResultActivity.type);
    }
}
