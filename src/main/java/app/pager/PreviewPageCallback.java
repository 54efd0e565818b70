/*
 * Keeps a MaterialPreviewActivity in step with its ViewPager2. Any scroll-state change resets the
 * preview adapter. Selecting a page stores its index, updates the position label, rechecks the
 * selection state and posts a PreviewRunnable of kind 0 that refreshes the neighbouring pages.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import com.stark.picselect.activity.MaterialPreviewActivity;

import java.util.List;

public final class PreviewPageCallback extends ViewPager2.OnPageChangeCallback {
    public final MaterialPreviewActivity activity;
    public final List items;

    public PreviewPageCallback(MaterialPreviewActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged( state);
        // This runs for every state change, whether dragging, settling or idle, not only when a
        // page settles.
        activity.previewMaterialAdapter.reset();
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.currentPosition=position;
        // Java adds position + 1 as numbers before joining the strings, so position 2 of 5 pages
        // shows "3/5".
        activity.tvPosition.setText(position+1+"/"+items.size());
        activity.checkIsSelected(position);
        // Posting to the container defers the neighbour refresh until the current layout pass has
        // finished.
        activity.materialPreviewContainer.post(new PreviewRunnable(position,0,this));
    }
}
