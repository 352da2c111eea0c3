/*
 * Declares the model calls for loading course info, uploading an image, creating an order, loading
 * payment and detail data, confirming, handling collection details, loading coupons and cancelling
 * a collection. Each returns an RxJava Observable of a BaseResponse. loadPayOrder and
 * loadOrderDetail repeat the signatures of the same-named methods in OrderActionContract.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.GenderOrderResultBean;
import com.app.hongxinglin.mvp.model.entity.GennerOrderParams;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PayOrderBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UserCouponsBean;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface OrderContract extends IModel {

    Observable<BaseResponse<CurriculumInfosBean>> loadCurriculumInfo(Map<String, String> key);

    Observable<BaseResponse<UploadImageBean>> uploadImage(@PartMap Map<String, Integer> params, MultipartBody.Part file);

    /**
     * Returns a GenderOrderResultBean, the type OrderView.showOrderResult and
     * CollectionViewHelper.showOrderResult accept.
     */
    Observable<BaseResponse<GenderOrderResultBean>> createOrder(GennerOrderParams params);

    Observable<BaseResponse<PayOrderBean>> loadPayOrder(Map<String, String> params);

    Observable<BaseResponse<OrderDetailData>> loadOrderDetail(@QueryMap Map<String, String> params);

    Observable<BaseResponse> confirmOrder(@QueryMap Map<String, Object> params);

    Observable<BaseResponse<CollectionDetail>> loadCollectionDetail(Map<String, Integer> key);


    /**
     * Sends a CollectionDetail, the same type loadCollectionDetail returns.
     */
    Observable<BaseResponse> submitCollection(CollectionDetail entity);

    Observable<BaseResponse<List<UserCouponsBean>>> loadCoupons(Map<String, Object> params);

    /**
     * 取消代收
     */
    Observable<BaseResponse> cancelCollection(Map<String, Object> key);
}
