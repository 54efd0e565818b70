/*
 * Typed holder for the movie search layout's six views, which DataBinderMapperImpl passes in
 * positionally.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the search box, its buttons, the recommendation and record lists and the clear button;
 * each view is assigned once in the constructor.
 */
public abstract class ActivityMovieSearchBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final ImageView ivSearch;
    /**
     * Bound to the view with id ivSearchBack; the field name differs from the id.
     */
    public final ImageView ivBack;
    public final StkRecycleView rvRecommend;
    public final StkRecycleView rvRecord;
    public final TextView tvClear;
    /**
     * The first image view is the search button and the second the back button. The two recycler
     * views are recommendations first, then records.
     */
    public ActivityMovieSearchBinding(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView firstImageView, ImageView secondImageView, StkRecycleView firstRecycleView,
            StkRecycleView secondRecycleView, TextView textView) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.etSearch = editText;
        this.ivSearch = firstImageView;
        this.ivBack = secondImageView;
        this.rvRecommend = firstRecycleView;
        this.rvRecord = secondRecycleView;
        this.tvClear = textView;
    }
}
