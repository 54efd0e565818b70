/*
 * Abstract binding holding four views, a back image, a title text, an StkRecycleView and an
 * StkTextView confirm control, in public final fields. It passes 0 observable local fields to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoManageBinding extends ViewDataBinding {
    public final ImageView ivAlbumBack;
    public final TextView tvAlbumTitle;
    public final StkRecycleView rvVideo;
    public final StkTextView tvConfirm;
    /**
     * Assigns each view as given, with no null checks; ActivityVideoManageBindingImpl supplies
     * them.
     */
    public ActivityVideoManageBinding(DataBindingComponent bindingComponent, View root, ImageView ivAlbumBack, TextView tvAlbumTitle, StkRecycleView rvVideo, StkTextView tvConfirm) {
        super(bindingComponent, root, 0);
        this.ivAlbumBack = ivAlbumBack;
        this.tvAlbumTitle = tvAlbumTitle;
        this.rvVideo = rvVideo;
        this.tvConfirm = tvConfirm;
    }
}
