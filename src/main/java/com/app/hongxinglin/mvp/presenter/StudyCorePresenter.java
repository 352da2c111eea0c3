/*
 * Drives the study, exam, clock-in and medical-record screens. Each public request method builds a
 * parameter map or params object, calls one ClockExamApi method on mModel, and passes the result
 * to a ClockExamView method on mRootView. Most chains apply the shared schedulers, bind to the
 * view's lifecycle, call showLoading on subscribe and hideLoading in doFinally. They treat code
 * 200 as success and any other code as a message to show, and failures go through
 * ErrorHandleSubscriber to errorHandler. State is shared through public fields: countdownExam sets
 * isComplete, which decides whether submitExam only lists unanswered questions or submits
 * examCommitParams through loadExamIntroduce, and publishClock or uploadImageList fill
 * uploadImages, which commitClock joins and then clears. errorHandler, activityManager and
 * rxPermissions are left unset by the constructor and read by the request, countdown and
 * permission methods.
 */
package com.app.hongxinglin.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockGiveUp;
import com.app.hongxinglin.mvp.model.entity.ClockListBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockToParams;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentParams;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamCommitParams;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.ExamListBean;
import com.app.hongxinglin.mvp.model.entity.ExamListDataBean;
import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.model.entity.IllnessFileBean;
import com.app.hongxinglin.mvp.model.entity.MassageRecordBean;
import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;
import com.app.hongxinglin.mvp.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.mvp.model.entity.MedicalAddFuzhenParams;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommentParams;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalListBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.MyExamBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.UpdatePatientParams;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.ui.find.activity.MassageActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamDetailActivity;
import com.app.hongxinglin.view.MyPopuWindow;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ClockExamApi;
import app.contract.ClockExamView;
import app.mvp.view.Callback;
import app.mvp.view.ConfirmDialogView;
import app.util.CountdownTimer;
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
 * Every request method returns void and reports only through ClockExamView callbacks, so a caller
 * learns of success, a non-200 code or a failure solely through the view it was built with.
 */
public class StudyCorePresenter extends BasePresenter<ClockExamApi, ClockExamView> {
    /**
     * Given to each ErrorHandleSubscriber and to PermissionUtil. The constructor does not set it,
     * and onDestroy sets it back to null.
     */
    public RxErrorHandler errorHandler;

    public Application application;

    /**
     * Read only by countdownExam, to test whether ExamDetailActivity or BindPhoneActivity is
     * alive. While it is null, onNext returns before showing a tick, and onComplete skips only its
     * BindPhoneActivity check.
     */
    public AppManager activityManager;

    /**
     * Passed to PermissionUtil by requestStoragePermissions and requestPermissions. Nothing here
     * creates it, so it has to be assigned before either method runs.
     */
    public RxPermissions rxPermissions;

    /**
     * Set true when countdownExam's countdown completes and reset to false on every tick. Before
     * any countdown has run it stays false, so submitExam only shows the unanswered list.
     */
    public boolean isComplete = false;
    /**
     * Rebuilt from scratch by each submitExam call and sent as it stands by loadExamIntroduce, so
     * loadExamIntroduce depends on submitExam having filled it first.
     */
    public ExamCommitParams examCommitParams;
    /**
     * Collects the uploaded-image results for one publish or upload batch. publishClock and
     * uploadImageList replace it with a new list at the start, and commitClock sets it to null
     * once it has read it.
     */
    public ArrayList<UploadImageBean> uploadImages;

    /**
     * Hands the model and view to BasePresenter, which supplies the mModel and mRootView fields
     * that every method below reads.
     */
    public StudyCorePresenter(ClockExamApi impl, ClockExamView view) {
        super(impl, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.activityManager = null;
    }

    /**
     * Requests one page of class records filtered by curriculumType. Besides passing the page to
     * showPage, it sets the loading menu to loaded on code 200 and to load error on any other
     * code.
     */
    public void loadClassRecorders(final int curriculumType, int page, int pageSize) {
        Map<String, Integer> params = new HashMap<>();
        params.put("curriculumType", curriculumType);
        params.put("page", page);
        params.put("pageSize", pageSize);
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main thread
        // when the subscription starts. doFinally hides the loading view after success, error or
        // disposal alike, and most methods below repeat this chain shape.
        mModel.queryClassRecorders(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<ClassRecorderBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<ClassRecorderBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showPage(response.getData());
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                        } else {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                        }
                    }

                    // Overrides onError without calling super, so failures of this request reach
                    // only the view's onError and never errorHandler. loadClockList, by contrast,
                    // calls both.
                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        mRootView.onError(throwable);
                    }
                });
    }

    /**
     * Fetches the clock data for one base info id, sent under the key "id". It uses
     * ResponseTransformer.transform in place of the explicit scheduler, lifecycle and loading
     * chain, and a non-200 code shows the server message.
     */
    public void loadClockDataList(int baseInfoId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("id", baseInfoId);
        mModel.queryClockDataList(map)
                .compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockDataListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockDataListBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showClockData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the questions of one exam for a course code and numbers them before the view sees
     * them.
     */
    public void loadExamDetails(String currCode, final int examId) {
        mModel.queryExamDetails(currCode, examId)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ExamDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ExamDetailBean>> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            // Each question gets its list index as sort, and only the final one is
                            // flagged last. With three questions the sorts are 0, 1 and 2, and
                            // only index 2 gets setLast(true). An empty list reaches
                            // showExamDetails unchanged, while a null data list goes to
                            // showMessage instead.
                            for (int i = 0; i < response.getData().size(); i++) {
                                response.getData().get(i).setSort(i);
                                if (i == response.getData().size() - 1) {
                                    response.getData().get(i).setLast(true);
                                }
                            }
                            mRootView.showExamDetails(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads an exam's items together with the user's earlier answers, then pre-checks the matching
     * options so the view can show the exam as it was answered.
     */
    public void loadExamAnswers(String currCode, final int examId) {
        mModel.queryExamItems(currCode, examId)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ExamDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ExamDetailBean>> response) {
                        Gson gson = new Gson();
                        if (response.getCode() == 200) {
                            // Numbers the items the same way as loadExamDetails: sort equals the
                            // index and the last item is flagged.
                            for (int i = 0; i < response.getData().size(); i++) {
                                response.getData().get(i).setSort(i);
                                if (i == response.getData().size() - 1) {
                                    response.getData().get(i).setLast(true);
                                }
                                // Only items with a non-empty userAnswer get options marked. An
                                // option is checked when its optionNumber occurs inside the
                                // userAnswer string, so for a userAnswer of "A,C" the options "A"
                                // and "C" are checked and "B" is not. Options with a null
                                // optionNumber are skipped.
                                if (!TextUtils.isEmpty(response.getData().get(i).getUserAnswer())) {
                                    ExamDetailBean item = response.getData().get(i);
                                    for (ExamDetailBean.ExamSubjectOptionsListBean items : item.getExamSubjectOptionsList()) {
                                        if (response.getData().get(i).getUserAnswer() != null && items.getOptionNumber() != null) {
                                            if (response.getData().get(i).getUserAnswer().contains(items.getOptionNumber())) {
                                                items.setCheck(true);
                                            }
                                        }
                                    }
                                }
                            }
                            mRootView.showExamDetails(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the given page of the exam list, ten per page. The view receives the inner list taken
     * from ExamListBean, not the wrapper.
     */
    public void loadExamList(int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.queryExamListPage(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExamListBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMedicalList(response.getData().getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads one page of the study ranking, ten entries per page, and passes the list to
     * showStudyRunks.
     */
    public void loadStudyRank(int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.queryStudyRank(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StudyRunkBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StudyRunkBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showStudyRunks(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the study time summary. It is the only chain here whose doFinally checks mRootView for
     * null before hiding the loading view.
     */
    public void loadStudyTime() {
        mModel.queryStudyTime()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<StudyTimeBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<StudyTimeBean> response) {
                if (response.getCode() == 200) {
                    mRootView.showStudyTime(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Sends examCommitParams to mModel.commitExam and shows the returned ExamIntroduceBean.
     * submitExam calls it once the countdown has completed.
     */
    public void loadExamIntroduce() {
        mModel.commitExam(examCommitParams)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).subscribe(new ErrorHandleSubscriber<BaseResponse<ExamIntroduceBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<ExamIntroduceBean> response) {
                if (response.getCode() == 200) {
                    mRootView.showExamIntroduce(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Starts the exam countdown from the absolute value of time, so -300 and 300 both count from
     * 300. The subscription is bound to the view's lifecycle.
     */
    public void countdownExam(int time) {
        time = Math.abs(time);
        Observable<Integer> observable = CountdownTimer.countdown(time);
        observable.compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Every tick marks the exam as not complete and logs the value. The value is
                    // shown as text only while ExamDetailActivity is alive.
                    @Override
                    public void onNext(Integer time) {
                        Log.d("onNext：---------------", time + "");
                        isComplete = false;
                        if (activityManager == null) {
                            return;
                        }
                        if (activityManager.activityClassIsLive(ExamDetailActivity.class)) {
                            mRootView.showText(time + "");
                        }
                    }

                    // Completion sets isComplete so that the next submitExam submits directly. The
                    // view gets onCountdownFinish when it is an ExamDetailActivity, and again when
                    // activityManager reports BindPhoneActivity alive.
                    @Override
                    public void onComplete() {
                        com.jess.arms.utils.LogUtils.debugInfo("StudyCorePresenter", "onComplete");
                        isComplete = true;
                        if (mRootView != null && mRootView instanceof ExamDetailActivity) {
                            mRootView.onCountdownFinish();
                        }
                        if (activityManager == null) {
                            return;
                        }
                        if (activityManager.activityClassIsLive(BindPhoneActivity.class)) {
                            mRootView.onCountdownFinish();
                        }
                    }
                });
    }

    /**
     * Loads the list of medical ways and passes it to showMedicalWays. addFuzhen later reads the
     * title and id of one of these entries.
     */
    public void loadMedicalWays() {
        mModel.listMedicalWays()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalWayBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<MedicalWayBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.showMedicalWays(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Loads one medical record's detail by id. joinActivity also calls this to refresh the view
     * after a successful join.
     */
    public void loadMedicalDetail(int id) {
        mModel.queryMedicalDetail(id)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).subscribe(new ErrorHandleSubscriber<BaseResponse<MedicalDetailBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<MedicalDetailBean> response) {
                if (response.getCode() == 200) {
                    mRootView.showMedicalDetail(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Loads the honors attached to one medical record id and passes the list to showMedicalHonors.
     */
    public void loadMedicalHonors(int id) {
        mModel.queryMedicalHonor(id)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalHonorBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<MedicalHonorBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.showMedicalHonors(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Queries the study duration and passes it to showPoints together with the caller's type. A
     * non-200 code calls onSubmitted rather than showing a message.
     */
    public void loadCommentCount(final int type) {
        mModel.queryStudyDuration()
                .compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Long>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Long> response) {
                        if (response.getCode() == 200) {
                            mRootView.showPoints(type, response.getData());
                        } else {
                            mRootView.onSubmitted();
                        }
                    }
                });
    }

    /**
     * Queries a count for one medical record and passes it to showStatus. A code 200 response with
     * null data calls nothing on the view.
     */
    public void loadPoints(int medicalId) {
        mModel.queryMedicalCount(medicalId)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Integer> response) {
                if (response.getCode() == 200) {
                    if (response.getData() != null) {
                        mRootView.showStatus(response.getData());
                    }
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Sends activityId and mhId as a record form. Success does not report directly; it reloads
     * loadMedicalDetail(mhId), so the view gets a second, fresh showMedicalDetail.
     */
    public void joinActivity(final int activityId, final int mhId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("mhId", mhId);
        mModel.submitRecordForm(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    loadMedicalDetail(mhId);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Rejects null or empty content with a prompt before any request is made. The comment is
     * tagged with source 0, where postMedicalComment uses 1, and success asks the view to refresh.
     */
    public void postClockComment(int clockId, String content) {
        if (TextUtils.isEmpty(content)) {
            mRootView.showMessage("请输入评论内容");
            return;
        }
        ClockUserCommentParams params = new ClockUserCommentParams();
        params.setSourceId(clockId);
        params.setComment(content);
        params.setSource(0);
        mModel.submitClockComment(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    mRootView.refresh();
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Builds examCommitParams from the answered questions and, depending on isComplete, either
     * lists the unanswered ones or submits.
     */
    public void submitExam(List<ExamDetailBean> sourceList, String currCode, int id, long inTime, long outTime) {
        examCommitParams = new ExamCommitParams();
        examCommitParams.setCurrCode(currCode);
        examCommitParams.setExamEndTime(outTime);
        examCommitParams.setExamStartTime(inTime);
        // Spend time is in whole minutes rounded up: 90,000 ms gives 1.5 and becomes 2, exactly
        // 60,000 ms gives 1, and equal in and out times give 0.
        examCommitParams.setSpendTime((int) Math.ceil((double) (outTime - inTime) / 60 / 1000));
        examCommitParams.setExamId(id);
        List<ExamDetailBean> noAnswerList = new ArrayList<>();
        for (ExamDetailBean item : sourceList) {
            ExamCommitParams.UserSubmitTosBean bean = new ExamCommitParams.UserSubmitTosBean();
            bean.setExamId(item.getId());
            // Types 1, 2 and 4 take their answer from checked options, joined by commas in option
            // order. With options A and C checked the answer is "A,C".
            if (item.getSubjectTypes() == 1 || item.getSubjectTypes() == 4 || item.getSubjectTypes() == 2) {
                String answers = "";
                for (ExamDetailBean.ExamSubjectOptionsListBean option : item.getExamSubjectOptionsList()) {
                    if (option.isCheck()) {
                        if (TextUtils.isEmpty(answers)) {
                            answers += option.getOptionNumber();
                        } else {
                            answers += "," + option.getOptionNumber();
                        }
                    }
                }
                // A question with no checked option is listed as unanswered but is still sent,
                // with an empty answer.
                if (TextUtils.isEmpty(answers)) {
                    noAnswerList.add(item);
                }
                if (answers == null) {
                    answers = "";
                }
                bean.setAnswerList(answers);
            } else if (item.getSubjectTypes() == 3) {
                if (TextUtils.isEmpty(item.getAnswer())) {
                    noAnswerList.add(item);
                }
                if (item.getAnswer() == null) {
                    bean.setAnswerList("");
                } else {
                    bean.setAnswerList(item.getAnswer());
                }
            } else if (item.getSubjectTypes() == 5) {
                if (TextUtils.isEmpty(item.getAnswer())) {
                    noAnswerList.add(item);
                }
                if (TextUtils.isEmpty(item.getAnswer())) {
                    bean.setAnswerList("");
                } else {
                    bean.setAnswerList(item.getAnswer());
                }
            }
            // Every question adds exactly one bean, answered or not, so the submitted list has the
            // same length and order as sourceList.
            examCommitParams.getUserSubmitTos().add(bean);
        }
        // While the countdown has not completed, nothing is sent and the view only gets the
        // unanswered list; after completion the params are submitted at once.
        if (!isComplete) {
            mRootView.showMyList(noAnswerList);
        } else {
            loadExamIntroduce();
        }
    }


    /**
     * Loads the clock themes for a base info id and source, showing the loading view while it
     * waits.
     */
    public void loadClockThemes(int id, int source) {
        Map<String, Integer> map = new HashMap<>();
        map.put("baseInfoId", id);
        map.put("source", source);
        mModel.listClockThemes(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockThemeBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClockThemeBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showClockThemes(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the certificate for one exam id and passes it to showExamCertificate.
     */
    public void loadExamCertificate(int id) {
        mModel.queryExamCertificate(id)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamCertificateBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExamCertificateBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showExamCertificate(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Formats a count of seconds as days, hours, minutes and seconds. For 90061 it computes day 1,
     * hour 1, minute 1 and second 1, giving "1天1小时1分1秒"; for 59 it gives "00分59秒".
     */
    public String formatDuration(int second) {
        int day = second / 3600 / 24;
        int hour = second % 86400 / 3600;
        int minute = second % 3600 / 60;
        int seconds = second % 60;
        String result = "";
        // The day part appears only when non-zero and the hour part only when positive, so 3600
        // gives "1小时00分00秒" with no day part.
        if (day != 0) {
            result = day + "天";
        }
        if (hour > 0) {
            result = result + hour + "小时";
        }
        // Minutes and seconds always appear, with zero written as "00", but non-zero values are
        // not padded, so 65 gives "1分5秒" and 0 gives "00分00秒".
        if (minute > 0) {
            result = result + minute + "分";
        } else {
            result = result + "00分";
        }
        if (seconds > 0) {
            result = result + seconds + "秒";
        } else {
            result = result + "00秒";
        }
        return result;
    }

    /**
     * Loads one page of comments, ten per page. The activityId argument is sent under the key
     * "mhId".
     */
    public void loadClockComments(int activityId, int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("mhId", activityId);
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.queryClockCommentItems(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockUserCommentBean.DataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClockUserCommentBean.DataBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showUserComments(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads one page of the user's medical records, ten per page. A typesId of 0 leaves activityId
     * out of the request rather than sending 0.
     */
    public void loadMyMedicalList(int typesId, int page) {
        Map<String, Integer> params = new HashMap<>();
        if (typesId != 0) {
            params.put("activityId", typesId);
        }
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.queryMyMedicalList(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MeddicalMyBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MeddicalMyBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMedicalList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads a single count and passes it to the generic showObject callback.
     */
    public void loadStudyCount() {
        mModel.queryCount()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.getCode() == 200) {
                            mRootView.showObject(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls confirmAction and passes the untyped response data to showObject on code 200.
     */
    public void loadHomeData() {
        mModel.confirmAction()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.showObject(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads an exam's introduction by course code and id. A non-200 code shows the message and
     * then finishes the hosting activity, so the screen never stays open without data.
     */
    public void loadExamIntroduceByCode(String currCode, int id) {
        mModel.queryExamIntroduce(currCode, id)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).subscribe(new ErrorHandleSubscriber<BaseResponse<ExamIntroduceBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<ExamIntroduceBean> response) {
                if (response.getCode() == 200) {
                    mRootView.showExamDetail(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                    mRootView.getActivity().finish();
                }
            }
        });
    }

    /**
     * Loads one page of the clock list filtered by types, ten per page, and passes the inner list
     * to showMedicalList.
     */
    public void loadClockListByTypes(int typesId, int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("types", typesId);
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.queryClockList(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockListBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMedicalList(response.getData().getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests storage and camera permissions through PermissionUtil. A grant calls showError on
     * the view, a plain denial calls showEmpty, and a never-ask-again denial calls nothing.
     */
    public void requestStoragePermissions() {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showError();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                //禁止权限
                mRootView.showEmpty();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, errorHandler, permissions);
    }

    /**
     * Sends the same theme request as loadClockThemes but never calls showLoading; doFinally still
     * calls hideLoading.
     */
    public void loadClockThemeList(int infoId, int source) {
        Map<String, Integer> map = new HashMap<>();
        map.put("baseInfoId", infoId);
        map.put("source", source);
        mModel.listClockThemes(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockThemeBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClockThemeBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showClockThemes(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads a single StudyRunkBean, not a list, and passes it to showObject.
     */
    public void loadStudyRunk() {
        mModel.queryStudyRunk()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StudyRunkBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StudyRunkBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showObject(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads one page of massage records for a patient, ten per page. Every value is sent as a
     * string, and a non-200 code shows getMessage() rather than getMsg().
     */
    public void loadMassageRecords(int pageNum, int patientId) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + pageNum);
        params.put("pageSize", "" + 10);
        params.put("patientId", "" + patientId);
        mModel.queryMassageRecord(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MassageRecordBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MassageRecordBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showObject(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads one clock theme's detail, sent under the key "themeId".
     */
    public void loadClockThemeDetail(int id) {
        Map<String, Integer> params = new HashMap<>();
        params.put("themeId", id);
        mModel.queryClockTheme(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockThemeDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockThemeDetailBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showThemeDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads one page of user comments for a clock item id, ten per page.
     */
    public void loadClockComment(int id, int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("id", id);
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.queryClockUserComment(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockUserCommentBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockUserCommentBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showUserComment(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Wraps the request in just("1").flatMap so the choice of endpoint is made at subscription
     * time. A non-zero baseInfoId wins and queries by base; only when it is 0 is the id used.
     */
    public void loadClockNotice(int baseInfoId, int id) {
        Observable.just("1").flatMap(new Function<String, ObservableSource<BaseResponse<ClockNoticeBean>>>() {
            @Override
            public ObservableSource<BaseResponse<ClockNoticeBean>> apply(String tick) throws Exception {
                if (baseInfoId != 0) {
                    return mModel.queryClockNoticeByBase(baseInfoId);
                } else {
                    return mModel.queryClockNotice(id);
                }
            }
        }).compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockNoticeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockNoticeBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showClockNotice(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the illness file for one id and passes it to showObject.
     */
    public void loadIllnessFile(int id) {
        mModel.queryIllnessFile(id)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IllnessFileBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<IllnessFileBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showObject(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the user's exams and passes the list to showMedicalList.
     */
    public void loadMyExams() {
        mModel.listMyExams()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyExamBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyExamBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMedicalList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests a playback signature for a video file id, sent under "fileID". The response is a
     * plain VideoPSignBean, not a BaseResponse, so there is no code check and it goes straight to
     * showVideoSign.
     */
    public void loadVideoSign(String fileId) {
        Map<String, String> params = new HashMap<>();
        params.put("fileID", fileId);
        mModel.fetchVideoSign(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<VideoPSignBean>(errorHandler) {
                    @Override
                    public void onNext(VideoPSignBean response) {
                        mRootView.showVideoSign(response);
                    }
                });
    }

    /**
     * Loads the medical class list and passes it to showMedicalClasses.
     */
    public void loadMedicalClasses() {
        mModel.listMedicalClasses()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalClassBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalClassBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMedicalClasses(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the clock summary for a course code, ten per page. The typeId argument is sent as the
     * "page" value.
     */
    public void loadClockList(String currCode, int typeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("currCode", currCode);
        params.put("page", typeId);
        params.put("pageSize", 10);
        mModel.queryClockSummary(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockListBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMedicalList(response.getData().getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // super keeps the shared error message. The view steps a failed load-more
                    // page back.
                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.onError(throwable);
                    }
                });
    }

    /**
     * Loads the medical activities and passes the list to showMedicalList.
     */
    public void loadMedicalActivities() {
        mModel.listMedicalActivities()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalActiviteBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalActiviteBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMedicalList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks the user's access to a tool by its code and either opens the tool, explains why it
     * cannot be used, or offers a purchase. A null data object ends the handling silently.
     */
    public void checkFindTool(String type, final int fuzhenId) {
        Map<String, Object> params = new HashMap<>();
        params.put("toolCode", type);
        mModel.queryToolInfo(type)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindBean> response) {
                        if (response.getCode() == 200) {
                            if (response.getData() == null) {
                                return;
                            }
                            // With the role, an expired tool shows a one-button dialog whose OK
                            // does nothing, and the method returns before opening anything.
                            if (response.getData().isHaveRole()) {
                                if (response.getData().isTimeOut()) {
                                    MyPopuWindow.getInstance().showIssueDialog(mRootView.getActivity(),
                                            mRootView.getActivity().getWindow().getDecorView(),
                                            mRootView.getActivity().getResources().getString(R.string.tool_expire),
                                            mRootView.getActivity().getResources().getString(R.string.queding),
                                            true, new ConfirmDialogView() {
                                                @Override
                                                public void onOkClickListener() {

                                                }
                                            });
                                    return;
                                }
                                // Opens MassageActivity for result with request code 3, passing a
                                // fixed toolCode and fuzhenId under "hzid". The result arrives in
                                // the hosting activity's onActivityResult.
                                Intent intent = new Intent(mRootView.getActivity(), MassageActivity.class);
                                intent.putExtra("toolCode", "S2359");
                                intent.putExtra("hzid", fuzhenId);
                                mRootView.getActivity().startActivityForResult(intent, 3);
                            } else {
                                // Without the role, a jump flag shows a purchase dialog whose OK
                                // opens TagListActivity with the tool's id and name, type 1 and
                                // source 5. Without the flag, only a message is shown.
                                if (response.getData().isJump()) {
                                    MyPopuWindow.getInstance().showIssueDialog(mRootView.getActivity(),
                                            mRootView.getActivity().getWindow().getDecorView(),
                                            "你还未购买课程哦，暂无法使用该工具",
                                            "去购买", new ConfirmDialogView() {
                                                @Override
                                                public void onOkClickListener() {
                                                    Intent intent3 = new Intent(mRootView.getActivity(), TagListActivity.class);
                                                    intent3.putExtra("sourceId", response.getData().getId());
                                                    intent3.putExtra("title", response.getData().getToolName());
                                                    intent3.putExtra("type", 1);
                                                    intent3.putExtra("source", 5);
                                                    mRootView.getActivity().startActivity(intent3);
                                                }
                                            });
                                } else {
                                    mRootView.showMessage("暂无权限访问该工具");
                                }
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }

    /**
     * Loads the patient list and passes it to showPatients.
     */
    public void loadMedicalPatients() {
        mModel.listMedicalPatients()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalPatientBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalPatientBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showPatients(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests a code string for an activity, course code and source, with activityId sent as a
     * string. The response is routed three ways by code and source.
     */
    public void loadActivityToken(final int activityId, String currCode, final int source) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", "" + activityId);
        params.put("currCode", currCode);
        params.put("source", source);
        mModel.queryCode(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.getCode() == 200) {
                            mRootView.showObject((Object) response.getData());
                        } else if (response.getCode() == -101 && source <= 1) {
                            mRootView.showResult(response.getMessage());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Looks up a medical card by contact code. certificateType is sent only when non-null and 0 or
     * more, so null or -1 leaves it out.
     */
    public void loadMedicalCard(String certificateCode, Integer certificateType) {
        Map<String, Object> params = new HashMap<>();
        params.put("contactCode", certificateCode);
        if (certificateType != null && certificateType >= 0) {
            params.put("certificateType", certificateType);
        }
        mModel.queryMedicalCard(params)
                .compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MedicalCardBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MedicalCardBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMedicalCard(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the string list for a contact code through queryStudyList and passes it to
     * showMedicalList.
     */
    public void loadContactTags(String contactCode) {
        mModel.queryStudyList(contactCode)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMedicalList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls deleteReport for an activity id. On success the activity finishes with RESULT_OK, so
     * the caller can reload.
     */
    public void finishWithResult(int activityId) {
        mModel.deleteReport(activityId)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.getActivity().setResult(Activity.RESULT_OK);
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void saveRemoteBitmap(String url) {
        // Any URL not starting with http:// or https:// is taken as a relative path under the
        // stored file path. For example, "a/b.jpg" becomes filePath + "/a/b.jpg".
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = PrefsManager.getInstance().getFilePath() + "/" + url;
        }
        // Glide.with ties the load to the activity's lifecycle. No view holds the bitmap, so
        // onLoadCleared has nothing to release, and a failed load reaches no callback here and
        // saves nothing.
        Glide.with(mRootView.getActivity())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveBitmap(mRootView.getActivity(), resource);
                    }
                });
    }

    /**
     * Rejects null or empty content before any request. The comment is sent with source 1, status
     * 0 and comment type 0, and success asks the view to refresh.
     */
    public void postMedicalComment(int mhId, String content) {
        if (TextUtils.isEmpty(content)) {
            mRootView.showMessage("请输入评论内容");
            return;
        }
        MedicalCommentParams params = new MedicalCommentParams();
        params.setSourceId(mhId);
        params.setComment(content);
        params.setStatus(0);
        params.setCommentType(0);
        params.setSource(1);
        mModel.submitMedicalComment(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    mRootView.refresh();
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Writes a bitmap as a JPEG into a fixed folder at the external storage root and asks the
     * media scanner to index it. It returns true only when compression succeeded.
     */
    public static boolean saveBitmap(Context context, Bitmap bm) {
        File tmpDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "示例相册");
        // mkdir creates only the last folder level and its result is not checked. If the folder
        // cannot be made, opening the stream throws and the method returns false.
        if (!tmpDir.exists()) {
            tmpDir.mkdir();
        }
        // The name is the current time in milliseconds, so two saves within the same millisecond
        // would use the same file name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File img = new File(tmpDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(img)) {
            // The file data is JPEG at quality 80, matching the .jpg extension.
            boolean resbak = bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            // The scanner broadcast is sent whether or not compress succeeded; only the toast and
            // the return value depend on it.
            Uri uri = Uri.fromFile(img);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (resbak) {
                ArmsUtils.makeText(context, "保存成功");
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Loads a clock detail by course code and id, both sent as strings. Its ClockDetailBean later
     * serves publishClock and commitClock as the info argument.
     */
    public void loadClockDetail(String currCode, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("currCode", currCode);
        params.put("id", id);
        mModel.queryClockDetail(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockDetailBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showClockDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads one page of exams for a course code, ten per page, and passes the inner list to
     * showMedicalList.
     */
    public void loadExamListByCurr(String currCode, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("currCode", currCode);
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.queryExamList(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamListDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExamListDataBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMedicalList(response.getData().getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads one page of clock data for a base info id and types, ten per page. A themeId of 0
     * leaves themeId out of the request.
     */
    public void loadClockDataByTheme(int baseId, int types, int page, int themeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("baseInfoId", baseId);
        params.put("types", types);
        params.put("page", page);
        params.put("pageSize", 10);
        if (themeId != 0) {
            params.put("themeId", themeId);
        }
        mModel.queryClockDataItems(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockDataListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClockDataListBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showClockDataList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends year, month and day to clockIn as strings. Whatever the code, it is passed to
     * showObject, so the view decides what counts as success.
     */
    public void loadCalendarData(int baseInfoId, final int curYear, int curMonth, int currentDay) {
        Map<String, String> params = new HashMap<>();
        params.put("baseInfoId", "" + baseInfoId);
        params.put("year", "" + curYear);
        params.put("month", "" + curMonth);
        params.put("day", "" + currentDay);
        mModel.clockIn(params).compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showObject(response.getCode());
                    }
                });
    }

    /**
     * Checks the clock-in input, uploads any local images, then hands off to commitClock. Each
     * check shows a message and returns before any request.
     */
    public void publishClock(int sourceId, ArrayList<String> mCallBackList, String content, ClockDetailBean info, ClockThemeBean mSelectedTheme, Integer clockId) {
        if (TextUtils.isEmpty(content)) {
            mRootView.showMessage("请输入打卡内容");
            return;
        }
        // A wordsNum that is set must parse as an integer, or parseInt throws
        // NumberFormatException. With wordsNum "10", content of nine characters is rejected.
        if (info != null && info.getWordsNum() != null && info.getWordsNum().length() > 0) {
            if (content.length() < Integer.parseInt(info.getWordsNum())) {
                mRootView.showMessage("打卡内容不得少于" + info.getWordsNum() + "个字");
                return;
            }
        }
        if (mSelectedTheme == null) {
            mRootView.showMessage("请选择主题");
            return;
        }
        // The check uses the list size minus one, and only when the list holds more than one
        // entry. With three entries and sourceId 3, 2 < 3 rejects the input; a one-entry list is
        // never rejected here.
        if (mCallBackList.size() > 1 && mCallBackList.size() - 1 < sourceId) {
            mRootView.showMessage("图片不少于" + sourceId + "张");
            return;
        }
        // List.remove(Object) drops only the first matching entry. After it, mCallBackList holds
        // the images alone, and its size is what the upload count is compared against.
        if (mCallBackList.contains("选择打卡")) {
            mCallBackList.remove("选择打卡");
        }

        uploadImages = new ArrayList<>();
        List<String> localList = new ArrayList<>();
        // Entries starting with "/" are local files to upload. Every other entry is kept as an
        // already uploaded path and pre-added to uploadImages, so it counts toward completion.
        for (String item : mCallBackList) {
            if (item.startsWith("/")) {
                localList.add(item);
            } else {
                UploadImageBean bean = new UploadImageBean();
                bean.setFilePath(item);
                uploadImages.add(bean);
            }
        }
        if (localList.size() > 0) {
            // flatMap runs the uploads without keeping input order, so results are appended in the
            // order they finish.
            Observable.fromIterable(localList).flatMap(new Function<String, ObservableSource<BaseResponse<UploadImageBean>>>() {
                @Override
                public ObservableSource<BaseResponse<UploadImageBean>> apply(String path) throws Exception {
                    File file = new File(path);
                    // Each local file is sent as a multipart part named "file" with a fixed
                    // busiName parameter of 19.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    Map<String, Integer> params = new HashMap<>();
                    params.put("busiName", 19);
                    return mModel.uploadImage(params, body);
                }
            }).compose(RxSchedulerUtils.applySchedulers())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<UploadImageBean> response) {
                            // A failed upload shows the message and adds nothing. The count then
                            // never reaches the total, so commitClock is never called for this
                            // batch.
                            if (response.getCode() != 200 || response.getData() == null) {
                                mRootView.showMessage(response.getMsg());
                                return;
                            }
                            uploadImages.add(response.getData());
                            // Completion is counted, not signalled. With two remote entries and
                            // one local file, the list starts at 2 and reaches 3, matching the
                            // three entries, after the single upload.
                            if (uploadImages.size() == mCallBackList.size()) {
                                commitClock(content, info, mSelectedTheme, clockId);
                                if (localList != null) {
                                    localList.clear();
                                }
                            }
                        }
                    });
        } else {
            // With no local files, all entries are already in uploadImages and the clock-in is
            // committed at once. clockId is unboxed here, so a null clockId throws
            // NullPointerException.
            commitClock(content, info, mSelectedTheme, clockId);
        }
    }

    /**
     * Uploads every path as a local file and reports the whole set to showUploadedImages once all
     * results are in. An empty list reports null.
     */
    public void uploadImageList(ArrayList<String> mCallBackList) {
        uploadImages = new ArrayList<>();
        if (mCallBackList.size() > 0) {
            Observable.fromIterable(mCallBackList).flatMap(new Function<String, ObservableSource<BaseResponse<UploadImageBean>>>() {
                @Override
                public ObservableSource<BaseResponse<UploadImageBean>> apply(String path) throws Exception {
                    File file = new File(path);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    Map<String, Integer> params = new HashMap<>();
                    params.put("busiName", 19);
                    return mModel.uploadImage(params, body);
                }
            }).compose(RxSchedulerUtils.applySchedulers())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<UploadImageBean> response) {
                            // Every response's data is added without a code check, so a failed
                            // upload still counts toward the total, possibly as a null entry.
                            uploadImages.add(response.getData());
                            if (uploadImages.size() == mCallBackList.size()) {
                                mRootView.showUploadedImages(uploadImages);
                            }
                        }
                    });
        } else {
            mRootView.showUploadedImages(null);
        }
    }

    /**
     * Builds the clock-in body from uploadImages, the clock detail and the chosen theme, then
     * creates a new record or updates an existing one. info and mSelectedTheme are dereferenced
     * and must be non-null.
     */
    public void commitClock(String content, ClockDetailBean info, ClockThemeBean mSelectedTheme, int clockId) {
        ClockToParams bean = new ClockToParams();
        if (uploadImages != null && uploadImages.size() > 0) {
            String images = "";
            // Joins the uploaded file paths with commas in list order. Two images "a.jpg" and
            // "b.jpg" become "a.jpg,b.jpg".
            for (int i = 0; i < uploadImages.size(); i++) {
                UploadImageBean item = uploadImages.get(i);
                if (TextUtils.isEmpty(images)) {
                    images = item.getFilePath();
                } else {
                    images = images + "," + item.getFilePath();
                }
            }
            bean.setLogPraise(images);
        } else {
            bean.setLogPraise("");
        }
        // uploadImages is cleared right after being read, so a later commit without a new publish
        // or upload call sends no images.
        uploadImages = null;
        // A non-empty clock time on the detail sends that time with repair flag 1; otherwise flag
        // 2 is sent with no punch time.
        if (!TextUtils.isEmpty(info.getClockTime())) {
            bean.setPunchTime(info.getClockTime());
            bean.setIsRepairPunch(1);
        } else {
            bean.setIsRepairPunch(2);
        }
        bean.setLogContent(content);
        bean.setLogDetailId("" + info.getId());
        bean.setCurriculumCode(info.getCurriculumCode());
        bean.setThemeId(mSelectedTheme.getId());
        if (!TextUtils.isEmpty(info.getCoverUrl())) {
            bean.setCoverUrl(info.getCoverUrl());
        } else {
            bean.setCoverUrl("");
        }
        // A video takes the place of images: with a video the image list is emptied and the cover
        // is kept, and without one both video and cover are sent empty.
        if (!TextUtils.isEmpty(info.getLogPravideo())) {
            bean.setLogPravideo(info.getLogPravideo());
            bean.setLogPraise("");
        } else {
            bean.setLogPravideo("");
            bean.setCoverUrl("");
        }
        Observable<BaseResponse> observable;
        // A positive clockId updates that record, and 0 or less submits a new one.
        if (clockId > 0) {
            bean.setId(clockId);
            observable = mModel.updateClock(bean);
        } else {
            observable = mModel.submitClock(bean);
        }
        observable.compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            // Posts to the "key_refresh_clock" tag with 0 after an update and 1
                            // after a new record; deleteClock posts -1 on the same tag. The
                            // activity then finishes.
                            EventBus.getDefault().post(clockId > 0 ? 0 : 1, "key_refresh_clock");
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Same query as loadClockRankByTime with timeType -1, which leaves timeType out of the
     * request.
     */
    public void loadClockRank(final int type, String currCode, int page, int typeId, int caId) {
        loadClockRankByTime(type, currCode, page, typeId, caId, -1);
    }

    /**
     * The type argument is sent as activityId in string form, and pageSize as the string "10". A
     * null currCode is sent as "", and timeType only when positive.
     */
    public void loadClockRankByTime(final int type, String currCode, int page, int typeId, int caId, int timeType) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", "" + type);
        params.put("currCode", currCode == null ? "" : currCode);
        params.put("page", page);
        params.put("pageSize", "10");
        params.put("types", typeId);
        params.put("source", caId);
        if (timeType > 0) {
            params.put("timeType", timeType);
        }
        mModel.queryClockRank(params).compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockRankBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockRankBean> response) {
                        if (response.getCode() == 200) {
                            if (response.getData() != null) {
                                mRootView.showClockRank(response.getData());
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the clock calendar for one month of a base info id, all values sent as strings.
     */
    public void loadClockCalendar(int baseInfoId, String currCode, final int curYear, int curMonth) {
        Map<String, String> params = new HashMap<>();
        params.put("baseInfoId", "" + baseInfoId);
        params.put("currCode", currCode);
        params.put("year", "" + curYear);
        params.put("month", "" + curMonth);
        mModel.queryClockCalendar(params).compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockCalendarBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClockCalendarBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showCalendar(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads one page of clock data, ten per page. baseInfoId and day are sent only when non-zero,
     * and month and year only when day is non-zero too, so day 0 with month 5 sends neither.
     */
    public void loadClockDataPaged(int baseInfoId, int pageNumber, int day, int month, int year) {
        Map<String, Object> params = new HashMap<>();
        if (baseInfoId != 0) {
            params.put("baseInfoId", baseInfoId);
        }
        params.put("page", pageNumber);
        params.put("pageSize", 10);
        if (day != 0) {
            params.put("day", day);
        }
        if (day != 0&&month!=0) {
            params.put("month", month);
        }
        if (day != 0&&year!=0) {
            params.put("year", year);
        }
        mModel.queryClockDataByPeriod(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    // Only the first page shows the loading view, so load-more pages load quietly,
                    // but doFinally calls hideLoading for every page.
                    if (pageNumber == 1) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockDataListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClockDataListBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showClockDataList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests a course code for an activity and course code and passes the returned string to
     * showObject.
     */
    public void loadExamByActivity(int activityId, String currCode) {
        mModel.queryCourseCode(activityId, currCode)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.getCode() == 200) {
                            mRootView.showObject((Object) response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads one page of medical items for an activity and types, ten per page, and passes them to
     * showMedicalItems.
     */
    public void loadMedicalList(int id, int typeId, int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("activityId", id);
        params.put("types", typeId);
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.listMedicalItems(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalListBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMedicalItems(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Submits a medical record as given. On success it shows a confirmation, then finishes the
     * activity with RESULT_OK.
     */
    public void submitMedicalParams(MedicalCommitParams params) {
        mModel.commitMedical(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.showMessage("添加成功");
                            mRootView.getActivity().setResult(Activity.RESULT_OK);
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes one clock record. On success it posts -1 to the refresh tag and removes the row at
     * position from the view.
     */
    public void deleteClock(int clockId, String msg, final int position) {
        mModel.removeItem(clockId)
                .compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            EventBus.getDefault().post(-1, "key_refresh_clock");
                            mRootView.removeItem(position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends patientName as the diagnosis effect. The weight array becomes the treatment effect
     * list only when non-null; otherwise that field is left unset.
     */
    public void updatePatient(String patientName, String[] weight, int patientId) {
        UpdatePatientParams params = new UpdatePatientParams();
        params.setId(patientId);
        params.setDiagnosisEffect(patientName);
        if (weight != null) {
            params.setTreatmentEffect(Arrays.asList(weight));
        }
        mModel.updatePatient(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.getActivity().setResult(Activity.RESULT_OK);
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }

    /**
     * Adds a follow-up for a patient, taking the technology title and id from way, which must be
     * non-null. weight and studyCodes become lists only when non-null.
     */
    public void addFuzhen(int patientId, String rxtime, MedicalWayBean way, String patientName, String patientWant, String[] weight, String[] studyCodes) {
        MedicalAddFuzhenParams params = new MedicalAddFuzhenParams();
        params.setPatientId("" + patientId);
        params.setRtTime(rxtime);
        params.setAppliedTechnology(way.getTitle());
        params.setAppliedTechnologyCode("" + way.getId());
        params.setSpecificOperation(patientName);
        params.setDiagnosisEffect(patientWant);
        if (weight != null) {
            params.setFzPlan(Arrays.asList(weight));
        }
        if (studyCodes != null) {
            params.setTreatmentReport(Arrays.asList(studyCodes));
        }
        mModel.addFollowUp(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.getActivity().setResult(Activity.RESULT_OK);
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends a give-up request for a clock source id and source and passes the returned integer to
     * showObject.
     */
    public void giveUpClock(int cId, int source) {
        ClockGiveUp params = new ClockGiveUp();
        params.setSourceId(cId);
        params.setSource(source);
        mModel.giveUpClock(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.getCode() == 200) {
                            mRootView.showObject(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Loads one page of the user's clock list for a course code through
     * ResponseTransformer.transform, and passes the inner list to showMedicalList.
     */
    public void loadClockListByCurr(String currCode, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("currCode", currCode);
        params.put("page", pageNum);
        params.put("pageSize", 10);
        mModel.queryClockListForUser(params)
                .compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockListBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMedicalList(response.getData().getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }

    /**
     * Requests storage, camera and audio permissions and maps each outcome to a single Callback
     * method: granted, denied, or denied with never-ask-again.
     */
    public void requestPermissions(final Callback callback) {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                callback.onGranted();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                callback.onNeverAskAgain();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                callback.onDenied();
            }
        }, rxPermissions, errorHandler, permissions);
    }
}
