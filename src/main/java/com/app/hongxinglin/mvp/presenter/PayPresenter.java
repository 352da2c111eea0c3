/*
 * Drives course purchase and the registration form that goes with it. Course details and usable
 * coupons are loaded first, then submitOrder checks the address and form rules and creates the
 * order. A free order (price 0) is settled at once through loadPayOrder. Any other result goes to
 * the view, and launchMiniProgram can open the WeChat mini program with that result using the
 * wxApi registered in the constructor. The registration form is fetched with loadCollectionDetail.
 * submitCollectionDetail then validates each item in order, writes the submit values into the
 * items, strips display-only and hidden items, and sends the form. Most request methods share one
 * chain: schedulers, lifecycle binding, a loading indicator, and an ErrorHandleSubscriber. In that
 * chain, code 200 is success and any other code shows the server message.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.GenderOrderResultBean;
import com.app.hongxinglin.mvp.model.entity.GennerOrderParams;
import com.app.hongxinglin.mvp.model.entity.MyAddressBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PayOrderBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UserCouponsBean;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.contract.OrderContract;
import app.contract.OrderView;
import app.util.CollectionUtils;
import app.util.ResponseTransformer;
import app.util.RxSchedulerUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PayPresenter extends BasePresenter<OrderContract, OrderView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public Application application;

    @Inject
    public RxPermissions permissions;
    /**
     * Assigned by registerWxApi during construction. launchMiniProgram sends its request through
     * this instance.
     */
    public IWXAPI wxApi;

    @Inject
    public PayPresenter(OrderContract model, OrderView rootView) {
        super(model, rootView);
        // Runs inside the constructor after super has stored the view, because registerWxApi reads
        // mRootView.getActivity(). The view must therefore be able to supply its activity at
        // construction time.
        registerWxApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. Subscribers created later receive a null handler.
        this.errorHandler = null;
    }

    public void loadCurriculumInfo(String curriculumCode) {
        Map<String, String> params = new HashMap<>();
        params.put("curriculumCode", curriculumCode);
        mModel.loadCurriculumInfo(params).compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CurriculumInfosBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CurriculumInfosBean> response) {
                        if (response.getCode() == 200) {
                            // A 200 response with no data is dropped silently: neither
                            // showCurriculumInfo nor a message reaches the view.
                            if (response.getData() != null) {
                                mRootView.showCurriculumInfo(response.getData());
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void loadUserCoupons(String curriculumCode) {
        Map<String, Object> params = new HashMap<>();
        // The curriculum code is sent under the key sourceCode, and usedType is fixed at 1.
        params.put("sourceCode", curriculumCode);
        params.put("usedType", 1);
        mModel.loadCoupons(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UserCouponsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UserCouponsBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showCoupons(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void registerWxApi() {
        // The same app id string is used to create the API and to register it. The third argument,
        // false, turns off the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(mRootView.getActivity(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void loadOrderDetail(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        mModel.loadOrderDetail(params).compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailData>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDetailData> response) {
                        if (response.getCode() == 200) {
                            mRootView.showOrderDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Returns the prepared stream without subscribing to it. Nothing is uploaded and no loading
     * indicator appears until the caller subscribes and handles the response.
     */
    public Observable<BaseResponse<UploadImageBean>> uploadImage(String selectMediaPath) {
        File file = new File(selectMediaPath);
        // The body is always labelled image/jpeg, whatever the actual file format is.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // Sent as form field "file", using the file's own name on disk.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        Map<String, Integer> params = new HashMap<>();
        params.put("busiName", 19);
        return mModel.uploadImage(params, part).compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading());
    }

    /**
     * Called directly by submitOrder for orders whose price is 0. On success only showEmpty is
     * called, and the returned PayOrderBean is not passed to the view.
     */
    public void loadPayOrder(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        mModel.loadPayOrder(params).compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayOrderBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showEmpty();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 拉起微信小程序进行支付
     *
     * @param orderResult 下单结果
     */
    public void launchMiniProgram(GenderOrderResultBean orderResult) {
        // Both the result and its payOrderVo are needed for the app id and path below. If either
        // is missing, the user sees a message and no request is sent.
        if (orderResult == null || orderResult.getPayOrderVo() == null) {
            mRootView.showMessage("支付异常，缺少必要参数");
            return;

        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orderResult.getPayOrderVo().getAppId();  // 填小程序原始id
        req.path = orderResult.getPayOrderVo().getPath();  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页

        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
    }

    /**
     * The order, goods and curriculum ids are sent together in one map. Success is only logged
     * through BuglyLog. A non-200 code gives the user no message.
     */
    public void addLiveBroadcastOrder(String curriculumCode, int liveBroadcastGoodsId, int orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("liveBroadcastGoodsId", liveBroadcastGoodsId);
        map.put("curriculumCode", curriculumCode);
        mModel.confirmOrder(map)
                .compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.getCode() == 200) {
                            BuglyLog.d("Greenfield", "add addLiveBroadcastOrder success");
                        }
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a message: first the address,
     * then the registration form, and only then is the order built. curriculumInfo must not be
     * null, because its fields are read before any check.
     */
    public void submitOrder(CurriculumInfosBean curriculumInfo, MyAddressBean myAddressBean, boolean collectionInfoFilled, UserCouponsBean userCoupon, double price) {

        GennerOrderParams params = new GennerOrderParams();
        GennerOrderParams.OrderDetailsBean orderDetailsBean = new GennerOrderParams.OrderDetailsBean();
        // An address is required only when isLogistics is 1. An address id of 0 is treated the
        // same as no address.
        if (curriculumInfo.getIsLogistics() == 1) {
            if (myAddressBean == null || myAddressBean.getId() == 0) {
                mRootView.showMessage("请填写收货地址");
                return;
            }
            params.setAddressId(myAddressBean.getId());
        }
        // This is the same rule as in checkCollectionAndPay. The form blocks the order only when
        // isCollectionInfo is 1, collectionInfo exists, its collectionMethod is 1, and the caller
        // reports the form as not filled.
        if (curriculumInfo.getIsCollectionInfo() == 1 && curriculumInfo.getCollectionInfo() != null && curriculumInfo.getCollectionInfo().getCollectionMethod() == 1 && !collectionInfoFilled) {
            mRootView.showMessage("请填写报名信息");
            return;
        }
        // The coupon is optional. Without one, no couponId is set on the params.
        if (userCoupon != null) {
            params.setCouponId(userCoupon.getId());
        }
        // The order has source 3 and holds a single detail line: one unit of the course,
        // identified by its curriculum code, with payType 0 on the pay part.
        params.setSource(3);
        orderDetailsBean.setBuyNum(1);
        orderDetailsBean.setSourceId(curriculumInfo.getCurriculumCode());
        List<GennerOrderParams.OrderDetailsBean> orderDetails = new ArrayList<>();
        orderDetails.add(orderDetailsBean);

        params.setOrderDetails(orderDetails);
        GennerOrderParams.PayOrderBean payOrderBean = new GennerOrderParams.PayOrderBean();
        payOrderBean.setPayType(0);
        params.setPayOrder(payOrderBean);
        mModel.createOrder(params).compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GenderOrderResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GenderOrderResultBean> response) {
                        if (response.getCode() == 200) {
                            // price is the caller's figure, not one from the server. Exactly 0
                            // skips payment and goes straight to loadPayOrder with the new order
                            // number. Any other value hands the result to showOrderResult, and
                            // launchMiniProgram takes that same GenderOrderResultBean type.
                            if (price == 0) {
                                loadPayOrder(response.getData().getOrderNo());
                            } else {
                                mRootView.showOrderResult(response.getData());
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }

    /**
     * Applies the same form rule as submitOrder. It then sends the curriculum code to the model's
     * cancelCollection and calls showEmpty on success.
     */
    public void checkCollectionAndPay(String curriculumCode, boolean collectionInfoFilled, CurriculumInfosBean curriculumInfo) {
        if (curriculumInfo.getIsCollectionInfo() == 1 && curriculumInfo.getCollectionInfo() != null && curriculumInfo.getCollectionInfo().getCollectionMethod() == 1 && !collectionInfoFilled) {
            mRootView.showMessage("请填写报名信息");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("curriculumCode", curriculumCode);
        mModel.cancelCollection(map).compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.showEmpty();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The collection id is the only parameter sent. On success the fetched CollectionDetail goes
     * to showCollectionDetail, and that object is what submitCollectionDetail later validates and
     * sends.
     */
    public void loadCollectionDetail(int collectionId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("collectionId", collectionId);
        mModel.loadCollectionDetail(params)
                .compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionDetail> result) {
                        if (result.getCode() == 200) {
                            mRootView.showCollectionDetail(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Walks the items in list order and returns at the first invalid item after showing a message,
     * so later items are not checked and nothing is sent. It writes submitValue and submitLable
     * directly into the caller's items, so a failed call can leave earlier items already
     * rewritten.
     */
    public void submitCollectionDetail(CollectionDetail collectionDetail) {
        for (int i = 0; i < collectionDetail.getItems().size(); i++) {
            CollectionDetail.Item item = collectionDetail.getItems().get(i);
            switch (item.showTypeMapper()) {
                case "grade":
                    StringBuffer gradeBuffer = new StringBuffer();
                    for (CollectionDetail.Item.Config.Option option : item.getConfig().getOptions()) {
                        // A required grade item rejects any option whose grade is 0 or less. The
                        // message is the item's tip followed by that option's label.
                        if (option.getGradeValue() <= 0 && item.isRequired()) {
                            mRootView.showMessage(item.showTips() + option.getLable());
                            return;
                        }
                        // Each option adds "key+grade,". For options k1 graded 3 and k2 graded 5
                        // the buffer becomes "k1+3,k2+5," before the trailing comma is cut.
                        gradeBuffer.append(option.getKey());
                        gradeBuffer.append("+");
                        gradeBuffer.append(option.getGradeValue());
                        gradeBuffer.append(",");
                    }
                    gradeBuffer.setLength(gradeBuffer.length() - 1);
                    item.setSubmitValue(gradeBuffer.toString());
                    break;
                case "matrix":
                    // Builds two strings in step, one entry per row of yData: the chosen column
                    // keys for submitValue, and the readable "row column" labels for submitLable.
                    StringBuffer matrixLableBuffer = new StringBuffer();
                    StringBuffer matrixKeyBuffer = new StringBuffer();
                    for (CollectionDetail.Item.Config.XYData xyData : item.getConfig().getYData()) {
                        if (item.isRequired() && (TextUtils.isEmpty(xyData.getXKey()) || TextUtils.isEmpty(xyData.getXLable()))) {
                            // A required row with no chosen column fails only if the current
                            // submitValue has fewer comma-separated parts than there are rows.
                            // With 3 rows and a submitValue of "a,b", 2 is less than 3, so the
                            // method stops.
                            if (item.getSubmitValue().split(",").length < item.getConfig().getYData().size()) {
                                mRootView.showMessage("请完善" + item.getTitle());
                                return;
                            }


                        }
                        matrixKeyBuffer.append(xyData.getXKey());
                        matrixKeyBuffer.append(",");
                        // Each label entry is the row label, a space, then the column label. Rows
                        // "Q1" and "Q2" answered "Yes" and "No" give "Q1 Yes,Q2 No".
                        matrixLableBuffer.append(xyData.getLable());
                        matrixLableBuffer.append(" ");
                        matrixLableBuffer.append(xyData.getXLable());
                        matrixLableBuffer.append(",");
                    }
                    // The trailing comma is cut from both buffers. submitValue is then overwritten
                    // with the keys alone, replacing whatever the view had stored.
                    matrixLableBuffer.setLength(matrixLableBuffer.length() - 1);
                    item.setSubmitLable(matrixLableBuffer.toString());
                    matrixKeyBuffer.setLength(matrixKeyBuffer.length() - 1);
                    item.setSubmitValue(matrixKeyBuffer.toString());
                    break;
                case "radio":
                case "checkbox":
                    // 隐藏的选择题不要求填写
                    if (item.isRequired() && !item.getConfig().isHide() && TextUtils.isEmpty(item.getSubmitValue())) {
                        mRootView.showMessage(item.showTips());
                        return;
                    }
                    break;
                // Every other type lands here, including radioInput, input and the display-only
                // types. The plain required check runs first, before the type-specific checks
                // below.
                default:
                    if (item.isRequired()) {
                        if (TextUtils.isEmpty(item.getSubmitValue())) {
                            mRootView.showMessage(item.showTips());
                            return;
                        }
                    }
                    // If a selected option is marked required, its fill-in text must be entered.
                    // The chosen key is the value up to its first "+", since an earlier failed
                    // submit may have appended text already. Entered text is appended as
                    // "value+text", so "a" with "other" becomes "a+other".
                    if ("radioInput".equals(item.showTypeMapper())) {
                        String baseValue = item.getSubmitValue();
                        if (baseValue != null && baseValue.contains("+")) {
                            baseValue = baseValue.substring(0, baseValue.indexOf("+"));
                            item.setSubmitValue(baseValue);
                        }
                        for (CollectionDetail.Item.Config.Option option : item.getConfig().getOptions()) {
                                if (option.isRequired() && option.getKey().equals(baseValue)) {
                                    if (TextUtils.isEmpty(item.getTempInput())) {
                                        mRootView.showMessage(item.getTitle() + "请输入填空内容");
                                        return;
                                    }
                                }
                        }

                        // Text is appended only when some was entered. Otherwise submitValue stays
                        // as the bare key trimmed above.
                        if (!TextUtils.isEmpty(item.getTempInput())) {
                            item.setSubmitValue(baseValue + "+" + item.getTempInput());
                        }
                    }
                    if ("input".equals(item.showTypeMapper())) {
                        // Only an input item whose title is exactly the name title is held to at
                        // least 2 characters.
                        if ("姓名".equals(item.getTitle()) && item.getSubmitValue().length() < 2) {
                            mRootView.showMessage(item.getTitle() + "输入文字不能低于2位");
                            return;
                        }

                    }
                    // Matched by title text rather than type, so any item reaching this branch
                    // whose title contains the ID-number wording must have exactly 18 characters.
                    // Only the length is checked.
                    if (item.getTitle().contains("身份证号")) {
                        if (item.getSubmitValue().length() != 18) {
                            mRootView.showMessage("身份证号格式不正确");
                            return;
                        }
                    }
                    // Any item whose title contains the phone wording must have exactly 11
                    // characters. As with the ID number, only the length is checked.
                    if (item.getTitle().contains("手机号")) {
                        if (item.getSubmitValue().length() != 11) {
                            mRootView.showMessage("手机号码格式不正确");
                            return;
                        }
                    }
                    break;
            }
        }



        // Runs only after every item passes. Display-only types (title, line, remarks, paragraph)
        // and hidden items are removed in place, so the caller's CollectionDetail loses them too.
        CollectionUtils.removeIf(collectionDetail.getItems(), item -> "title".equals(item.showTypeMapper()) || "line".equals(item.showTypeMapper()) || "remarks".equals(item.showTypeMapper()) || "paragraph".equals(item.showTypeMapper()) || item.getConfig().isHide());
        mModel.submitCollection(collectionDetail)
                .compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.getCode() == 200) {
                            // Success calls showEmpty. A non-200 code shows the server message,
                            // and the items stay in their rewritten, stripped state.
                            mRootView.showEmpty();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });

    }
}
