/*
 * Model contract for shop data: a shop detail, shop classes, classify data and a teacher detail,
 * each fetched by integer-valued parameters and returned as an Observable of BaseResponse.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.ShopClassBean;
import com.app.hongxinglin.mvp.model.entity.ShopDetailBean;
import com.app.hongxinglin.mvp.model.entity.TeacherDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

import com.jess.arms.mvp.IModel;

public interface ShopApi extends IModel {
    Observable<BaseResponse<ShopDetailBean>> getShopDetail(@QueryMap Map<String, Integer> params);
    Observable<BaseResponse<List<ShopClassBean>>> getShopClasses(@QueryMap Map<String, Integer> params);
    Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyData(Map<String, Integer> params);
    Observable<BaseResponse<TeacherDetailBean>> getTeacherDetail(Map<String, Integer> params);
}
