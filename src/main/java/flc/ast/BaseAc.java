package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: an AppCompat activity whose layout comes from onCreate() and whose
 * views are bound into mDataBinding; it is the click and item-click listener handed to its views.
 */
public abstract class BaseAc<V extends ViewDataBinding> extends BaseNoModelActivity<V> {
}
