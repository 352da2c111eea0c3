/*
 * Runs the login screen: it registers the app with the WeChat SDK when built, sends a WeChat
 * authorization request, trades the returned code for a login session, loads agreement text and
 * asks for the call-phone permission. Requests go through the AgreementApi model and are shaped by
 * ResponseTransformer against the view. Failures go to errorHandler, and results reach the
 * CardView2 view. A successful login stores the token, and the phone when present, in
 * PrefsManager, and tags crash reports with the user id.
 */
package com.app.hongxinglin.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.LoginInfoBean;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.AgreementApi;
import app.contract.CardView2;
import app.mvp.view.Callback;
import app.util.PrefsManager;
import app.util.ResponseTransformer;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<AgreementApi, CardView2> {

    public RxErrorHandler errorHandler; //用于处理管理错误的处理器
    public AppManager helper;//用于框架中各种管理的操作类
    public Application application;
    public IWXAPI wxApi;
    public RxPermissions rxPermissions;


    public LoginPresenter(AgreementApi model, CardView2 rootView) {
        super(model, rootView);
        // Registration runs in the constructor so wxApi exists before sendWeChatAuth is called; it
        // reads the activity from mRootView, so it has to come after super.
        registerWxApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference once the base teardown has run.
        this.errorHandler = null;
    }
    /**
     * Maps the three outcomes of a CALL_PHONE request onto the callback: granted, denied with
     * never-ask-again, or plain denied. rxPermissions and errorHandler are read at call time and
     * the constructor sets neither, so both must be assigned before this is called.
     */
    public void requestCallPhonePermission(Callback callback) {
        PermissionUtil.requestPermission( new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                callback.onGranted();
            }
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
                callback.onDeniedForever();
            }
            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {
                callback.onDenied();
            }
        }
                , rxPermissions, errorHandler
                , Manifest.permission.CALL_PHONE);
    }
    //region wx登录
    public void registerWxApi() {
        // The same app id string goes to the factory and to registerApp; the false argument turns
        // off the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(mRootView.getActivity(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }
    public void sendWeChatAuth() {
        // The request is sent only when WeChat is installed; otherwise the view shows a message
        // and nothing is sent. The scope asks for user info, and WeChat returns state unchanged
        // with its response.
        if (wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxApi.sendReq(req);
        } else {
            mRootView.showMessage("你还未安装微信，请先安装微信在尝试登录");
        }

    }


    /**
     * Builds the login request from the authorization code, fixed mobileSystem 0 and source 3, and
     * the saved deviceToken, which is an empty string if none was stored.
     */
    public void loginWithCode(String code) {
        Map<String,Object> params = new HashMap<>();
        params.put("code",code);
        params.put("mobileSystem",0);
        params.put("source",3);
        params.put("deviceToken", PrefsManager.getInstance().readString("deviceToken",""));
        mModel.getLoginInfo(params).compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginInfoBean> response) {
                        // The token is saved before hideCard, so the session is stored by the time
                        // the card closes. The phone is written only when non-empty, so an earlier
                        // saved phone is kept otherwise.
                        if (response.isCodeSuccess()){
                            CrashReport.setUserId(String.valueOf(response.getData().getId()));
                            PrefsManager.getInstance().setToken(response.getData().getToken());
                            if(!TextUtils.isEmpty(response.getData().getPhone())){
                                PrefsManager.getInstance().setPhone(response.getData().getPhone());
                            }
                            if(mRootView!=null){
                                mRootView.hideCard();
                            }
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
    /**
     * agreementType is passed on to showCardAt so the view knows which agreement the returned data
     * belongs to.
     */
    public void loadAgreement(int agreementType) {
        mModel.getAgreement(agreementType).compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AgreementBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AgreementBean> response) {
                        if (response.isCodeSuccess()){
                            mRootView.showCardAt(response.getData(),agreementType);
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    //endregion
}
