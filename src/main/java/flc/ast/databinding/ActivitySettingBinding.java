package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the settings screen's back button, assigned once in the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.ivBack = imageView;
    }
}
