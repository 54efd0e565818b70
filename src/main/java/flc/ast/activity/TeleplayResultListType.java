/*
 * Gson type token for a list of StkResBean, keeping the SearchTeleplayCallback that created it.
 */
package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

class TeleplayResultListType extends TypeToken<List<StkResBean>> {
    final SearchTeleplayCallback owner;

    public TeleplayResultListType(SearchTeleplayCallback owner) {
        this.owner = owner;
    }
}
