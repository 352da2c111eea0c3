/*
 * Drives the phone-binding screen: it sends verification codes, runs a 60-step resend countdown,
 * loads and groups the country dialing codes, and submits the code to bind or change the account's
 * phone. sendCode starts the countdown only after a code-200 reply. Country codes are loaded
 * separately; the area code the user picks feeds sendCode, loginByPhone and changePhone. Whether
 * the stored user already has a phone decides the source value in sendCode and which model call
 * changePhone makes. On success, changePhone writes the new phone and code back to PrefsManager
 * and posts an EventBus event.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.contract.AccountBindContract;
import app.contract.LoadingView;
import app.util.CountdownTimer;
import app.util.PinyinHelper;
import app.util.PrefsManager;
import app.util.RxSchedulerUtils;
import app.util.ValidateUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class BindPhonePresenter extends BasePresenter<AccountBindContract, LoadingView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public AppManager appManager;
    /**
     * The ordered section letters of the last country list, shared with the view; loadCountryCodes
     * clears and rebuilds it on each success.
     */
    public List<String> letters = new ArrayList<>();
    /**
     * Maps each section letter to the index of its first entry in the list shown, so the view can
     * jump to a section.
     */
    public Map<String, Integer> letterPositions = new HashMap<>();
    @Inject
    public BindPhonePresenter(AccountBindContract model, LoadingView rootView) {
        super(model, rootView);
    }

    /**
     * Drops the error handler and the AppManager after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
    }

    /**
     * Asks the server to send a verification code to the phone under the given area code, after
     * checking the input.
     */
    public void sendCode(String countryCode, String phone) {
        if (TextUtils.isEmpty(countryCode)) {
            mRootView.showMessage("请选择区号");
            return;
        } else if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号码");
            return;
        } else {
            // Only the area code "86" gets a format check with ValidateUtils; for other codes, any
            // non-empty phone is accepted.
            if (countryCode.equals("86")) {
                if (!ValidateUtils.isPhoneNumber(phone)) {
                    mRootView.showMessage("手机格式不正确");
                    return;
                }
            }
        }

        PersonInfo info = PrefsManager.getInstance().getUserInfo();
        SendCodeData sendCodeData = new SendCodeData();
        sendCodeData.setSendPhone(phone);

        // A stored user with a non-empty phone gets source 3, and everyone else gets source 1;
        // sourceType is 2 in both cases.
        if (info != null && info.getPhone() != null && !info.getPhone().isEmpty()) {
            sendCodeData.setSource(3);
            sendCodeData.setSourceType(2);
        } else {
            sendCodeData.setSource(1);
            sendCodeData.setSourceType(2);
        }
        // The area code must be numeric text; a non-numeric value throws NumberFormatException
        // here before any request is sent.
        sendCodeData.setCountryCode(Integer.parseInt(countryCode));
        mModel.sendBindCode(sendCodeData).compose(RxSchedulerUtils.<BaseResponse>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse>bindLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The server message is shown for every reply, success or not; only code
                        // 200 starts the resend countdown.
                        mRootView.showMessage(baseResponse.getMsg());
                        if (baseResponse.getCode() == 200) {
                            startCountdown();
                        }

                    }
                });
    }

    /**
     * Subscribes to a 60-count CountdownTimer stream bound to the view's lifecycle, so closing the
     * view disposes it.
     */
    public void startCountdown() {
        CountdownTimer
                .countdown(60)
                .compose(RxSchedulerUtils.<Integer>applySchedulers())
                .compose(RxLifecycleUtils.<Integer>bindLifecycle(mRootView))
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer value) {
                        // Each tick updates the view only while BindPhoneActivity is running,
                        // which avoids updating a screen that has gone.
                        if (appManager.isActivityRunning(BindPhoneActivity.class)) {
                            mRootView.updateCountdown("" + value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // When the count ends, the view is told to reset its countdown, again only
                        // while BindPhoneActivity is running.
                        if (appManager.isActivityRunning(BindPhoneActivity.class)) {
                            mRootView.resetCountdown();
                        }
                    }
                });
    }

    /**
     * Loads the country dialing codes, gives each one a section letter, sorts them, puts China
     * entries first under "#", and marks where each section starts.
     */
    public void loadCountryCodes() {
        mModel.loadCountryCodes().compose(RxSchedulerUtils.<BaseResponse<List<CountryCodeBean>>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<List<CountryCodeBean>>>bindLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CountryCodeBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CountryCodeBean>> result) {
                        if (result.getCode() == 200) {
                            List<CountryCodeBean> data = new ArrayList<>();
                            if (result.getData() != null && result.getData().size() > 0) {
                                for(CountryCodeBean codeBean : result.getData()) {
                                    // The section letter is the pinyin of the country name's first
                                    // character, upper-cased, so names sort into Latin letter
                                    // groups.
                                    codeBean.firstLetter = PinyinHelper.toPinyin(String.valueOf(codeBean.countryName).substring(0, 1)).toUpperCase();
                                    // entries for China are copied to the top of the list under "#"
                                    if (codeBean.countryName.startsWith("中国")) {
                                        // The copy carries the name, English name, code and id,
                                        // but has its own firstLetter "#" and default showLetter,
                                        // so the original entry stays in its own letter group.
                                        CountryCodeBean codeBean1 = new CountryCodeBean();
                                        codeBean1.countryName = codeBean.countryName;
                                        codeBean1.firstLetter = "#";
                                        codeBean1.countryEn = codeBean.countryEn;
                                        codeBean1.countryCode = codeBean.countryCode;
                                        codeBean1.id = codeBean.id;
                                        data.add(codeBean1);
                                    }
                                }
                                // The list is sorted by CountryCodeBean's own ordering before the
                                // "#" copies are put in front, so the copies are not moved by the
                                // sort.
                                Collections.sort(result.getData());
                                letters.clear();
                                result.getData().addAll(0, data);
                                // The first entry always starts a section, so its letter is
                                // recorded at index 0 and it is flagged to show its header.
                                String letter = result.getData().get(0).firstLetter;
                                result.getData().get(0).showLetter = 1;
                                letterPositions.put(letter, 0);
                                letters.add(letter);
                                // Each entry whose letter differs (ignoring case) from the current
                                // one starts a new section. For example, the letters [#, #, A, A,
                                // B] give letters [#, A, B] and positions {#:0, A:2, B:4}, with
                                // showLetter set on indexes 0, 2 and 4.
                                for (int i = 0; i < result.getData().size(); i++) {
                                    if (!result.getData().get(i).firstLetter.equalsIgnoreCase(letter)) {
                                        result.getData().get(i).showLetter = 1;
                                        letter = result.getData().get(i).firstLetter;
                                        letters.add(result.getData().get(i).firstLetter);
                                        letterPositions.put(result.getData().get(i).firstLetter, i);
                                    }
                                }
                                // The view gets the changed response list together with the shared
                                // letters list and positions map, not copies of them.
                                mRootView.showCountryCodes(result.getData(), letters, letterPositions);
                            } else {
                                // A code-200 reply with a null or empty list is treated as bad
                                // data and shows a retry prompt.
                                mRootView.showMessage("国家数据异常请重试");
                            }

                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks the code, area code and phone the same way sendCode does, then submits them. On
     * success it stores the phone and opens MainActivity.
     */
    public void loginByPhone(String code, String phoneCode, String phone) {
        if (TextUtils.isEmpty(code)) {
            mRootView.showMessage("请输入验证码");
            return;
        } else if (TextUtils.isEmpty(phoneCode)) {
            mRootView.showMessage("请选择区号");
            return;
        } else if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号码");
            return;
        } else {
            if (phoneCode.equals("86")) {
                if (!ValidateUtils.isPhoneNumber(phone)) {
                    mRootView.showMessage("手机格式不正确");
                    return;
                }
            }
        }
        // The request always carries source 3 and mobileSystem 0 together with the user's code,
        // phone and area code.
        BindParams bindParams = new BindParams();
        bindParams.setCode(code);
        bindParams.setPhone(phone);
        bindParams.setSource(3);
        bindParams.setMobileSystem(0);
        bindParams.setPhoneCode(phoneCode);

        // This path uses the model's unbindAccount call.
        mModel.unbindAccount(bindParams).compose(RxSchedulerUtils.<BaseResponse>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse>bindLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            // Only the phone string is saved to PrefsManager here; the stored
                            // PersonInfo is not rewritten.
                            PrefsManager.getInstance().setPhone(phone);
                            ArmsUtils.startActivity(MainActivity.class);
                        } else if (baseResponse.getCode() == -303) {
                            mRootView.showPhoneBoundDialog();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Submits a new phone with its verification code. The model call depends on whether the stored
     * user already has a phone: bindAccount if so, unbindAccount if not. Both branches build
     * identical params.
     */
    public void changePhone(String code, String phoneCode, String phone) {
        if (TextUtils.isEmpty(code)) {
            mRootView.showMessage("请输入验证码");
            return;
        } else if (TextUtils.isEmpty(phoneCode)) {
            mRootView.showMessage("请选择区号");
            return;
        } else if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号码");
            return;
        } else {
            if (phoneCode.equals("86")) {
                if (!ValidateUtils.isPhoneNumber(phone)) {
                    mRootView.showMessage("手机格式不正确");
                    return;
                }
            }
        }

        PersonInfo info = PrefsManager.getInstance().getUserInfo();

        // The same null-and-empty test as in sendCode, so the source chosen when the code was sent
        // and the call chosen here agree for the same stored user.
        if (info != null && info.getPhone() != null && !info.getPhone().isEmpty()) {
            BindParams bindParams = new BindParams();
            bindParams.setCode(code);
            bindParams.setPhone(phone);
            bindParams.setSource(3);
            bindParams.setMobileSystem(0);
            bindParams.setPhoneCode(phoneCode);
            mModel.bindAccount(bindParams).compose(RxSchedulerUtils.<BaseResponse>applySchedulers())
                    .compose(RxLifecycleUtils.<BaseResponse>bindLifecycle(mRootView))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            if (baseResponse.getCode() == 200) {
                                // The stored PersonInfo is read again, given the new phone and
                                // code, and written back, so other readers of PrefsManager see the
                                // change.
                                PersonInfo changed = PrefsManager.getInstance().getUserInfo();
                                changed.setPhone(phone);
                                changed.setCode(code);
                                PrefsManager.getInstance().setUserInfo(changed);
                                // Posts Integer 2 on the default EventBus to tell subscribers
                                // about the change, then shows the message and closes the hosting
                                // activity.
                                EventBus.getDefault().post(Integer.valueOf(2));
                                mRootView.showMessage(baseResponse.getMsg());
                                mRootView.getActivity().finish();
                            } else if (baseResponse.getCode() == -303) {
                                mRootView.showPhoneBoundDialog();
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }
                    });
        } else {
            // This branch runs when no stored phone exists, and it sends the request through
            // unbindAccount.
            BindParams bindParams = new BindParams();
            bindParams.setCode(code);
            bindParams.setPhone(phone);
            bindParams.setSource(3);
            bindParams.setMobileSystem(0);
            bindParams.setPhoneCode(phoneCode);
            mModel.unbindAccount(bindParams).compose(RxSchedulerUtils.<BaseResponse>applySchedulers())
                    .compose(RxLifecycleUtils.<BaseResponse>bindLifecycle(mRootView))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            if (baseResponse.getCode() == 200) {
                                PersonInfo changed = PrefsManager.getInstance().getUserInfo();
                                // Here the stored user may be absent, so the write-back is skipped
                                // when it is null, but the event, message and finish still happen.
                                if (changed != null) {
                                    changed.setPhone(phone);
                                    changed.setCode(code);
                                    PrefsManager.getInstance().setUserInfo(changed);
                                }
                                EventBus.getDefault().post(Integer.valueOf(2));
                                mRootView.showMessage(baseResponse.getMsg());
                                mRootView.getActivity().finish();
                            } else if (baseResponse.getCode() == -303) {
                                mRootView.showPhoneBoundDialog();
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }
                    });
        }
    }
}
