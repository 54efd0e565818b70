/*
 * Typed holder for the narrate layout's nine views: an ad container, a cover, two buttons and five
 * texts, all passed in by DataBinderMapperImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the detail screen's ad container, buttons, cover and texts;
 * each view is assigned once in the constructor.
 */
public abstract class ActivityNarrateBinding extends ViewDataBinding {
    public final StkEvent5Container adContainer;
    public final ImageView ivBack;
    public final RoundImageView ivCover;
    public final ImageView ivShare;
    public final TextView tvActor;
    public final TextView tvActorList;
    public final TextView tvDesc;
    public final TextView tvName;
    public final TextView tvWriter;
    /**
     * The five TextViews come in the order actor, actor list, description, name, writer. The two
     * ImageViews are back then share, with the RoundImageView cover between them.
     */
    public ActivityNarrateBinding(DataBindingComponent bindingComponent, View root,
            StkEvent5Container container, ImageView firstImageView, RoundImageView roundImageView,
            ImageView secondImageView, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView, TextView fifthTextView) {
        // The 0 registers no observable fields with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.adContainer = container;
        this.ivBack = firstImageView;
        this.ivCover = roundImageView;
        this.ivShare = secondImageView;
        this.tvActor = firstTextView;
        this.tvActorList = secondTextView;
        this.tvDesc = thirdTextView;
        this.tvName = fourthTextView;
        this.tvWriter = fifthTextView;
    }
}
