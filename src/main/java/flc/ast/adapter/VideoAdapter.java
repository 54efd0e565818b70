package flc.ast.adapter;

import app.click.MediaItemProvider;

import app.pager.PictureSelectDispatcher;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * List of videos: thumbnail, name, duration and size per row. A long press on a row goes to
 * itemActionListener.
 */
public class VideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public PictureSelectDispatcher itemActionListener;

    public VideoAdapter() {
        super();
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MediaItemProvider(this, 3));
    }
}
