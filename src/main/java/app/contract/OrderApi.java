/*
 * Declares order-side calls: checking whether a purchase exists, loading curriculum info, fetching
 * the maximum discount, collecting, and creating an order, each returning an Observable of
 * BaseResponse. collect and createOrder carry no typed payload.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.OrderExistBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.QueryMap;
import com.jess.arms.mvp.IModel;

/**
 * loadCurriculum returns the same CurriculumInfosBean type as CourseApiService.loadCurriculumInfo.
 */
public interface OrderApi extends IModel {

    /**
     * 查询是否购买
     */
    Observable<BaseResponse<OrderExistBean>> queryOrderExist(@QueryMap Map<String, String> bodys);

    /**
     * 查询订单
     */
    Observable<BaseResponse<CurriculumInfosBean>> loadCurriculum(Map<String, String> bodys);

    /**
     * 查询最大折扣
     */
    Observable<BaseResponse<CurrMaxDiscount>> queryMaxDiscount(@QueryMap Map<String, Object> bodys);

    /**
     *  收藏
     */
    Observable<BaseResponse> collect(CollectionParams params);

    /**
     * 创建订单
     */
    Observable<BaseResponse> createOrder(Map<String, Object> bodys);
}
