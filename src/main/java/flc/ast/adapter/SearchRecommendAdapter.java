/*
 * Adapter of StkResBean rows that registers an StkSingleSpanProvider, then a ResItemProvider built
 * with 3; the rest of its setup matches the sibling adapters.
 */
package flc.ast.adapter;

import item.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class SearchRecommendAdapter extends StkProviderMultiAdapter<StkResBean> {
    public SearchRecommendAdapter() {
        super();
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ResItemProvider(3));
    }
}
