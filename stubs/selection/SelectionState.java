// Stand-in for the maker's picker framework selection state: the media picked so far, shared by the picker
// screens.
package selection;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

public final class SelectionState {
    public static ArrayList<SelectMediaEntity> selected = new ArrayList<>();

    private SelectionState() {
    }
}
