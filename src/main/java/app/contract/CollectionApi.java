/*
 * Model contract that saves a collection from a CollectionParams body and fetches collections by
 * integer parameters, returning Observables of BaseResponse, typed only for the fetch.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionBean;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;

import io.reactivex.Observable;

import java.util.Map;

import com.jess.arms.mvp.IModel;

public interface CollectionApi extends IModel {
    Observable<BaseResponse> saveCollection(CollectionParams body);
    Observable<BaseResponse<CollectionBean>> getCollections(Map<String, Integer> params);
}
