/*
 * Handles the close and select buttons of a MaterialPreviewActivity. Kind 0 finishes the activity.
 * Any other kind toggles the page item at currentPosition in and out of the shared
 * SelectionState.selected list, which the picture-select screen also counts, and keeps the item's
 * checked flag and the checkbox in step.
 */
package app.pager;

import android.view.View;

import com.blankj.utilcode.util.T_2;
import com.stark.picselect.activity.MaterialPreviewActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import config.AppConfig;
import selection.SelectionState;

import java.util.ArrayList;

public final class PreviewClickListener implements View.OnClickListener{
    public final int kind;
    public final MaterialPreviewActivity activity;

    public PreviewClickListener(MaterialPreviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                // An index outside 0 to size-1 leaves the click with no effect, so a stale or
                // unset position cannot reach get().
                if(activity.currentPosition>=0&&activity.currentPosition< activity.currentDataList.size()){
                    SelectMediaEntity item = (SelectMediaEntity) activity.currentDataList.get(activity.currentPosition);
                    if(!item.isChecked()){
                        ArrayList<SelectMediaEntity> selectedList=SelectionState.selected;
                        AppConfig.getInstance();
                        // At most 9 items can be selected
                        if(selectedList.size()== 9){
                            T_2.b("已达到最大选择数量");
                        }else{
                            // The entity flag, the visible checkbox and the shared list all change
                            // together, so the three agree afterwards.
                            item.setChecked(true);
                            activity.checkbox.setChecked(true);
                            selectedList.add(item);
                        }
                    }else {
                        item.setChecked(false);
                        activity.checkbox.setChecked(false);
                        // remove(Object) drops the first element equal to the item, which clears
                        // the selection just toggled off.
                        SelectionState.selected.remove(item);
                    }
                }
                break;
        }
    }
}
