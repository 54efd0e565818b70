/*
 * Adapter whose rows are plain Strings, not StkResBean; it registers an StkSingleSpanProvider,
 * then a ResItemProvider built with 4.
 */
package flc.ast.adapter;

import item.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SearchRecordAdapter extends StkProviderMultiAdapter<String> {
    public SearchRecordAdapter() {
        super();
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ResItemProvider(4));
    }
}
