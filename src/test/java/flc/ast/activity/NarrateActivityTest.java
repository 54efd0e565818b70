package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import flc.ast.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class NarrateActivityTest {

    private static Map<String, Object> person(String name, String role) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("role", role);
        return map;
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
        bean.setExtra("");
        NarrateActivity activity = open(bean);

        assertEquals("长夜追光", activity.mDataBinding.tvName.getText().toString());
        assertEquals("简介：一个故事", activity.mDataBinding.tvDesc.getText().toString());
        assertEquals(View.GONE, activity.mDataBinding.tvWriter.getVisibility());
    }
}
