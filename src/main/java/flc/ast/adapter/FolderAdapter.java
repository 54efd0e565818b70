/*
 * Multi-type adapter of FolderItem rows whose constructor registers an StkSingleSpanProvider and
 * then a MediaItemProvider that is handed this adapter and the value 1.
 */
package flc.ast.adapter;

import app.click.MediaItemProvider;

import app.pager.PictureSelectDispatcher;

import app.folder.FolderItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FolderAdapter extends StkProviderMultiAdapter<FolderItem> {
    public PictureSelectDispatcher folderProvider;

    public FolderAdapter() {
        super();
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MediaItemProvider(this, 1));
    }
}
