// Stand-in for the maker's framework MoreItem (plain): a row of the "more" screen; its action does nothing.
package com.stark.more.entity;

import com.stark.more.MoreInfoActivity;

public class MoreItem {
    public void action(MoreInfoActivity activity) {
    }
}
