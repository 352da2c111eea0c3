/*
 * Backs the account, order, coupon, store-application, patient and feedback screens by turning
 * each OrderActionContract call into one ApiService request. Every request method fetches the
 * ApiService proxy from the inherited repository manager and returns that request's Observable as
 * it is, with no scheduler, caching, retry or response mapping. Callers therefore own threading
 * and error handling. The class declares no fields of its own, so its methods may be called in any
 * order and more than once.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.contract.OrderActionContract;
import app.remote.api.ApiService;

import okhttp3.MultipartBody;

import timber.log.Timber;

public class PersonModel extends BaseModel
        implements OrderActionContract {

    /**
     * The manager goes to BaseModel, and every request method below reads it back through the
     * inherited mRepositoryManager field.
     */
    public PersonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MyCouponBean>> loadMyCoupons(Map<String, Integer> params) {
        // The params map is forwarded untouched, so its keys and Integer values must already match
        // what getCouponList expects; the returned Observable is not subscribed here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCouponList(params);
    }

    @Override
    public Observable<BaseResponse<PageBean<CurriculumInfosBean>>> loadCurriculumPage(Map params) {
        // This method takes a raw Map, so the compiler checks neither key nor value types before
        // the map reaches getCurrByCouponId.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCurrByCouponId(params);
    }

    @Override
    public Observable<BaseResponse<ShopIntoParams>> loadShopInfo(Map<String, Integer> params) {
        // The ShopIntoParams payload read here is the same type that submitShopInfo later sends
        // back to the server.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getStoreApplyInfo(params);
    }

    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadFile(Map<String, Integer> params,
                                                                MultipartBody.Part part) {
        // Both the query map and the multipart part reach ApiService.uploadFile unchanged;
        // StudyCoreModel.uploadImage calls the same endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadFile(params, part);
    }


    @Override
    public Observable<BaseResponse> submitShopInfo(ShopIntoParams params) {
        // The whole ShopIntoParams object goes to addOrEditStoreApply, and the raw BaseResponse
        // gives the caller no typed payload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addOrEditStoreApply(params);
    }

    @Override
    public Observable<BaseResponse> confirmReceipt(String params) {
        // The single String argument is passed to confirmReceiving with no null or empty check
        // here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).confirmReceiving(params);
    }

    @Override
    public Observable<BaseResponse> updateOrder(Map<String, Object> params) {
        // The map with Object values is routed to ApiService.createClose.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createClose(params);
    }

    @Override
    public Observable<BaseResponse> uploadPart(MultipartBody.Part part) {
        // Only the part is sent, with no query map, which differs from uploadFile above; it goes
        // to uploadYopFile.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadYopFile(part);
    }

    @Override
    public Observable<BaseResponse> sendCode(SendCodeData params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendCode(params);
    }

    @Override
    public Observable<BaseResponse> bindAccount(BindParams bindParams) {
        // The bindParams body is forwarded to quickBindPhoneOnLogin, and the reply is an untyped
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).quickBindPhoneOnLogin(bindParams);
    }

    @Override
    public Observable<BaseResponse<AgreementBean>> loadAgreement(Integer id) {
        // The id is a boxed Integer, so a null id reaches getLoginAgreement unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLoginAgreement(id);
    }

    @Override
    public Observable<BaseResponse<List<LogisticListBean>>> loadLogistics(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLogisticsList(params);
    }

    @Override
    public Observable<BaseResponse<List<OrderBean>>> loadOrders(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOrderList(params);
    }

    @Override
    public Observable<BaseResponse<List<LogisticInfoBean>>> loadLogisticInfo(Map<String, String> params) {
        // This map has String values, unlike the Integer map of loadOrders, so callers build a
        // different map type for each call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDeliveryInfo(params);
    }

    @Override
    public Observable<BaseResponse<OrderDetailData>> loadOrderDetail(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOrderDetail(params);
    }

    @Override
    public Observable<BaseResponse> cancelOrder(String params) {
        // Like confirmReceipt, this sends one plain String, here to cancelOrder.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelOrder(params);
    }

    @Override
    public Observable<BaseResponse<List<NotifyBean>>> loadNotifications() {
        // No arguments are sent from here; the list comes entirely from getNewsList.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNewsList();
    }

    @Override
    public Observable<BaseResponse<PersonInfo>> loadPersonInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserById();
    }

    @Override
    public Observable<BaseResponse> submitFeedback(UserFeedBack dto) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userFeedBack(dto);
    }

    @Override
    public Observable<BaseResponse> deleteItem(Integer patientId) {
        // The patientId is sent to ApiService.deletePatient.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deletePatient(patientId);
    }

    @Override
    public Observable<BaseResponse<IssueOpptionBean>> loadIssueOptions() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserFeedBackDic();
    }

    @Override
    public Observable<BaseResponse> addPatient(AddPatientParams params10) {
        // The AddPatientParams body goes to addPatient as the request body.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addPatient(params10);
    }

    @Override
    public Observable<BaseResponse<AuditBean>> loadAudit() {
        // AuditBean is read from getStoreApplyList, a separate endpoint from loadShopInfo's
        // getStoreApplyInfo.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getStoreApplyList();
    }


    @Override
    public Observable<BaseResponse<PayOrderBean>> loadPayOrder(Map<String, String> params) {
        // The String-valued map goes to payOrder, and the PayOrderBean payload is returned
        // unwrapped by nothing here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).payOrder(params);
    }


    @Override
    public Observable<BaseResponse<ToolNumberBean>> loadToolNumbers() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyToolNumber();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // This runs only when the object is registered as an observer on a Lifecycle that pauses;
        // it writes a debug log and clears nothing, so no request is cancelled.
        Timber.d("Release Resource");
    }

}
