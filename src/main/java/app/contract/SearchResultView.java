/*
 * Requires one abstract callback, with no default, that delivers search results to an IView
 * implementer.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.SearchResultBean;
import com.jess.arms.mvp.IView;

public interface SearchResultView extends IView {
    void showSearchResult(SearchResultBean searchResultBean);

}
