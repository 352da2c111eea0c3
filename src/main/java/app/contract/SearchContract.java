/*
 * Declares the single search call, which sends a String-to-Object map and returns an RxJava
 * Observable of a BaseResponse wrapping a SearchResultBean.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.SearchResultBean;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface SearchContract extends IModel {

    /**
     * 获取搜索结果
     */
    Observable<BaseResponse<SearchResultBean>> searchResults(Map<String, Object> name);
}
