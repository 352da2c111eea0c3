/*
 * Declares a wide set of model calls covering coupons, patients, codes, shop details, feedback,
 * agreements, uploads, orders, logistics, notifications and personal info. Each returns an RxJava
 * Observable of a BaseResponse. Several parameters carry Retrofit annotations (@Body, @Query,
 * @QueryMap, @Part, @PartMap) naming how an argument maps onto an HTTP request, while the rest
 * take plain maps or beans.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.AddPatientParams;
import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.IssueOpptionBean;
import com.app.hongxinglin.mvp.model.entity.LogisticInfoBean;
import com.app.hongxinglin.mvp.model.entity.LogisticListBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.NotifyBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.PayOrderBean;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;
import com.app.hongxinglin.mvp.model.entity.ShopIntoParams;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UserFeedBack;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OrderActionContract extends IModel {


    /**
     * 购物券
     */
    Observable<BaseResponse<MyCouponBean>> loadMyCoupons(@QueryMap Map<String ,Integer> params);

    Observable<BaseResponse> addPatient(@Body AddPatientParams entity);

    /**
     * Takes the same SendCodeData type as sendBindCode in AccountBindContract.
     */
    Observable<BaseResponse> sendCode(SendCodeData data);


    Observable<BaseResponse> submitShopInfo(@Body ShopIntoParams params);

    Observable<BaseResponse> submitFeedback(@Body UserFeedBack params);

    Observable<BaseResponse<AgreementBean>> loadAgreement(@Query("types")Integer params);

    Observable<BaseResponse<UploadImageBean>> uploadFile(@PartMap Map<String,Integer> params, MultipartBody.Part file);

    Observable<BaseResponse> uploadPart(@Part MultipartBody.Part part);

    /**
     * Takes no arguments, as do loadAudit, loadIssueOptions, loadNotifications and loadPersonInfo.
     */
    Observable<BaseResponse<ToolNumberBean>> loadToolNumbers();

    /**
     * Same signature as bindAccount in AccountBindContract.
     */
    Observable<BaseResponse> bindAccount(BindParams params);

    /**
     * 加载订单信息
     */
    Observable<BaseResponse<PayOrderBean>> loadPayOrder(Map<String, String> key);

    /**
     * Its String-to-Object map lets values of mixed types be sent together.
     */
    Observable<BaseResponse> updateOrder(Map<String, Object> key);

    Observable<BaseResponse> deleteItem(@Query("id")Integer id);

    /**
     * loadPayOrder and this method take String-to-String maps, matching the same-named methods in
     * OrderContract.
     */
    Observable<BaseResponse<OrderDetailData>> loadOrderDetail(@QueryMap Map<String, String> key);

    Observable<BaseResponse<AuditBean>> loadAudit();

    /**
     * 取消订单
     */
    Observable<BaseResponse> cancelOrder(@Query("orderNo") String id);

    /**
     * Like cancelOrder, identifies the order by a String bound to the query name orderNo.
     */
    Observable<BaseResponse> confirmReceipt(@Query("orderNo") String id);

    Observable<BaseResponse<IssueOpptionBean>> loadIssueOptions();

    /**
     * This map has Object values, whereas loadLogisticInfo takes String values.
     */
    Observable<BaseResponse<List<LogisticListBean>>> loadLogistics(@QueryMap Map<String, Object> key);

    /**
     * The raw Map leaves key and value types unchecked at compile time.
     */
    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> loadCurriculumPage(Map params);

    /**
     * Orders come back as a plain List, whereas loadCurriculumPage wraps its results in a
     * PageBean.
     */
    Observable<BaseResponse<List<OrderBean>>> loadOrders(Map<String, Integer> key);

    Observable<BaseResponse<List<LogisticInfoBean>>> loadLogisticInfo(@QueryMap Map<String, String> key);



    /**
     * The response reuses ShopIntoParams, the type submitShopInfo sends as its body.
     */
    Observable<BaseResponse<ShopIntoParams>> loadShopInfo(@QueryMap Map<String, Integer> key);

    Observable<BaseResponse<List<NotifyBean>>> loadNotifications();

    /**
     * 获取个人资料
     */
    Observable<BaseResponse<PersonInfo>> loadPersonInfo();
}
