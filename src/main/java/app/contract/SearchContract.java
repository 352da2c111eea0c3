package app.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.SearchResultBean;

import framework.mvp.BaseModel2;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Despite its name, the searchResults argument is a whole map of string query values.
 */
public interface SearchContract extends BaseModel2 {

    /**
     * 获取搜索结果
     */
    Observable<BaseResponse<SearchResultBean>> searchResults(Map<String, String> name);
}
