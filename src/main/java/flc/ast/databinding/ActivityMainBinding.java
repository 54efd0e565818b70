/*
 * Typed holder for the launcher layout's seven views; DataBinderMapperImpl builds it and
 * MainActivity uses it for the tabs, settings and search.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the launcher's tab bar, settings button and teleplay search bar; each view is assigned once
 * in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final EditText etTeleplayKey;
    public final ImageView ivSetting;
    public final LinearLayout llTeleplaySearch;
    public final TextView tvTabHome;
    public final TextView tvTabLocal;
    public final TextView tvTabTeleplay;
    public final TextView tvTeleplaySearch;
    /**
     * The text views are positional: first the home tab, second local, third teleplay, fourth the
     * search button. A caller passing them in another order binds the wrong tab.
     */
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView imageView, LinearLayout linearLayout, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView) {
        // The 0 declares no observable fields, in line with the implementation's onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        this.etTeleplayKey = editText;
        this.ivSetting = imageView;
        this.llTeleplaySearch = linearLayout;
        this.tvTabHome = firstTextView;
        this.tvTabLocal = secondTextView;
        this.tvTabTeleplay = thirdTextView;
        this.tvTeleplaySearch = fourthTextView;
    }
}
