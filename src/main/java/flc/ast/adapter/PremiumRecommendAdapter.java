/*
 * Adapter of StkResBean rows that registers an StkSingleSpanProvider, then a ResItemProvider built
 * with 1; otherwise it matches the other StkResBean adapters here.
 */
package flc.ast.adapter;

import item.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class PremiumRecommendAdapter extends StkProviderMultiAdapter<StkResBean> {
    public PremiumRecommendAdapter() {
        super();
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ResItemProvider(1));
    }
}
