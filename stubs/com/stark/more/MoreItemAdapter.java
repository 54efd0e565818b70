// Stand-in for the maker's framework MoreItemAdapter (plain): a provider adapter of MoreItem rows.
package com.stark.more;

import com.stark.more.entity.MoreItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MoreItemAdapter extends StkProviderMultiAdapter<MoreItem> {
}
