/*
 * Loads the lists for a tag page (teachers, recommended lives and courses) and sends a tap on a
 * live item to the right entry point. Each loader builds a paged request map, runs it through the
 * model on the RxSchedulerUtils schedulers, binds it to the view's lifecycle and gives the list
 * from a 200 response to the view. Every request that touches the indicator calls hideLoading in
 * doFinally, but only checkLiveStatus also calls showLoading. checkLiveStatus chooses between live
 * playback, the live room and the course column. On both live paths onStudyStart stores the start
 * time in startDate, and on completion saveStudyRecord sends it with the end time and then clears
 * it.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;
import com.app.hongxinglin.mvp.model.entity.StudyRecordParams;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.LiveCourseApi;
import app.contract.LiveCourseView;
import app.ui.course.navigation.CourseNavigator;
import app.util.DateUtils;
import app.util.RxSchedulerUtils;
import app.util.StudyRecordHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class TagListPresenter extends BasePresenter<LiveCourseApi, LiveCourseView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;


    /**
     * Start time of the current live or playback session: set in onStudyStart, then read and reset
     * to the empty string by saveStudyRecord. It is null until the first session starts.
     */
    public String startDate;

    public TagListPresenter(LiveCourseApi model, LiveCourseView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 加载讲师列表
     * @param labelId
     * @param page
     */
    public void loadTeachersByLabel(int labelId,int  page){
        Map<String,Object> params=new HashMap<>();
        // A labelId of 0 leaves the labelId key out of the request entirely.
        if(labelId!=0){
            params.put("labelId",labelId);
        }
        params.put("page",page);
        params.put("pageSize",10);
        // No showLoading is called here, yet hideLoading still runs when the request completes,
        // fails or is disposed.
        mModel.getTeachers(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TeachersBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TeachersBean>> data) {
                        // A non-200 code is dropped without a message.
                        if(data.getCode()==200){
                            mRootView.showTeachers(data.getData());
                        }
                    }
                });
    }

    /**
     * 加载推荐直播
     * @param page
     */
    public void loadRecommendedLive( int  page){
        Map<String,Integer> params=new HashMap<>();
        params.put("page",page);
        params.put("pageSize",10);
        // Every request carries source 2 and pages of 10.
        params.put("source",2);
        mModel.getRecommendLives(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecommenLiveBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RecommenLiveBean>> data) {
                        if(data.getCode()==200){
                            mRootView.showRecommendLives(data.getData());
                        }else{
                            // A failure message goes to ArmsUtils here, not to the view's showMessage as
                            // in the other loads.
                            ArmsUtils.snackbarText(data.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载课程
     * @param teacherId
     *@param page
     */
    public void loadCurriculumList(int  sourceId, int  page, int  teacherId,int source){
        // Pages are 20 items here. For sourceId 5, page 1, teacherId 0 and source 3, the map is
        // {sourceId=5, source=3, page=1, pageSize=20, sortMethod=2}, because teacherId 0 omits
        // that key.
        Map<String,Integer> params=new HashMap<>();
        params.put("sourceId",sourceId);
        params.put("source",source);
        params.put("page",page);
        params.put("pageSize",20);
        if(teacherId!=0){
            params.put("teacherId",teacherId);
        }
        params.put("sortMethod", 2);

        mModel.getCurriculums(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CurriculumInfosBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CurriculumInfosBean>> data) {
                        if(data.getCode()==200){
                            mRootView.showCurriculums(data.getData());
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }


    public void loadCurriculumByLevel(int levelId,String floor,int page) {
        Map<String,Object> params=new HashMap<>();
        // levelId is sent as a string (3 becomes "3"), while page stays an Integer in the same
        // map.
        params.put("levelId",levelId+"");
        params.put("systemCode",floor);
        params.put("page",page);
        params.put("pageSize",10);

        mModel.getCurriculumsByQuery(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CurriculumInfosBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CurriculumInfosBean>> data) {
                        if(data.getCode()==200){
                            mRootView.showCurriculums(data.getData());
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });

    }

    /**
     * 查询是否加入直播
     * @param liveCode
     * @param currCode
     */
    public void checkLiveStatus(String liveCode, String currCode, int  id){
        // The id argument is not sent; it is used only when the user has not joined the live.
        Map<String,String> params=new HashMap<>();
        params.put("contentCode",liveCode);
        params.put("currCode",currCode);
        mModel.getLiveInfoStatus(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveInfoStatusBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveInfoStatusBean> data) {
                        if(data.getCode()==200){
                            LiveInfoStatusBean bean=data.getData();
                            // A 200 response with null data ends here without any call to the
                            // view.
                            if(bean!=null){
                                // Joined with isReview 1 goes to playback; joined with any other
                                // isReview value goes to the live room.
                                if(bean.getIsJoinLive()==1){//已加入
                                    if(bean.getIsReview()==1) {
                                        showLiveDialog(bean);
                                    }else{
                                        showLiveEntry(bean );
                                    }
                                }else{
                                    // Not joined: opens the course column with the caller's id and
                                    // the course code instead of entering the live.
                                    CourseNavigator.INSTANCE.openColumn(mRootView.getActivity(),id,currCode);
                                }
                            }
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * 显示直播弹窗
     * @param b
     */
    public final void showLiveDialog(LiveInfoStatusBean b) {
        CourseNavigator.INSTANCE.enterLivePlayback(mRootView.getActivity(), b, new StudyRecordHelper.StudyRecordCallback() {
            @Override
            public void onComplete() {
                // The content and course codes come from the same bean that opened the playback.
                saveStudyRecord(b.getContentCode(),b.getCurriculumCode());
            }

            @Override
            public void onStudyStart() {
                // Overwrites any earlier start time, so only the most recent onStudyStart is
                // recorded.
                startDate=DateUtils.getCurrentTime();
            }
        });
      }

    /**
     * 显示直播功能
     * @param b
     */
    public void showLiveEntry(LiveInfoStatusBean b) {
        CourseNavigator.INSTANCE.enterLiveRoom(mRootView.getActivity(), b, new StudyRecordHelper.StudyRecordCallback() {
            @Override
            public void onComplete() {
                saveStudyRecord(b.getContentCode(),b.getCurriculumCode());
            }

            @Override
            public void onStudyStart() {
                startDate=DateUtils.getCurrentTime();
            }
        });
      }

    /**
     * 保存学习记录
     * @param liveCode
     * @param currCode
     */
    public void saveStudyRecord(String liveCode,String currCode) {
        // startDate is copied into the params before it is cleared. If onComplete arrives without
        // an earlier onStudyStart, the start sent is null or the empty string left by the previous
        // save.
        StudyRecordParams params = new StudyRecordParams();
        params.setContentCode(liveCode);
        // The course name is always sent as an empty string.
        params.setCurrName("");
        params.setCurriculumCode(currCode);
        params.setStartDate(startDate);
        params.setEndDate(DateUtils.getCurrentTime());
        startDate = "";
        mModel.saveStudyRecord(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // Posts the integer 4 on the default EventBus for every response that
                        // arrives, whatever its code.
                        EventBus.getDefault().post(Integer.valueOf(4));
                    }
                });
    }

}
