package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the four views of this layout, each assigned once in the constructor.
 */
public abstract class ActivityVideoManageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    public final StkRecycleView recycleView;
    public final StkTextView titleView;
    public ActivityVideoManageBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, TextView textView, stark.common.basic.view.container.StkRecycleView recycleView, stark.common.basic.view.StkTextView titleView) {
        // Passes 0 as the local field count, so no observable fields are tracked; the Object cast
        // selects the super constructor taking Object.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.recycleView = recycleView;
        this.titleView = titleView;
    }
}
