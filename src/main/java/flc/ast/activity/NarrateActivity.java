/*
 * Detail page for one StkResBean handed over in the static field stkResBean, which
 * SearchResultActivity sets before starting it. initData fills the name, cover, description and
 * actor lines from the bean. It then reads the writer and the cast from the actorList array inside
 * the bean's extra data. The share button sends the shown name and description as text.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNarrateBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class NarrateActivity extends BaseAc<ActivityNarrateBinding> {
    /**
     * Must be set before the activity starts; when it is null, initData leaves every view as the
     * layout sets it.
     */
    public static StkResBean stkResBean;
    /**
     * Set to 1 once an entry with the writer role is found; at 0, tvWriter's visibility is left
     * untouched.
     */
    private int haveWriter = 0;
    private int haveActor = 0;

    private void goBack(View view) {
        onBackPressed();
    }

    // Lets ActivityClickListener reach the private goBack.
    public static void onBackClick(NarrateActivity activity, View view) {
        activity.goBack(view);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_narrate;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.adContainer);
        mDataBinding.ivBack.setOnClickListener(this::goBack);
        mDataBinding.ivShare.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v.getId() == R.id.ivShare) {
            IntentUtil.shareText(this, mDataBinding.tvName.getText().toString().trim() + "\n" + mDataBinding.tvDesc.getText().toString().trim());
        }
    }

    @Override
    public void initData() {
        if (stkResBean != null) {
            mDataBinding.tvName.setText(stkResBean.getName());
            Glide.with(this).load(stkResBean.getThumbUrl()).into(mDataBinding.ivCover);
            if (stkResBean.getDesc() == null) {
                mDataBinding.tvDesc.setText(getString(R.string.no_desc));
            } else {
                mDataBinding.tvDesc.setText(getString(R.string.desc_prefix) + stkResBean.getDesc());
            }
            // The text is always set, but the view is only made visible when the actor is
            // non-null; otherwise its visibility stays as the layout sets it.
            mDataBinding.tvActor.setText(getString(R.string.actor_prefix) + stkResBean.getActor());
            if (stkResBean.getActor() != null) {
                mDataBinding.tvActor.setVisibility(View.VISIBLE);
            }
            // Gson serialises extra to JSON. A missing extra (JSON null) or one that serialises to
            // an empty JSON string is skipped, because it cannot be parsed as an object.
            String jsonString = new Gson().toJson(stkResBean.getExtra());
            if (jsonString != null && !jsonString.equals("\"\"") && !jsonString.equals("null")) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // optJSONArray yields null when actorList is missing or is not an array, which
                    // skips the writer and cast lines entirely.
                    JSONArray jsonArray = jsonObject.optJSONArray("actorList");
                    StringBuilder actorList = new StringBuilder();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            // Roles are compared by exact string equality; a role matching neither
                            // string is ignored.
                            if (obj.optString("role").equals("编剧")) {
                                haveWriter = 1;
                                // With several writer entries each one overwrites the text, so the
                                // last one is shown.
                                mDataBinding.tvWriter.setText(getString(R.string.writer_prefix) + obj.optString("name"));
                            } else if (obj.optString("role").equals("演员")) {
                                haveActor = 1;
                                // The separator goes only between names, so names A, B and C come
                                // out joined by two separators with none at the end.
                                if (actorList.length() > 0) {
                                    actorList.append("、");
                                }
                                actorList.append(obj.optString("name"));
                            }
                        }
                        // Set even when there are no actors, but only shown when at least one was
                        // found.
                        mDataBinding.tvActorList.setText(getString(R.string.actor_list_prefix) + actorList.toString());
                        if (haveWriter == 1) mDataBinding.tvWriter.setVisibility(View.VISIBLE);
                        if (haveActor == 1) mDataBinding.tvActorList.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // getJSONObject throws when an element is not an object; the checked exception
                    // is rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
