/*
 * Drives account, order, logistics, coupon, feedback and merchant-application screens. It checks
 * form input, sends requests through the injected model and hands results or messages back to the
 * view. Most requests share one chain: scheduler transform, lifecycle binding, showLoading on
 * subscribe, hideLoading in doFinally, then an ErrorHandleSubscriber that treats code 200 as
 * success and otherwise shows the server message. The public fields mErrorHandler, appManager and
 * rxPermissions are not set by the constructor and must be assigned before the methods that read
 * them run. submitFeedbackWithImages fills imageList with upload results and only then calls
 * submitFeedbackAfterUpload, which reads it; sendSmsCode hands off to startCountdown on success.
 */
package com.app.hongxinglin.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.app.hongxinglin.config.QuickBindDelegate;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AddPatientParams;
import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.IllnessFileBean;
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
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;
import com.app.hongxinglin.mvp.ui.person.activity.ShopIntoActivity;
import com.app.hongxinglin.mvp.ui.person.activity.ShopIntoSuccessActivity;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.OrderActionContract;
import app.contract.OrderDetailView;
import app.util.AdapterFactory;
import app.util.CountdownTimer;
import app.util.DateUtils;
import app.util.PrefsManager;
import app.util.ResponseTransformer;
import app.util.RxSchedulerUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * One presenter serves many screens through one OrderDetailView, so many view callbacks
 * (showObject, showObjectAt, showListAt, showText) are generic. The tag or argument passed with
 * each call lets the screen tell results apart. The model is an OrderActionContract and supplies
 * every network call as an Observable of BaseResponse.
 */
public class PersonPresenter extends BasePresenter<OrderActionContract, OrderDetailView> {
    /**
     * Passed to every ErrorHandleSubscriber and to the permission request, so it must be assigned
     * before any request is made. onDestroy sets it to null.
     */
    public RxErrorHandler mErrorHandler;
    public Application application;
    /**
     * Read by startCountdown to check which activities are alive. It must be set before a
     * countdown emits, and onDestroy sets it to null.
     */
    public AppManager appManager;
    /**
     * Used only by requestStoragePermissions and must be set before that call.
     */
    public RxPermissions rxPermissions;

    /**
     * BasePresenter keeps the model as mModel and the view as mRootView, which every method here
     * uses.
     */
    public PersonPresenter(OrderActionContract model, OrderDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the error handler and app manager so the
        // presenter no longer refers to them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.appManager = null;
    }

    /**
     * Written only by submitFeedbackWithImages, which replaces it with a fresh list on each
     * submit, and read by submitFeedbackAfterUpload. It is typed as Object, but each entry is cast
     * to UploadImageBean when read.
     */
    public ArrayList<Object> imageList;
    /**
     * Replaced on each initQuickBind call, so only the latest delegate is kept.
     */
    public QuickBindDelegate quickBindDelegate;

    /**
     * 初始化一键登录，获取token后绑定
     */
    public void initQuickBind (){
        // The root view's activity is cast to AppCompatActivity, so this flow only works from such
        // an activity; any other type throws ClassCastException.
        quickBindDelegate = new QuickBindDelegate();
        quickBindDelegate.startQuickBind((AppCompatActivity) mRootView.getActivity(), new QuickBindDelegate.TokenCallback() {
            @Override
            public void onTokenObtained(String token) {
                // Type 0 is the only value bindUmengToken reacts to on success, so a quick-login
                // token always gets the success message, the event post and the retry refresh.
                bindUmengToken(token,0);
            }
        });
    }

    /**
     * 绑定友盟token
     */
    public void bindUmengToken(String token,int type){
        // Builds the bind request from the token plus fixed source 3 and mobileSystem 0.
        BindParams bindParams = new BindParams();
        bindParams.setUmengToken(token);
        bindParams.setSource(3);
        bindParams.setMobileSystem(0);
        // Uses ResponseTransformer.transform instead of the scheduler and loading chain used
        // elsewhere. Success is judged by isCodeSuccess, not code 200.
        mModel.bindAccount(bindParams).compose(ResponseTransformer.
                transform(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isCodeSuccess()) {
                    // Any type other than 0 does nothing on success; failures show the server
                    // message whatever the type.
                    if (type ==0) {
                        mRootView.showMessage("绑定成功");
                        // Posts the plain integer 2 on the default EventBus, so only subscribers
                        // that take an Integer payload receive it.
                        EventBus.getDefault().post(2);
                        mRootView.showRetry();
                    }
                } else {
                    mRootView.showMessage(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 获取通知列表
     */
    public void getNotifyList() {
        // Standard chain. doOnSubscribe sits upstream of subscribeOn(mainThread), so showLoading
        // runs on the main thread. doFinally hides the loading view after success, error or
        // disposal.
        mModel.loadNotifications().compose(RxSchedulerUtils.<BaseResponse<List<NotifyBean>>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<List<NotifyBean>>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<NotifyBean>>>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse<List<NotifyBean>> response) {
                // Only code 200 counts as success here; the list goes to showList unchanged, even
                // if it is null.
                if (response.getCode() == 200) {
                    mRootView.showList(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 物流中心查询
     *
     * @param phone
     * @param isclear
     * @param startIndex
     */
    public void getLogisticsRecords(String phone, final int isclear, int startIndex) {
        // Both checks run before any request. An empty phone and a badly formed phone get
        // different messages, and neither reaches the server.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号");
            return;
        } else if (!AdapterFactory.isValidPhone(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // Paging is by offset: limit is fixed at 10 and offset is the caller's startIndex, so the
        // second page needs startIndex 10.
        map.put("limit", 10);
        map.put("offset", startIndex);
        mModel.loadLogistics(map).compose(RxSchedulerUtils.<BaseResponse<List<LogisticListBean>>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<List<LogisticListBean>>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<LogisticListBean>>>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse<List<LogisticListBean>> response) {
                if (response.getCode() == 200) {
                    // A successful response splits three ways: a non-empty list is shown, an empty
                    // list gives the fixed "no records" message, and a null list shows the server
                    // message.
                    if (response.getData() != null) {
                        if (response.getData().size() > 0) {
                            mRootView.showList(response.getData());
                        } else {
                            mRootView.showMessage("暂无物流记录");
                        }
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 查询物流信息
     *
     * @param type
     * @param name
     */
    public void queryLogistics(String type, String name) {
        // The two arguments go out under expressCode and expressName, so type is the express code
        // and name the express name.
        Map<String, String> map = new HashMap<>();
        map.put("expressCode", type);
        map.put("expressName", name);
        mModel.loadLogisticInfo(map).compose(RxSchedulerUtils.<BaseResponse<List<LogisticInfoBean>>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<List<LogisticInfoBean>>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<LogisticInfoBean>>>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse<List<LogisticInfoBean>> response) {
                if (response.getCode() == 200) {
                    // A null list is replaced by an empty one, so showListAt always gets a
                    // non-null list; tag 0 marks it as logistics detail.
                    if (response.getData() == null) {
                        response.setData(new ArrayList<LogisticInfoBean>());
                    }
                    mRootView.showListAt(response.getData(), 0);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 拉起微信小程序
     */
    public void launchWechatMiniProgram(PayOrderBean payOrderBean) {
        // Called from payOrder with the server's pay data. A null bean only shows a message, and
        // no SDK call is made.
        if (payOrderBean != null) {
            final IWXAPI wxApi = WXAPIFactory.createWXAPI(mRootView.getActivity(), "YOUR_WECHAT_APP_ID", false); //这里的appid要换成自己应用申请拿到的微信支付的appid
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            // The mini program is picked by the bean's appId, the page by its path, and the build
            // by miniprogramType.
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = payOrderBean.getAppId(); //小程序原始ID
            req.path = payOrderBean.getPath();      //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
            // sendReq only hands the request to the WeChat app; nothing here waits for or reads a
            // result.
            wxApi.sendReq(req);
        } else {
            mRootView.showMessage("支付异常，缺少必要参数");
        }
    }

    /**
     * 提交关闭原因
     *
     * @param closeReason
     */
    public void applyCloseAccount(String closeReason) {
        // Sends one closeReason field through the model's updateOrder call, using the
        // ResponseTransformer chain instead of the standard one.
        Map<String, Object> map = new HashMap<>();
        map.put("closeReason", closeReason);
        mModel.updateOrder(map).compose(ResponseTransformer.
                transform(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse stringBaseResponse) {
                // Success is judged by isCodeSuccess and reported through showProgress. A failure
                // shows getMessage, not getMsg as most other methods do.
                if (stringBaseResponse.isCodeSuccess()) {
                    mRootView.showProgress();
                } else {
                    mRootView.showMessage(stringBaseResponse.getMessage());
                }
            }
        });
    }

    /**
     * 格式化剩余时间
     *
     * @param totalSeconds 倒计时秒数
     * @return 格式化的时间字符串
     */
    public String formatRemainingTime(int totalSeconds) {
        // Splits seconds into days, hours, minutes and seconds with integer division and
        // remainders. For 90061 this gives 1 day, 1 hour, 1 minute and 1 second, so the result is
        // "剩1天1小时1分1秒自动关闭".
        int day = totalSeconds / (24 * 3600);
        int hour = totalSeconds % (24 * 3600) / 3600;
        int minute = totalSeconds % 3600 / 60;
        int second = totalSeconds % 60;
        String str = "";
        // Days and hours are left out when zero, but minutes and seconds are always present. For
        // 3600 the result is "剩1小时00分00秒自动关闭".
        if (day != 0) {
            str += day + "天";
        }
        if (hour > 0) {
            str += hour + "小时";
        }
        // Only an exact zero becomes "00". Other values are not padded, so 125 seconds gives
        // "剩2分5秒自动关闭".
        if (minute > 0) {
            str += minute + "分";
        } else {
            str += "00分";
        }
        if (second > 0) {
            str += second + "秒";
        } else {
            str += "00秒";
        }
        str += "自动关闭";
        return "剩" + str;
    }

    /**
     * 提交建议和意见
     *
     * @param content
     * @param realName
     * @param realPhone
     * @param realWechat
     * @param projectId
     * @param quesType
     */
    public final void submitFeedbackAfterUpload(String content, String realName, String realPhone, String realWechat, String projectId, String quesType) {
        // Runs after every image has uploaded, or straight away when none were picked. It builds
        // the feedback body from the fields and the upload results in imageList.
        final UserFeedBack userFeedBack = new UserFeedBack();
        userFeedBack.setContent(content);
        // Joins the file path of each non-null upload result with commas, such as "a.jpg,b.jpg".
        // When no images were uploaded, imgs is never set.
        if (imageList != null && imageList.size() > 0) {
            String newUrls = "";
            for (int i = 0; i < imageList.size(); i++) {
                UploadImageBean uploadImageBean = (UploadImageBean) imageList.get(i);
                if (uploadImageBean != null) {
                    // The comma is skipped while the joined text is still empty, so null entries
                    // and empty first paths do not produce a leading comma.
                    if (TextUtils.isEmpty(newUrls)) {
                        newUrls = uploadImageBean.getFilePath();
                    } else {
                        newUrls = newUrls + "," + uploadImageBean.getFilePath();
                    }
                }
            }
            userFeedBack.setImgs(newUrls);
        }
        userFeedBack.setSource(3);
        userFeedBack.setRealName(realName);
        userFeedBack.setRealPhone(realPhone);
        userFeedBack.setRealWechat(realWechat);
        // projectId and quesType must be decimal integer text. parseInt throws
        // NumberFormatException otherwise, and the caller only checks that they are non-empty.
        userFeedBack.setProjectId(Integer.parseInt(projectId));
        userFeedBack.setQuesType(Integer.parseInt(quesType));
        mModel.submitFeedback(userFeedBack).compose(RxSchedulerUtils.<BaseResponse>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse baseResponse) {
                // On success the view gets the thank-you message and showObject(""), and the
                // activity is then finished, so later view calls must not expect it to remain.
                if (baseResponse.getCode() == 200) {
                    mRootView.showMessage("您的问题已经反馈。");
                    mRootView.showObject("");
                    mRootView.getActivity().finish();
                } else {
                    mRootView.showMessage(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 提交建议和意见
     *
     * @param content
     * @param realName
     * @param realPhone
     * @param realWechat
     * @param projectId
     * @param quesType
     */
    public void submitFeedbackWithImages(ArrayList<String> path, String content, String realName, String realPhone, String realWechat, String projectId, String quesType) {
        // Checks run in a fixed order and stop at the first failure, so the user sees one message
        // at a time. Content needs at least 5 characters, the name 2 to 10, then a valid phone and
        // a non-empty WeChat ID.
        if (TextUtils.isEmpty(projectId)) {
            mRootView.showMessage("请选择项目");
            return;
        } else if (TextUtils.isEmpty(quesType)) {
            mRootView.showMessage("请选择问题类型");
            return;
        } else if (TextUtils.isEmpty(content)) {
            mRootView.showMessage("请输入您的建议和意见");
            return;
        } else if (content.length() < 5) {
            mRootView.showMessage("建议和意见最少5个字");
            return;
        } else if (TextUtils.isEmpty(realName)) {
            mRootView.showMessage("请输入姓名");
            return;
        } else if (realName.length() < 2 || realName.length() > 10) {
            mRootView.showMessage("姓名最少2个字最多10个字");
            return;
        } else if (!AdapterFactory.isValidPhone(realPhone)) {
            mRootView.showMessage("手机格式不正确");
            return;
        } else if (TextUtils.isEmpty(realWechat)) {
            mRootView.showMessage("请输入微信号");
            return;
        }
        // Resets the shared list before uploading, so results from an earlier submit attempt are
        // not counted again.
        imageList = new ArrayList<>();
        //遍历集合，上传图片
        if (path.size() > 0) {
            // flatMap starts an upload for every path without waiting for the one before. Results
            // arrive in completion order, so imageList may not follow the order of path.
            Observable.fromIterable(path).flatMap(new Function<String, ObservableSource<BaseResponse<UploadImageBean>>>() {
                @Override
                public ObservableSource<BaseResponse<UploadImageBean>> apply(String s) throws Exception {
                    File file = new File(s);
                    // Every file is sent as image/jpeg in a multipart field named "file" with its
                    // own file name.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part body =
                            MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    Map<String, Integer> map = new HashMap();
                    // busiName 19 is the same value uploadIllnessImage sends.
                    map.put("busiName", 19);
                    return mModel.uploadFile(map, body);
                }
            }).compose(RxSchedulerUtils.applySchedulers())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override

                        public void accept(Disposable disposable) throws Exception {
                            mRootView.showLoading();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                @Override

                public void run() throws Exception {
                    mRootView.hideLoading();
                }
            }).subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(mErrorHandler) {
                @Override

                public void onNext(BaseResponse<UploadImageBean> baseResponse) {
                    // Each result's data is added even when null; submitFeedbackAfterUpload skips
                    // null entries.
                    imageList.add(baseResponse.getData());
                    // Submission happens only when the count of results equals the count of paths.
                    // If any upload errors, the stream ends and the feedback is never submitted.
                    // For 3 paths, the third onNext triggers it.
                    if (imageList.size() == path.size()) {//全部图片上传完毕
                        submitFeedbackAfterUpload(content, realName, realPhone, realWechat, projectId, quesType);
                    }
                }
            });
        } else {
            // An empty path list skips uploading, and the feedback is sent with no images.
            submitFeedbackAfterUpload(content, realName, realPhone, realWechat, projectId, quesType);
        }
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号码
     */
   public void sendSmsCode(String phone){
       // Both checks return before any request, so an empty or badly formed phone never reaches
       // the server.
       if (TextUtils.isEmpty(phone)) {
           mRootView.showMessage("请输入手机号码");
           return;//不再请求服务器,提醒用户输入手机号码
       } else if (!AdapterFactory.isValidPhone(phone)) {
           mRootView.showMessage("手机格式不正确");
           return;//手机号码验证失败,不再请求服务器，提醒用户手机号码验证失败
       }
       SendCodeData codeData = new SendCodeData();
       codeData.setSendPhone(phone);
       // Fixed values for this request: source 5, sourceType 0 and country code 86.
       codeData.setSource(5);
       codeData.setSourceType(0);
       codeData.setCountryCode(86);
       mModel.sendCode(codeData).compose(RxSchedulerUtils.<BaseResponse>applySchedulers())
               .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
               .doOnSubscribe(new Consumer<Disposable>() {
                   @Override

                   public void accept(Disposable disposable) throws Exception {
                       mRootView.showLoading();
                   }
               }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
           @Override

           public void run() throws Exception {
               mRootView.hideLoading();
           }
       }).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
           @Override

           public void onNext(BaseResponse baseResponse) {
               // The server message is shown whether or not the send succeeded. Only code 200
               // starts the 60-second resend countdown.
               mRootView.showMessage(baseResponse.getMsg());
               if (baseResponse.getCode() == 200) {
                   startCountdown(60);
               }
           }
       });
    }

    /**
     * 通用形参的倒计时
     *
     * @param time
     */
    public void startCountdown(int time) {
        // Math.abs makes a negative length count down like the matching positive one, so -60
        // behaves as 60. The lifecycle binding ends the countdown with the view.
        CountdownTimer.countdown(Math.abs(time))
                .compose(RxSchedulerUtils.<Integer>applySchedulers())
                .compose(RxLifecycleUtils.<Integer>bindToLifecycle(mRootView))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Each tick is shown only when the matching activity is alive. The two
                        // checks are separate, so with both OrderDetailActivity and
                        // ShopIntoActivity alive, showText runs twice per tick.
                        if (appManager.activityClassIsLive(OrderDetailActivity.class)) {
                            mRootView.showText(integer + "");
                        }
                        if (appManager.activityClassIsLive(ShopIntoActivity.class)) {
                            mRootView.showText(integer + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // When the countdown ends, showLoading3 is called if BindPhoneActivity or
                        // ShopIntoActivity is alive, and twice if both are.
                        if (appManager.activityClassIsLive(BindPhoneActivity.class)) {
                            mRootView.showLoading3();
                        }
                        if (appManager.activityClassIsLive(ShopIntoActivity.class)) {
                            mRootView.showLoading3();
                        }
                    }
                });
    }

    //获取个人中心信息
    public void getPersonInfo() {
        // No loading view is shown on subscribe, yet hideLoading still runs in doFinally after the
        // request ends.
        mModel.loadPersonInfo()
                .compose(RxSchedulerUtils.<BaseResponse<PersonInfo>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<PersonInfo>>bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PersonInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PersonInfo> loginResponse) {
                        if (loginResponse.getCode() == 200) {
                            // The profile is stored in PrefsManager before the view gets it, so
                            // other screens reading preferences see the new data.
                            PrefsManager.getInstance().setUserInfo(loginResponse.getData());
                            mRootView.showPersonInfo(loginResponse.getData());
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                        } else {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Overrides onError without calling super, so mErrorHandler does not
                        // handle this error and only the view's onError does.
                        mRootView.onError(e);
                    }
                });
    }

    //请求订单列表
    public void getOrderList(final int type, int startIndex) {
        Map map = new HashMap<>();
        // Type -1 means all orders: no status field is sent. Any other value filters by that
        // status.
        if (type != -1) {
            map.put("status", type);
        }
        // Paging here is by page number, with 10 orders per page.
        map.put("pageSize", 10);
        map.put("page", startIndex);
        mModel.loadOrders(map).compose(RxSchedulerUtils.<BaseResponse<List<OrderBean>>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<List<OrderBean>>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderBean>>>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse<List<OrderBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.showOrders(response.getData());
                    mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                } else {
                    mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                }
            }

            @Override

            public void onError(@NonNull Throwable e) {
                // Calls super first so mErrorHandler handles the error, then tells the view so it
                // can change the loading-menu state.
                super.onError(e);
                mRootView.onError(e);
            }
        });
    }

    //请求订单详情
    public void loadOrderDetail(String orderNum) {
        // Same request as refreshOrderDetail; only the success callback differs.
        Map map = new HashMap<>();
        map.put("orderNo", orderNum);
        mModel.loadOrderDetail(map).compose(RxSchedulerUtils.<BaseResponse<OrderDetailData>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<OrderDetailData>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailData>>(mErrorHandler) {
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

    //请求订单详情并刷新页面
    public void refreshOrderDetail(String orderNum) {
        Map map = new HashMap<>();
        map.put("orderNo", orderNum);
        mModel.loadOrderDetail(map).compose(RxSchedulerUtils.<BaseResponse<OrderDetailData>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<OrderDetailData>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailData>>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse<OrderDetailData> response) {
                if (response.getCode() == 200) {
                    // Sends the detail to showPayResult instead of showOrderDetail, so the screen
                    // can refresh its payment state.
                    mRootView.showPayResult(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    //取消订单
    public void cancelOrder(String orderNum) {
        // The order number goes straight to the model with no map. On code 200 the view's
        // showError callback is called.
        mModel.cancelOrder(orderNum).compose(RxSchedulerUtils.<BaseResponse>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    mRootView.showError();
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    //删除、退出订单
    public void deleteAndExit(int id) {
        mModel.deleteItem(id).compose(RxSchedulerUtils.<BaseResponse>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                // On success the result code 3 is set before finishing, so the caller's activity
                // result can tell a delete or exit from other results.
                if (response.getCode() == 200) {
                    mRootView.getActivity().setResult(3);
                    mRootView.getActivity().finish();
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    //确认收货
    public void checkAuthentication(String orderId) {
        // This overload takes one String and confirms receipt of an order; the many-argument
        // overload below submits the merchant application. On success the whole response object is
        // handed to showObject.
        mModel.confirmReceipt(orderId).compose(RxSchedulerUtils.<BaseResponse>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    mRootView.showObject(response);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    //获取订单支付信息
    public void payOrder(String orderId) {
        Map map = new HashMap<>();
        map.put("orderNo", orderId);
        // payType is sent as the string "0", not a number.
        map.put("payType", "0");
        mModel.loadPayOrder(map).compose(RxSchedulerUtils.<BaseResponse<PayOrderBean>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<PayOrderBean>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<PayOrderBean>>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse<PayOrderBean> response) {
                if (response.getCode() == 200) {
                    // With code 200 but null data, nothing happens: no mini program, no message,
                    // and the progress view stays as it was.
                    if (response.getData() != null) {
                        launchWechatMiniProgram(response.getData());
                        // Progress is hidden only after the mini program launch has been sent.
                        mRootView.hideProgress();
                    }
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    //请求项目列表
    public void getIssueOptions() {
        mModel.loadIssueOptions().compose(RxSchedulerUtils.<BaseResponse<IssueOpptionBean>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<IssueOpptionBean>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<IssueOpptionBean>>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse<IssueOpptionBean> response) {
                if (response.getCode() == 200) {
                    // Tag -1 lets the shared showObjectAt callback tell issue options apart from
                    // agreements, which use their type as tag.
                    mRootView.showObjectAt(response.getData(), -1);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 校验并提交商户入驻资料
     */
    public void checkAuthentication(int id, String shopSignname, String contactName, String legallicenceNum, String legalFronturl,
                                    String yopLegalFronturl, String legalBackurl, String yopLegalBackurl, String doctorCertificate,
                                    String teacherCertificate, String province, String city, String area, String address, String legalMobile,
                                    String legalCode, boolean agreementChecked, int businessType, String licenceNum, String licenceUrl,
                                    String yoplicenceUrl) {
        // Checks stop at the first failure and show one message. The shop name and contact name
        // need at least 2 characters, the address 2 to 50, then a valid phone, a code and the
        // agreement box.
        if (TextUtils.isEmpty(shopSignname)) {
            mRootView.showMessage("请输入店铺名称");
            return;
        }
        if (shopSignname.length() < 2) {
            mRootView.showMessage("店铺名称不能少于2个字");
            return;
        }
        if (TextUtils.isEmpty(contactName)) {
            mRootView.showMessage("请输入姓名");
            return;
        }
        if (contactName.length() < 2) {
            mRootView.showMessage("姓名不能少于2个字");
            return;
        }
        if (TextUtils.isEmpty(legallicenceNum)) {
            mRootView.showMessage("请输入身份证号");
            return;
        }
        // Each ID photo has two URL fields, and both must be non-empty. The message is the same
        // whichever one is missing.
        if (TextUtils.isEmpty(yopLegalFronturl)) {
            mRootView.showMessage("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(legalFronturl)) {
            mRootView.showMessage("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(legalBackurl)) {
            mRootView.showMessage("请上传身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(yopLegalBackurl)) {
            mRootView.showMessage("请上传身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(doctorCertificate)) {
            mRootView.showMessage("请上传职业医师资格证书");
            return;
        }
        if (TextUtils.isEmpty(teacherCertificate)) {
            mRootView.showMessage("请上传教师资格证书");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            mRootView.showMessage("请选择省份");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            mRootView.showMessage("请选择所在市");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            mRootView.showMessage("请选择所在区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            mRootView.showMessage("请输入详细地址");
            return;
        }
        if (address.length() < 2) {
            mRootView.showMessage("详细地址不能少于2个字");
            return;
        }
        if (address.length() > 50) {
            mRootView.showMessage("详细地址不能多于50个字");
            return;
        }
        if (TextUtils.isEmpty(legalMobile)) {
            mRootView.showMessage("请输入手机号");
            return;
        }
        if (!AdapterFactory.isValidPhone(legalMobile)) {
            mRootView.showMessage("手机格式不正确");
            return;
        }
        if (TextUtils.isEmpty(legalCode)) {
            mRootView.showMessage("请输入验证码");
            return;
        }
        if (!agreementChecked) {
            mRootView.showMessage("请勾选《青禾商户入驻协议》");
            return;
        }
        String licenceNumValue = "";
        String licenceUrlValue;
        String yopLicenceUrlValue;
        // businessType 为 0 时需要填写营业执照信息
        if (businessType == 0) {
            if (TextUtils.isEmpty(licenceNum)) {
                mRootView.showMessage("请输入证件编号");
                return;
            }
            if (TextUtils.isEmpty(licenceUrl) || TextUtils.isEmpty(yoplicenceUrl)) {
                mRootView.showMessage("请上传企业营业执照");
                return;
            }
            licenceNumValue = licenceNum;
            licenceUrlValue = licenceUrl;
            yopLicenceUrlValue = yoplicenceUrl;
        } else {
            licenceUrlValue = "";
            yopLicenceUrlValue = "";
        }
        ShopIntoParams shopIntoParams = new ShopIntoParams();
        shopIntoParams.shopSignname = shopSignname;
        shopIntoParams.contactName = contactName;
        shopIntoParams.legallicenceNum = legallicenceNum;
        shopIntoParams.yopLegalFronturl = yopLegalFronturl;
        shopIntoParams.legalFronturl = legalFronturl;
        shopIntoParams.yopLegalBackurl = yopLegalBackurl;
        shopIntoParams.legalBackurl = legalBackurl;
        shopIntoParams.doctorCertificate = doctorCertificate;
        shopIntoParams.teacherCertificate = teacherCertificate;
        shopIntoParams.province = province;
        shopIntoParams.city = city;
        shopIntoParams.area = area;
        shopIntoParams.address = address;
        shopIntoParams.legalMobile = legalMobile;
        shopIntoParams.legalCode = legalCode;
        // The caller's id is sent as given in the request body.
        shopIntoParams.id = id;
        shopIntoParams.businessType = businessType;
        shopIntoParams.licenceNum = licenceNumValue;
        shopIntoParams.licenceUrl = licenceUrlValue;
        shopIntoParams.yoplicenceUrl = yopLicenceUrlValue;
        mModel.submitShopInfo(shopIntoParams).compose(RxSchedulerUtils.<BaseResponse>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override

                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    mRootView.showMessage("提交成功");
                    // On success ShopIntoSuccessActivity is passed to ArmsUtils.startActivity and this activity is
                    // finished.
                    ArmsUtils.startActivity(ShopIntoSuccessActivity.class);
                    mRootView.getActivity().finish();
                } else {
                    // Failure shows getMessage, not getMsg.
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * 入驻页面回显
     */
    public void getShopIntoParams(int isclear) {
        Map map = new HashMap<>();
        // The isclear argument is sent as storeId.
        map.put("storeId", isclear);
        mModel.loadShopInfo(map).compose(RxSchedulerUtils.<BaseResponse<ShopIntoParams>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<ShopIntoParams>>bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override

                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<ShopIntoParams>>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse<ShopIntoParams> response) {
                if (response.getCode() == 200) {
                    // On success the loaded merchant data goes to showObject so the form can be
                    // filled in again.
                    mRootView.showObject(response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    //请求优惠券的课程详情
    public void getCouponCourses(int couponId, final int startIndex) {
        Map map = new HashMap<>();
        // Courses are paged by page number, 10 per page, for one coupon.
        map.put("couponId", couponId);
        map.put("page", startIndex);
        map.put("pageSize", 10);
        mModel.loadCurriculumPage(map).compose(RxSchedulerUtils.<BaseResponse<PageBean<CurriculumInfosBean>>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<PageBean<CurriculumInfosBean>>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CurriculumInfosBean>>>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse<PageBean<CurriculumInfosBean>> response) {
                if (response.getCode() == 200) {
                    // The course list sits inside the PageBean, so the response data is unwrapped
                    // twice. Tag 1 marks the list as coupon courses.
                    mRootView.showListAt(response.getData().getData(), 1);
                    mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                } else {
                    mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                }
            }

            @Override

            public void onError(@NonNull Throwable e) {
                // Does not call super, so mErrorHandler does not see this error; only the view is
                // told.
                mRootView.onError(e);
            }
        });
    }

    /**
     * 我的优惠券
     *
     * @param status 优惠券状态
     * @param page
     */
    public void getMyCoupons(int status, int page) {
        Map map = new HashMap<>();
        // The status argument filters the coupons, with 10 per page.
        map.put("status", status);
        map.put("pageSize", 10);
        map.put("page", page);
        mModel.loadMyCoupons(map).compose(RxSchedulerUtils.<BaseResponse<MyCouponBean>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<MyCouponBean>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<MyCouponBean>>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse<MyCouponBean> response) {
                if (response.getCode() == 200) {
                    mRootView.showMyCoupon(response.getData());
                    mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                } else {
                    mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                }
            }

            @Override

            public void onError(@NonNull Throwable e) {
                // Calls super so mErrorHandler handles the error, then passes it to the view.
                super.onError(e);
                mRootView.onError(e);
            }
        });
    }

    //请求审核
    public void getAuditStatus() {
        mModel.loadAudit().compose(RxSchedulerUtils.<BaseResponse<AuditBean>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<AuditBean>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<AuditBean>>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse<AuditBean> response) {
                if (response.getCode() == 200) {
                    // Audit data goes to showAudit unchanged; only code 200 counts as success.
                    mRootView.showAudit(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    //获取工具箱数量
    public void getToolNumber() {
        mModel.loadToolNumbers().compose(RxSchedulerUtils.<BaseResponse<ToolNumberBean>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<ToolNumberBean>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<ToolNumberBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ToolNumberBean> response) {
                if (response.getCode() == 200) {
                    mRootView.showToolNumber(response.getData());
                } else {
                    // Failure shows getMessage, not getMsg.
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * 请求上传图片文件权限
     *
     */
    public void requestStoragePermissions() {
        // Asks for storage read and write plus camera in one request.
        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA};
        /**
         * 实际的权限申请流程
         */
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Once all three are granted, the view's showEmpty callback is called; a denial
                // calls onPermissionDenied instead.
                mRootView.showEmpty();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedList) {
                mRootView.onPermissionDenied();
            }

            // When the user has chosen never to be asked again, nothing is reported to the view.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> neverAskAgainList) {
            }
        }, rxPermissions, mErrorHandler, permission);
    }

    //上传图片
    public void uploadImage(String filePath, int selectedPositionAt) {
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpeg"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // Sends only the file part, with no busiName, through uploadPart, unlike
        // uploadIllnessImage.
        mModel.uploadPart(body).compose(RxSchedulerUtils.<BaseResponse>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override

                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override

            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    // Success needs code 200 and data whose text form is non-empty. That text is
                    // sent to the view with the slot index so it fills the matching image
                    // position.
                    if (response.getData() != null && !TextUtils.isEmpty(response.getData().toString())) {
                        mRootView.showTextAt(response.getData().toString(), selectedPositionAt);
                    } else {
                        mRootView.showMessage("图片上传失败,请重新上传");
                    }
                } else {
                    mRootView.showMessage("图片上传失败,请重新上传");
                }
            }
        });
    }

    //上传图片
    public void uploadIllnessImage(String filePath, int selectedPositionAt) {
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpeg"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // Uploads through uploadFile with busiName 19. On success the typed UploadImageBean goes
        // to showUploadImage with the slot index.
        Map<String, Integer> map = new HashMap();
        map.put("busiName", 19);
        mModel.uploadFile(map, body).compose(RxSchedulerUtils.<BaseResponse<UploadImageBean>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<UploadImageBean>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UploadImageBean> response) {
                if (response.getCode() == 200) {
                    mRootView.showUploadImage(response.getData(), selectedPositionAt);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }

        });
    }

    //请求隐私及协议文件
    public void getAgreement(int type) {
        mModel.loadAgreement(type).compose(RxSchedulerUtils.<BaseResponse<AgreementBean>>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse<AgreementBean>>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
            @Override

            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override

            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<AgreementBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<AgreementBean> response) {
                if (response.getCode() == 200) {
                    // The agreement type is passed back as the tag, so one screen can ask for
                    // several agreements and tell the replies apart.
                    mRootView.showObjectAt(response.getData(), type);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 保存患者信息
     * @param patientBean
     * @param name
     * @param age
     * @param sex
     * @param occupationName
     * @param provinceName
     * @param cityName
     * @param townName
     */
    public void savePatient(IllnessFileBean.PatientInfoBean patientBean
            , String name, String age, String sex, String occupationName
            , String provinceName, String cityName, String townName){
        // The age argument holds a birth date string, not a number. It must be non-empty, and the
        // placeholder "选择性别" counts as no sex being chosen.
        if (TextUtils.isEmpty(name)) {
            mRootView.showMessage("请填写姓名");
            return;
        } else if (TextUtils.isEmpty(age)) {
            mRootView.showMessage("请填写年龄");
            return;
        } else if (TextUtils.isEmpty(sex) || sex.equals("选择性别")) {
            mRootView.showMessage("请选择性别");
            return;
        }
        //比较当前日期和出生日期比较
        long diffDate = DateUtils.parseMillis(age) - DateUtils.getCurrentMillis();
        // A birth date later than now gives a positive difference and is rejected before any
        // request is made.
        if (diffDate > 0) {
            mRootView.showMessage("出生时间不能大于当前时间");
            return;
        } else {
            AddPatientParams addPatientParams = new AddPatientParams();
            addPatientParams.setPatientName(name);
            // Age in years is the day count from daysBetween divided by 365 with integer division.
            // 3650 days gives 10 and 3649 gives 9; leap days are not accounted for.
            addPatientParams.setAge(DateUtils.daysBetween(DateUtils.getToday(), age) / 365);
            // Only "男" maps to 0; any other text maps to 1.
            addPatientParams.setSex(sex.equals("男") ? 0 : 1);
            addPatientParams.setOccupation(occupationName);
            addPatientParams.setProvince(provinceName);
            addPatientParams.setCity(cityName);
            addPatientParams.setArea(townName);
            addPatientParams.setBirthday(age);
            // An existing patient's id is set, so the same call edits that patient; a null bean
            // adds a new one.
            if (patientBean != null) {
                addPatientParams.setId(patientBean.getId());
            }
            mModel.addPatient(addPatientParams).compose(RxSchedulerUtils.<BaseResponse>applySchedulers()).compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView)).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    mRootView.showLoading();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    mRootView.hideLoading();
                }
            }).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    if (baseResponse.getCode() == 200) {
                        if (patientBean != null) {
                            mRootView.showMessage("修改成功");
                        } else {
                            mRootView.showMessage("添加成功");
                        }
                        // Result -1 equals Activity.RESULT_OK, so the caller can reload its
                        // patient data before this activity finishes.
                        mRootView.getActivity().setResult(-1);
                        mRootView.getActivity().finish();
                    } else {
                        mRootView.showMessage(baseResponse.getMsg());
                    }
                }
            });
        }
    }

}
