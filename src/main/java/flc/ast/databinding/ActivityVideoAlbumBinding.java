package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the three views of this layout; they are assigned once and never change.
 */
public abstract class ActivityVideoAlbumBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    public final StkRecycleView recycleView;
    public ActivityVideoAlbumBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, TextView textView, stark.common.basic.view.container.StkRecycleView recycleView) {
        // Passes 0 as the local field count, so no observable fields are tracked; the Object cast
        // selects that super overload.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.recycleView = recycleView;
    }
}
