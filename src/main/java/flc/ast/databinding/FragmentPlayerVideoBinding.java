/*
 * Binding for the local-video tab. It exposes two ad containers, the add-folder and select
 * buttons, the folder list, the video list and the count label as final fields for its fragment.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the local-video tab's ad containers, buttons, folder list, video list and count;
 * each view is assigned once in the constructor.
 */
public abstract class FragmentPlayerVideoBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final StkEvent1Container eventView;
    public final ImageView ivAddFolder;
    public final ImageView ivVideoSelect;
    public final RecyclerView rvFolder;
    public final StkRecycleView videoList;
    public final TextView countText;
    /**
     * Arguments bind by position: the first container becomes eventContainer and the second
     * eventView, and the first image ivAddFolder and the second ivVideoSelect, so swapped
     * same-typed arguments compile but wire the wrong view.
     */
    public FragmentPlayerVideoBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container firstContainer, StkEvent1Container secondContainer, ImageView firstImageView,
            ImageView secondImageView, RecyclerView recyclerView, StkRecycleView recycleView,
            TextView textView) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.eventContainer = firstContainer;
        this.eventView = secondContainer;
        this.ivAddFolder = firstImageView;
        this.ivVideoSelect = secondImageView;
        this.rvFolder = recyclerView;
        this.videoList = recycleView;
        this.countText = textView;
    }
}
