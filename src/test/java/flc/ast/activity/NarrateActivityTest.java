/*
 * Checks the detail screen that shows one item's name, cover, description, cast and writer, passed
 * in through the static NarrateActivity.stkResBean. bean builds items whose extra is a map holding
 * an actorList of name and role maps, and the screen splits these into writer and actor lines.
 * setUp clears the static and starts the resource server that the cover is fetched through.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import flc.ast.TestSupport;
import flc.ast.databinding.ActivityNarrateBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class NarrateActivityTest {

    /**
     * Builds one cast entry as the screen reads it: a map with name and role keys.
     */
    private static Map<String, Object> person(String name, String role) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("role", role);
        return map;
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        NarrateActivity.stkResBean = null;
    }

    private static StkResBean bean(String name, String desc, String actor, Map<?, ?>... people) {
        StkResBean bean = new StkResBean();
        bean.setName(name);
        bean.setThumbUrl("http://resource.example/cover/m01.png");
        bean.setDesc(desc);
        bean.setActor(actor);
        // List.of keeps the given order, and with no people it gives an empty list.
        bean.setExtra(Map.of("actorList", List.of(people)));
        return bean;
    }

    private static NarrateActivity open(StkResBean bean) {
        NarrateActivity.stkResBean = bean;
        return Robolectric.buildActivity(NarrateActivity.class).setup().get();
    }

    @Test
    public void showsNameAndPrefixedDescription() {
        StkResBean bean = new StkResBean();
        bean.setName("长夜追光");
        bean.setDesc("一个故事");
        // Neither an empty-string extra nor the null extra set below may stop the description from
        // showing.
        bean.setExtra("");
        NarrateActivity activity = open(bean);

        assertEquals("长夜追光", activity.mDataBinding.tvName.getText().toString());
        assertEquals("简介：一个故事", activity.mDataBinding.tvDesc.getText().toString());
        // With no actorList there is no writer, so the writer line is hidden.
        assertEquals(View.GONE, activity.mDataBinding.tvWriter.getVisibility());
        bean.setExtra(null);
        assertEquals("简介：一个故事", open(bean).mDataBinding.tvDesc.getText().toString());
    }

    @Test
    public void showsCoverActorWriterAndActorList() {
        NarrateActivity activity = open(bean("星河彼岸", "求救信号。", "林晓 / 高远",
                person("何清", "编剧"), person("林晓", "演员"), person("高远", "演员")));
        ActivityNarrateBinding b = activity.mDataBinding;
        assertEquals("主演：林晓 / 高远", b.tvActor.getText().toString());
        assertEquals(View.VISIBLE, b.tvActor.getVisibility());
        assertEquals("编剧：何清", b.tvWriter.getText().toString());
        assertEquals(View.VISIBLE, b.tvWriter.getVisibility());
        assertEquals("演员表：林晓、高远", b.tvActorList.getText().toString());
        assertEquals(View.VISIBLE, b.tvActorList.getVisibility());
        // The cover loads asynchronously, so the test waits for a drawable instead of checking at
        // once.
        TestSupport.waitFor(() -> b.ivCover.getDrawable() != null);
    }

    @Test
    public void lastWriterWinsAndMissingPartsStayHidden() {
        ActivityNarrateBinding b = open(bean("江湖夜雨", null, null,
                person("唐宁", "编剧"), person("何清", "编剧"))).mDataBinding;
        // A null description shows fixed placeholder text instead of the prefixed one.
        assertEquals("暂无简介", b.tvDesc.getText().toString());
        assertEquals(View.GONE, b.tvActor.getVisibility());
        assertEquals("编剧：何清", b.tvWriter.getText().toString());
        assertEquals(View.VISIBLE, b.tvWriter.getVisibility());
        assertEquals(View.GONE, b.tvActorList.getVisibility());
    }

    @Test
    public void shareSendsNameAndDescription() {
        NarrateActivity activity = open(bean("归途", "回家的路。", null));
        activity.mDataBinding.ivShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the name, a newline, then the same prefixed description the screen
        // shows.
        assertEquals("归途\n简介：回家的路。", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
