/*
 * Gson type token for a list of StkResBean, keeping the SearchMovieCallback that created it.
 */
package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

class MovieResultListType extends TypeToken<List<StkResBean>> {
    final SearchMovieCallback owner;

    public MovieResultListType(SearchMovieCallback owner) {
        this.owner = owner;
    }
}
