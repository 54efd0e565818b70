package flc.ast.adapter;

import app.click.MediaItemProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Grid of video cells for the album and the picker. The flags are read on every bind:
 * showDuration shows the duration (false also hides the play icon), showCheck the check mark.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public boolean selectMode;
    public boolean showCheck;
    public boolean multiSelect;
    public boolean showDuration = true;

    public SelVideoAdapter() {
        super();
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MediaItemProvider(this, 2));
    }
}
