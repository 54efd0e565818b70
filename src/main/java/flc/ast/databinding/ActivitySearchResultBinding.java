/*
 * Typed holder for the search result layout's five views; DataBinderMapperImpl passes them in the
 * same order as the fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the search box, its buttons, the result list and the ad container;
 * each view is assigned once in the constructor.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final StkEvent5Container adContainer;
    public final ImageView ivSearch;
    /**
     * Bound to the view with id ivSearchBack, so the name differs from the id.
     */
    public final ImageView ivBack;
    public final StkRecycleView rvResult;
    public ActivitySearchResultBinding(DataBindingComponent bindingComponent, View root, EditText editText,
            StkEvent5Container container, ImageView firstImageView, ImageView secondImageView,
            StkRecycleView recycleView) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.etSearch = editText;
        this.adContainer = container;
        this.ivSearch = firstImageView;
        this.ivBack = secondImageView;
        this.rvResult = recycleView;
    }
}
