/*
 * Typed holder for the folder detail layout's five views; DataBinderMapperImpl fills it and the
 * screen reads it through the public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the folder screen's title bar, video list and empty text;
 * each view is assigned once in the constructor.
 */
public abstract class ActivityFolderDetailBinding extends ViewDataBinding {
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final RecyclerView rvVideo;
    /**
     * Holds the view with id tvEmpty; it is the only field here whose name differs from its id.
     */
    public final TextView emptyView;
    public final TextView tvTitle;
    public ActivityFolderDetailBinding(DataBindingComponent bindingComponent, View root,
            ImageView firstImageView, ImageView secondImageView, RecyclerView recyclerView,
            TextView firstTextView, TextView secondTextView) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.ivAdd = firstImageView;
        this.ivBack = secondImageView;
        this.rvVideo = recyclerView;
        this.emptyView = firstTextView;
        this.tvTitle = secondTextView;
    }
}
