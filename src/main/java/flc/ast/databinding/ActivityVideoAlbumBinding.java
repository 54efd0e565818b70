/*
 * Abstract binding that holds three views, a back image, a title text and an StkRecycleView, in
 * public final fields. It passes 0 to ViewDataBinding, so it declares no observable local fields.
 * ActivityVideoAlbumBindingImpl supplies the rebind logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoAlbumBinding extends ViewDataBinding {
    public final ImageView ivAlbumBack;
    public final TextView tvAlbumTitle;
    public final StkRecycleView rvVideo;
    /**
     * Stores each view exactly as given, with no null checks.
     */
    public ActivityVideoAlbumBinding(DataBindingComponent bindingComponent, View root, ImageView ivAlbumBack, TextView tvAlbumTitle, StkRecycleView rvVideo) {
        super(bindingComponent, root, 0);
        this.ivAlbumBack = ivAlbumBack;
        this.tvAlbumTitle = tvAlbumTitle;
        this.rvVideo = rvVideo;
    }
}
