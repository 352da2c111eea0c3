package app.contract;

import com.app.hongxinglin.mvp.model.entity.SearchResultBean;

/**
 * View side of search; a presenter hands each result over through showSearchResult.
 */
public interface SearchResultView extends k.l.a.e.d_2 {
    void showSearchResult(SearchResultBean searchResultBean);

}
