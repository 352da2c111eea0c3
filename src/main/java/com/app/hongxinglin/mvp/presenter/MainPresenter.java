/*
 * Runs the home screen. It loads the medical card, recommended courses, config, nearest
 * curriculum, login and home flags, recommended lives, adverts and curriculum lists from HomeApi
 * and hands each result to HomeView. Most requests get their threading from RxSchedulerUtils or
 * ResponseTransformer, are bound to the view lifecycle and report failures through errorHandler.
 * It also uploads study records and, for live content, chooses between the live room, playback or
 * the column page; the startDate field carries the start time from a live callback to
 * submitLiveRecord. A one-time dialog can send the user to the app's notification settings.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AdverResultBean;
import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ConfigBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;
import com.app.hongxinglin.mvp.model.entity.StudyRecordData;
import com.app.hongxinglin.mvp.model.entity.StudyRecordParams;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.HomeApi;
import app.contract.HomeView;
import app.mvp.view.ConfirmDialogView;
import app.ui.course.navigation.CourseNavigator;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.PrefsManager;
import app.util.ResponseTransformer;
import app.util.RxSchedulerUtils;
import app.util.StudyRecordHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPresenter extends BasePresenter<HomeApi, HomeView> {
    /**
     * errorHandler, application and rxPermissions are not set by the constructor; errorHandler and
     * application are cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    /**
     * Start time of the current live or playback viewing, written by onStudyStart and emptied by
     * submitLiveRecord after being read; null until the first start.
     */
    public String startDate;
    public AppManager helper;
    public RxPermissions rxPermissions;

    public MainPresenter(HomeApi model, HomeView rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // After this, the 21 to 25 branch of showPushPermissionDialog, which reads the uid from
        // application, has no application to read.
        this.application = null;
    }

    public void showPushPermissionDialog(){
       // The pushinit flag reads -1 when never written, and both dialog callbacks write 1, so once
       // either has run every later call returns here.
       if(PrefsManager.getInstance().readInt("pushinit",-1)!=-1){
           return;
       }

        MyPopuWindow.getInstance().showIssueDialog(mRootView.getActivity(),mRootView.getActivity().getWindow().getDecorView(), "是否打开消息通知,及时接收上课提醒", "确定", new ConfirmDialogView() {
            @Override
            public void onOkClickListener() {
                PrefsManager.getInstance().writeInt("pushinit",1);
                Intent intent = new Intent();
                // Chooses the settings screen by API level: 26 and up uses the public
                // EXTRA_APP_PACKAGE key, 21 to 25 passes the app_package and app_uid extras, and
                // older versions fall back to the app details page for the package.
                int SDK_INT = Build.VERSION.SDK_INT;
                if (SDK_INT >= Build.VERSION_CODES.O) {//8.0以上
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, DensityUtils.getPackageName());
                } else if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", DensityUtils.getPackageName());
                    intent.putExtra("app_uid", application.getApplicationInfo().uid);
                } else {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", DensityUtils.getPackageName(), null));
                }
                // The settings screen is started in a new task rather than on top of this
                // activity's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mRootView.getActivity().startActivity(intent);

            }

            @Override
            public void bindView(View view) {
                // Also writes the flag, so storing it does not depend on the user tapping OK.
                PrefsManager.getInstance().writeInt("pushinit",1);
            }
        });

    }

    /**
     * Asks for the first page with isFirst 1 and shows only the first card. Nothing is shown when
     * the response or its page is null or the list is empty.
     */
    public void loadMedicalCard() {
        Map<String,Object> params = new HashMap<>();
        params.put("isFirst",1);
        params.put("pageNumber",1);
        params.put("pageSize",0);

        // Threading is set inline here: the request runs on the io scheduler and results arrive on
        // the main thread.
        mModel.getMedicalCards(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<MedicalCardBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<MedicalCardBean>> baseBean) {
                        if(baseBean!=null&&baseBean.getData()!=null
                              &&baseBean.getData().getData().size()>0){
                            mRootView.showMedicalCard(baseBean.getData().getData().get(0));
                        }
                    }
                });

    }

    /**
     * 获取推荐课程
     */
    public void loadRecommend() {
        // showLoading runs on subscribe and hideLoading in doFinally, so the indicator is cleared
        // on success, error and disposal alike. A non-200 code shows the load-error state instead
        // of data.
        mModel.getMainRecommend()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MainRecomendBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MainRecomendBean> baseBean) {
                        if (baseBean.getCode() == 200) {
                            mRootView.showMainRecommend(baseBean.getData());
                        } else {
                            if (mRootView != null) {
                                mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.onError(t);
                        }
                    }
                });
    }

    public void loadConfig() {
        mModel.getConfig()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfigBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConfigBean> baseConfigBeans) {
                        if (baseConfigBeans.getCode() == 200) {
                            // Only the file path from the config is kept, stored in PrefsManager;
                            // other codes show the server message.
                            PrefsManager.getInstance().setFilePath(baseConfigBeans.getData().getFilePath());
                        }else{
                            mRootView.showMessage(baseConfigBeans.getMsg());
                        }
                    }
                });
    }

    public void loadNearCurrInfo() {
        mModel.getNearCurriculum()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserNearCurrInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserNearCurrInfoBean> result) {
                        if(result.getCode() == 200){
                            if (mRootView != null) {
                                mRootView.showNearCurriculum(result.getData());
                            }
                        }else{
                            // A non-200 code is sent to the crash service with its code and
                            // message, then the view gets null, the same as on a failed request.
                            CrashReport.postCatchedException(new Exception("getNearCurrInfo===> "+result.getCode()+"===>"+result.getMessage()));
                            if (mRootView != null) mRootView.showNearCurriculum((UserNearCurrInfoBean) null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (t!=null){
                            // The error is wrapped with a tag and passed to the base onError, so
                            // errorHandler still handles it; the view is then given null whether
                            // or not t was null.
                            super.onError(new Exception("getNearCurrInfo===> "+t.getMessage(),t));
                        }
                        if (mRootView != null) mRootView.showNearCurriculum((UserNearCurrInfoBean) null);
                    }
                });
    }


    public void loadFlagStatus() {

        mModel.getLoginStatus().compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> baseBean) {
                        // The Boolean reaches the view only on a success code; other codes are
                        // dropped without a message.
                        if (baseBean.isCodeSuccess()){
                            mRootView.showBoolean(baseBean.getData());
                        }
                    }
                });
    }


    public void checkFlagAndUpdate() {
        mModel.getHomeStatus().compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseBean) {
                        // A success code makes the view show its empty state; otherwise the server
                        // message is shown.
                        if(baseBean.isCodeSuccess()){
                            mRootView.showEmpty();
                        }else{
                            mRootView.showMessage(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * pos is sent as the source. The request asks for page 0 with 10 items, but at most the first
     * 2 are shown. Example: 5 lives come back, subList(0,2) keeps items 0 and 1; with 2 or fewer,
     * or a null list, the data goes to LiveDataBean unchanged.
     */
    public void loadRecommendLives(int pos) {
        Map<String, Integer> params = new HashMap<>();
        params.put("page", 0);
        params.put("pageSize", 10);
        params.put("source", pos);

        mModel.getRecommendLives(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecommenLiveBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RecommenLiveBean>> baseBean) {
                        if (baseBean.getCode() == 200) {
                            LiveDataBean liveDataBean;
                            if (baseBean.getData() != null && baseBean.getData().size()>2) {
                                List<RecommenLiveBean> lives = baseBean.getData().subList(0,2);
                                liveDataBean = new LiveDataBean(lives);
                                mRootView.showLiveData(liveDataBean);
                            }else{
                                liveDataBean = new LiveDataBean(baseBean.getData());
                                mRootView.showLiveData(liveDataBean);
                            }
                        } else {
                            // A failing code shows a toast through ArmsUtils rather than the
                            // view's message.
                            ArmsUtils.show(baseBean.getMsg());
                        }

                    }
                });

    }

    public void loadAdverts(int pos) {
        Map<String,Integer> params = new HashMap<>();
        // pos is the only parameter, sent as positionInfo, and also chooses how the result is
        // shown.
        params.put("positionInfo",pos);

        mModel.getAdverts(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AdvertBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AdvertBean>> baseBean) {
                        if (baseBean.getCode() == 200) {
                            // Position 0 sends the list to showAdverts; any other position wraps
                            // it in AdverResultBean for showAdverResult.
                            if(pos==0){
                                mRootView.showAdverts(baseBean.getData());
                            }else{
                                AdverResultBean adverResultBean = new AdverResultBean(baseBean.getData());
                                mRootView.showAdverResult(adverResultBean);
                            }

                        } else {
                            if (mRootView != null) {
                                mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.onError(t);
                        }
                    }
                });

    }

    /**
     * 课程学习记录
     */
    public void uploadStudyRecord(StudyRecordData data) {
        // The record is built from data's content code, curriculum name and code, start and end
        // times and last play second; defaultData and columnDetailBean are read without null
        // checks, so both must be set.
        StudyRecordParams params = new StudyRecordParams();
        params.setContentCode(data.defaultData.getContentCode());
        params.setCurrName(data.columnDetailBean.getCurriculumName());
        params.setCurriculumCode(data.columnDetailBean.getCurriculumCode());
        params.setStartDate(data.startDate);
        params.setEndDate(data.endDate);
        params.setLastPlaySecond(data.lastPlaySecond);

        mModel.saveStudyRecord(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseBean) {
                        // onStudyRecordSaved runs for any response, whatever its code; only failed
                        // requests go to errorHandler.
                        mRootView.onStudyRecordSaved();
                    }
                });

    }

    /**
     * 直播学习记录
     */
    public void submitLiveRecord(String contentCode,String curriCode) {
        StudyRecordParams params = new StudyRecordParams();
        params.setContentCode(contentCode);
        // Live records carry an empty curriculum name; the curriculum code comes from the caller.
        params.setCurrName("");
        params.setCurriculumCode(curriCode);
        // startDate comes from the last onStudyStart of a live room callback. It is cleared right
        // after being read, so each start time is sent once until onStudyStart sets it again.
        params.setStartDate(startDate);
        // The end time is taken at submit time, that is, when onComplete fires.
        params.setEndDate(DateUtils.getCurrentTime());
        startDate = "";

        mModel.saveStudyRecord(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseBean) {
                        mRootView.onStudyRecordSaved();
                    }
                });

    }

    /**
     * pageSize and sortMethod are fixed at 2, and teacherId 0 means no teacher filter, so its key
     * is left out. Example: (5, 1, 0, 3) sends sourceId 5, source 3, page 1, pageSize 2,
     * sortMethod 2 and no teacherId.
     */
    public void loadCurriculumInfos(int currentId, int page, int teacherId, int source) {
        Map<String, Integer> params = new HashMap<>();
        params.put("sourceId", currentId);
        params.put("source", source);
        params.put("page", page);

        params.put("pageSize", 2);

        if (teacherId != 0) {
            params.put("teacherId", teacherId);
        }
        params.put("sortMethod", 2);
        mModel.getCurriculums(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CurriculumInfosBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CurriculumInfosBean>> baseBean) {
                        if (baseBean.getCode() == 200) {
                            mRootView.showCurriculums(baseBean.getData());
                        }else{
                            mRootView.showMessage(baseBean.getMsg());
                        }

                    }
                });

    }

    /**
     * irmType is sent as currCode and also used when opening the column. Routing: isJoinLive 1
     * with isReview 1 goes to playback, isJoinLive 1 otherwise enters the live room, any other
     * isJoinLive opens the column page, and a null bean does nothing.
     */
    public void loadLiveInfoStatus(String contentCode,String irmType,int columnId) {
        Map<String, String> params = new HashMap<>();
        params.put("contentCode", contentCode);
        params.put("currCode", irmType);

        mModel.getLiveInfoStatus(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveInfoStatusBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveInfoStatusBean> baseBean) {
                        if (baseBean.getCode() == 200) {
                            LiveInfoStatusBean bean = baseBean.getData();
                            if(bean!=null) {
                                if (bean.getIsJoinLive() == 1) {
                                    if(bean.getIsReview()==1){
                                        showLiveStatusDialog(bean);
                                    }else{
                                        showLiveEntryDialog(bean);
                                    }
                                } else {
                                    CourseNavigator.INSTANCE.openColumn(mRootView.getActivity(),columnId,irmType);
                                }
                            }

                        } else {
                            mRootView.showMessage(baseBean.getMsg());
                        }
                    }
                });

    }

    //进入直播间
    public void showLiveEntryDialog(LiveInfoStatusBean liveInfo) {
        // Both callbacks feed submitLiveRecord: onStudyStart stamps the start time, and onComplete
        // sends the record with the current time as its end.
        CourseNavigator.INSTANCE.enterLiveRoom(mRootView.getActivity(), liveInfo, new StudyRecordHelper.StudyRecordCallback() {
            @Override
            public void onComplete() {
                submitLiveRecord(liveInfo.getContentCode(),liveInfo.getCurriculumCode());
            }

            @Override
            public void onStudyStart() {
                startDate = DateUtils.getCurrentTime();
            }
        });
    }
    //观看回放
    public final void showLiveStatusDialog(LiveInfoStatusBean liveInfo) {
        // Playback records study time the same way as the live room, through the shared startDate
        // field: onStudyStart stamps the time, and onComplete submits the record and clears it.
        CourseNavigator.INSTANCE.enterLivePlayback(mRootView.getActivity(), liveInfo, new StudyRecordHelper.StudyRecordCallback() {
            @Override
            public void onComplete() {
                submitLiveRecord(liveInfo.getContentCode(),liveInfo.getCurriculumCode());
            }

            @Override
            public void onStudyStart() {
                startDate = DateUtils.getCurrentTime();
            }
        });
    }
}
