/*
 * Adapter of StkResBean rows that registers an StkSingleSpanProvider, then a ResItemProvider built
 * with 6; the integer is its sole difference from the sibling adapters.
 */
package flc.ast.adapter;

import item.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class TeleplayMoreAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TeleplayMoreAdapter() {
        super();
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ResItemProvider(6));
    }
}
