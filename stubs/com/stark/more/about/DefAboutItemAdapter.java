// Stand-in for the maker's framework DefAboutItemAdapter: a provider adapter of about rows.
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
    public int getRealDataCount() {
        return getData().size();
    }
}
