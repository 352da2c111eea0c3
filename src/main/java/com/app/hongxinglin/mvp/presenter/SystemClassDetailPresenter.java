/*
 * Drives a course detail screen: loading the course, checking for an existing order, querying the
 * best discount, sending a course code to the order request, bookmarking, and asking for device
 * permissions. Each network method builds a parameter map or object and sends it through the
 * model. The request runs on the RxSchedulerUtils schedulers, is bound to the view's lifecycle,
 * and is answered in onNext according to the response code. Every request except getMaxDiscount is
 * wrapped in showLoading and hideLoading. Stream errors go to the shared RxErrorHandler, except in
 * loadCurriculumDetail, which hands them straight to the view.
 */
package com.app.hongxinglin.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.OrderExistBean;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.CurriculumView2;
import app.contract.OrderApi;
import app.util.RxSchedulerUtils;
import app.mvp.view.Callback;
import app.mvp.view.ConfirmDialogView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SystemClassDetailPresenter extends BasePresenter<OrderApi, CurriculumView2> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;

    /**
     * Permission requester handed to PermissionUtil in requestPermissions; nothing in this class
     * assigns it.
     */
    public RxPermissions rxPermissions;

    public SystemClassDetailPresenter(OrderApi model, CurriculumView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; a subscriber created after this point would be built with
        // a null handler.
        this.errorHandler = null;
    }

    /**
     * 请求权限
     */
    public void requestPermissions(final Callback callback) {

        // Storage write, storage read, camera and microphone are all requested in a single
        // PermissionUtil call.
        final String[] PERMISSIONS_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };

        // Maps the three PermissionUtil outcomes onto the callback: success goes to onGranted, a
        // denial marked never-ask-again to onRejected, and a plain denial to onDenied.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                callback.onGranted();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                callback.onRejected();

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                callback.onDenied();

            }

        },rxPermissions,errorHandler,PERMISSIONS_STORAGE);
    }

    /**
     * 查询是否重复购买课程
     */
    public void checkOrderExist(String courseCode){
        // Only the course code is sent, under the key curriculumCode.
        Map<String,String> params=new HashMap<>();
        params.put("curriculumCode",courseCode);
        mModel.queryOrderExist(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderExistBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderExistBean> data) {
                        // Code 200 closes the view, -101 is handled as an existing order for this
                        // course, and any other code shows the server's message.
                        if(data.getCode()==200){
                            mRootView.finishView();
                        }else if(data.getCode() == -101){
                            // A -101 response without data or an order number shows nothing,
                            // neither a dialog nor a message.
                            if (data.getData()!=null && data.getData().getOrderNo()!=null){
                                MyPopuWindow.getInstance().showIssueDialog(mRootView.getActivity(),mRootView.getActivity().getWindow().getDecorView(),
                                        mRootView.getActivity().getResources().getString(R.string.dom_has_order), "去支付", new ConfirmDialogView() {
                                            @Override
                                            public void onOkClickListener() {
                                                //跳转至订单详情页
                                                Intent intent=new Intent(mRootView.getActivity(), OrderDetailActivity.class);
                                                // The order number is read from the response again
                                                // when the button is pressed and passed under the
                                                // extra key orderNo.
                                                intent.putExtra("orderNo",data.getData().getOrderNo());
                                                mRootView.getActivity().startActivity(intent);
                                            }
                                        });
                            }
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });

    }


    /**
     * 取消购买课程
     */
    public void cancelCurriculum(String code){
        // Sends only the course code, through the model's createOrder request; code 200 is
        // reported through onSignUpSuccess and any other code as the server's message.
        Map<String,Object> params=new HashMap<>();
        params.put("curriculumCode",code);
        mModel.createOrder(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if(data.getCode()==200){
                            mRootView.onSignUpSuccess();
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });

    }

    /**
     * 查询最大折扣
     * @param courseCode
     */
    public void getMaxDiscount(String courseCode){
        Map<String,Object> params=new HashMap<>();
        params.put("courseCode",courseCode);
        // No loading indicator is shown here, and a non-200 code is ignored, so a failed lookup
        // makes no call to the view.
        mModel.queryMaxDiscount(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CurrMaxDiscount>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CurrMaxDiscount> data) {
                        if(data.getCode()==200){
                            mRootView.showMaxDiscount(data.getData());
                        }
                    }
                });

    }

    /**
     * 查询课程
     * @param code
     */
    public void loadCurriculumDetail(String code,int flag){
        // The flag argument is not sent; it only decides how a refunded course is presented below.
        Map<String,String> params=new HashMap<>();
        params.put("curriculumCode",code);
        mModel.loadCurriculum(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CurriculumInfosBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CurriculumInfosBean> data) {
                        if(data.getCode()==200){
                            if (data.getData()!=null){
                                // showStatus 9 opens a dialog whose confirm button finishes the
                                // activity; in this branch the course is never passed to
                                // showCurriculum.
                                if (data.getData().getShowStatus() == 9){
                                    MyPopuWindow.getInstance().showIssueDialog(mRootView.getActivity(),mRootView.getActivity().getWindow().getDecorView(),
                                            mRootView.getActivity().getResources().getString(R.string.status_course_down), mRootView.getActivity().getResources().getString(R.string.confirm), true, new ConfirmDialogView() {
                                                @Override
                                                public void onOkClickListener() {
                                                    mRootView.getActivity().finish();
                                                }
                                            });
                                }else if (data.getData().getShowStatus() == 20){//已退款，只能重新购买
                                    // With flag 1 a refunded course appears only after the user
                                    // confirms the notice; any other flag shows it at once.
                                    if (flag==1){
                                        MyPopuWindow.getInstance().showIssueDialog(mRootView.getActivity(), mRootView.getActivity().getWindow().getDecorView(),"该课程已退款，请重新购买学习",
                                                mRootView.getActivity().getResources().getString(R.string.confirm), true, new ConfirmDialogView() {
                                                    @Override
                                                    public void onOkClickListener() {
                                                        mRootView.showCurriculum(data.getData());
                                                    }
                                                });
                                    }else{
                                        mRootView.showCurriculum(data.getData());
                                    }

                                }else{
                                    mRootView.showCurriculum(data.getData());
                                }
                                // Set right after the branch, so in the dialog cases the menu
                                // already reports loaded before the user answers.
                                mRootView.showLoadingMenu( LoadingMenu.STATUS_LOADED);
                            }
                        }else{
                            // A non-200 code switches to STATUS_LOADERROR, while a 200 response
                            // with null data changes neither the course nor the loading menu.
                            mRootView.showLoadingMenu( LoadingMenu.STATUS_LOADERROR);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Overrides onError without calling super, so the RxErrorHandler is
                        // skipped and the error reaches the view only while mRootView is non-null.
                        if (mRootView!=null){
                            mRootView.onError(t);
                        }
                    }
                });
    }

    /**
     * 收藏
     * @param id
     */
    public void collectCurriculum(String id){
        CollectionParams params=new CollectionParams();
        params.setSourceId(id);
        // Source 1 is sent with the course id as sourceId.
        params.setSource(1);
        mModel.collect(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // Code 200 calls the view's showError; any other code shows the server's
                        // message.
                        if(data.getCode()==200){
                            mRootView.showError();
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }


}
