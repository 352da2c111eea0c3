/*
 * Drives a course screen: it loads the course detail and the paged evaluation and discussion list,
 * posts discussions, collects courses, toggles likes, submits evaluations with images and checks
 * the right to play a video. Each request is a model Observable that is switched to the
 * RxSchedulerUtils schedulers, bound to the view's lifecycle and answered on mRootView. Code 200
 * counts as success, and any other code shows the server's message. An evaluation runs in two
 * stages: submitDiscuss uploads the images one after another into one UploadImageBody, and only
 * after the last upload does submitEvaluate post that body.
 */
package com.app.hongxinglin.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBody;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.contract.CourseApiService;
import app.contract.CourseView;
import app.mvp.view.Callback;
import app.util.RxSchedulerUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Course introduction, discussion and evaluation, and the play check of course videos. Every
 * request hands errorHandler to its subscriber, and the permission requests use rxPermissions, so
 * both must be set before any call.
 */
public class ColumnSuggestPresenter extends BasePresenter<CourseApiService, CourseView> {
    /**
     * Handed to every ErrorHandleSubscriber and to both permission requests, and set to null in
     * onDestroy.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public Application application;
    /**
     * Used only by checkAccess and selectImages to show the runtime permission dialogs.
     */
    @Inject
    public RxPermissions rxPermissions;

    @Inject
    public ColumnSuggestPresenter(CourseApiService model, CourseView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The handler is cleared after the base teardown, so any request started after this point
        // hands null to its subscriber.
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 课程详情
     *
     * @param curriculumCode 课程编码
     */
    public void getCurriculumDetail(String curriculumCode) {
        Map<String, String> params = new HashMap<>();
        params.put("curriculumCode", curriculumCode);
        // No indicator is opened here, yet doFinally below runs hideLoading and onLoadComplete on
        // success, error or disposal, so an indicator the caller opened is closed either way.
        mModel.loadCurriculumInfo(params)
                .compose(RxSchedulerUtils.<BaseResponse<CurriculumInfosBean>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<CurriculumInfosBean>>bindToLifecycle(mRootView))
                .doFinally(() -> {
                    mRootView.hideLoading();
                    mRootView.onLoadComplete();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CurriculumInfosBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CurriculumInfosBean> response) {
                        // A success without data is treated like a failure code: the loading frame
                        // shows its error state.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                            mRootView.showCurriculum(response.getData());
                        } else {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // onError is overridden without calling super, so a network error skips
                        // errorHandler and reaches only the view, which shows it in its loading
                        // frame.
                        mRootView.onError(t);
                    }
                });
    }

    /**
     * 加载课程，与 getCurriculumDetail 相同
     */
    public void loadCurriculum(String curriculumCode) {
        // Only delegates, so both entry points share one request and one reply handling.
        getCurriculumDetail(curriculumCode);
    }

    /**
     * 收藏或取消收藏课程；成功后由界面切换收藏状态
     *
     * @param curriculumCode 课程编码
     */
    public void collectCurriculum(String curriculumCode) {
        CollectionParams params = new CollectionParams();
        params.setSourceId(curriculumCode);
        // Courses are collected with source 1, as on the other course screens.
        params.setSource(1);
        // showLoading runs in doOnSubscribe, and subscribeOn(mainThread) sits below it, so the
        // subscription, and with it the indicator, starts on the main thread whichever thread
        // calls this.
        mModel.collect(params)
                .compose(RxSchedulerUtils.<BaseResponse>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            // Success is reported only through showLoadingDialog; the presenter
                            // keeps no collected flag, so the view alone holds the current state.
                            mRootView.showLoadingDialog();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 收藏课程包，与 collectCurriculum 相同
     */
    public void collect(String curriculumCode) {
        collectCurriculum(curriculumCode);
    }

    /**
     * Asks for storage access (the assistant's QR code can be saved to the gallery) and reports
     * the answer to callback: onCallback when granted, onDenied or onRejected otherwise.
     */
    public void checkAccess(final Callback callback) {
        // Both storage permissions are asked for together, and every branch calls callback without
        // a check, so callback must not be null.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                callback.onCallback();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Denied this time only, so a later call can show the dialog again.
                callback.onDenied();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // Denied with never ask again, so the dialog will not appear again and only the
                // system settings can grant access.
                callback.onRejected();
            }
        }, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Asks for the camera and storage, then lets the view open its image picker (showEmpty).
     */
    public void selectImages() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showEmpty();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Camera and both storage permissions are asked for in one request, so a denial of
                // any one of them lands here.
                mRootView.showMessage("请开启相机和存储权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // Since the dialog can no longer appear, this message points the user to the
                // system settings.
                mRootView.showMessage("请到设置中开启相机和存储权限");
            }
        }, rxPermissions, errorHandler, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 评价与讨论列表，每页 10 条
     *
     * @param curriculumCode 课程编码
     * @param page           第几页
     * @param selectType     0 全部，1 评价，2 讨论
     * @param contentCode    课程内容编码，为空时不限内容
     * @param subType        子类型
     */
    @SuppressWarnings("unchecked")
    public void getDiscussList(String curriculumCode, int page, int selectType, String contentCode, int subType) {
        Map<String, Object> params = new HashMap<>();
        params.put("curriculumCode", curriculumCode);
        params.put("page", page);
        // The page size is fixed at 10, and page is sent as given, so the caller chooses the first
        // page number.
        params.put("pageSize", 10);
        params.put("selectType", selectType);
        params.put("subType", subType);
        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves
        // contentCode out and the list covers every content of the course.
        if (!TextUtils.isEmpty(contentCode)) {
            params.put("contentCode", contentCode);
        }
        // The model declares Integer values, but the codes are strings; the query map only turns
        // each value into text, so the raw map goes through unchanged.
        mModel.listDiscuss((Map) params)
                .compose(RxSchedulerUtils.<BaseResponse<List<DiscussBean>>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<List<DiscussBean>>>bindToLifecycle(mRootView))
                .doFinally(() -> {
                    mRootView.hideLoading();
                    mRootView.onLoadComplete();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DiscussBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DiscussBean>> response) {
                        if (response.getCode() == 200) {
                            // A null list becomes an empty one, so the view never receives null.
                            mRootView.showDiscussList(response.getData() != null ? response.getData() : new ArrayList<>());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // As in the detail load, a network error skips errorHandler and goes only
                        // to the view.
                        mRootView.onError(t);
                    }
                });
    }

    /**
     * 发表讨论；成功后界面关闭输入框并从第一页重新加载
     *
     * @param contentCode    课程内容编码
     * @param curriculumCode 课程编码
     * @param content        讨论内容
     */
    public void sendDiscuss(String contentCode, String curriculumCode, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("contentCode", contentCode);
        params.put("curriculumCode", curriculumCode);
        params.put("content", content);
        // The three discussion fields go out through queryPlayCount; only the code of the reply is
        // read, and its Integer payload is ignored.
        mModel.queryPlayCount(params)
                .compose(RxSchedulerUtils.<BaseResponse<Integer>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<Integer>>bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                    mRootView.onLoadComplete();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.getCode() == 200) {
                            // finishPlay is the view's only success signal for a posted
                            // discussion, and no data from the reply is passed to it.
                            mRootView.finishPlay();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 讨论点赞或取消点赞；成功后界面切换 index 处条目的点赞状态
     *
     * @param id     讨论 id
     * @param status 当前状态：1 已点赞，0 未点赞
     * @param index  条目在列表中的位置
     */
    public void toggleDiscussLike(Long id, int status, int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("status", status);
        // Discussion likes go through queryCollectCount and evaluation likes through
        // queryLikeCount; both hand their reply to submitLike.
        submitLike(mModel.queryCollectCount(params), index);
    }

    /**
     * 评价点赞或取消点赞；成功后界面切换 index 处条目的点赞状态
     */
    public void toggleEvaluateLike(Long id, int status, int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("status", status);
        submitLike(mModel.queryLikeCount(params), index);
    }

    /**
     * It opens no indicator and does not override onError, so a network error goes only to
     * errorHandler and setProgress is never called, leaving the row in its old state.
     */
    private void submitLike(Observable<BaseResponse<Integer>> request, final int index) {
        request.compose(RxSchedulerUtils.<BaseResponse<Integer>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<Integer>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.getCode() == 200) {
                            // index is captured from the call, so the view updates the row
                            // position that was passed when the request began.
                            mRootView.setProgress(index);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交课程评价：先逐张上传图片，全部上传后提交评价
     *
     * @param images         本地图片路径，可为空
     * @param curriculumCode 课程编码
     * @param fwtd           服务态度评分
     * @param kcms           课程满意评分
     * @param kcnr           课程内容评分
     * @param content        评价内容
     */
    public void submitDiscuss(List<String> images, String curriculumCode, float fwtd, float kcms, float kcnr, String content) {
        // body is final because the upload subscriber below, an anonymous class, fills its image
        // list when the replies arrive.
        final UploadImageBody body = new UploadImageBody();
        body.setCurriculumCode(curriculumCode);
        body.setContent(content);
        body.setFwtd(fwtd);
        body.setKcms(kcms);
        body.setKcnr(kcnr);
        // The list must exist before any upload, since onNext appends to getImages(); it also
        // means an evaluation without images sends an empty list.
        body.setImages(new ArrayList<>());
        // With no paths there is nothing to upload, so the evaluation is posted at once, and null
        // and an empty list are handled alike.
        if (images == null || images.isEmpty()) {
            submitEvaluate(body);
            return;
        }
        // concatMap uploads one image after the other, so the urls keep the order of the paths.
        Observable.fromIterable(images)
                .concatMap(path -> {
                    File file = new File(path);
                    // Every file is sent with the image/jpeg type, whatever its real format.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    // The form field is named file and carries the file's own name.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    Map<String, Integer> params = new HashMap<>();
                    // Every image upload from this screen sends busiName 19.
                    params.put("busiName", 19);
                    return mModel.uploadFile(params, part);
                })
                .compose(RxSchedulerUtils.<BaseResponse<UploadImageBean>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<UploadImageBean>>bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadImageBean> response) {
                        // A reply with another code or without data is skipped with no message, so
                        // that image is missing while the rest still go through; with paths a, b
                        // and c where b gets code 500, images ends as the url of a, then the url
                        // of c.
                        if (response.getCode() == 200 && response.getData() != null) {
                            body.getImages().add(response.getData().getFilePath());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super hands the error to errorHandler; the chain stops at the first
                        // failed upload, so onComplete never runs and no evaluation is posted.
                        super.onError(t);
                        // The dialog is closed here because submitEvaluate, which would close it,
                        // never starts on this path.
                        mRootView.hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Every image is up; an image whose upload failed is left out.
                        submitEvaluate(body);
                    }
                });
    }

    /**
     * Posts the finished body; both the no-image path and the end of the uploads call it, so it
     * opens the indicator itself.
     */
    private void submitEvaluate(UploadImageBody body) {
        // doFinally runs hideLoadingDialog on success, error or disposal of this post.
        mModel.uploadImageBody(body)
                .compose(RxSchedulerUtils.<BaseResponse>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoadingDialog())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            // showIssueSuccess is the only success signal; the reply carries no
                            // data that is read.
                            mRootView.showIssueSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取视频播放签名
     *
     * @param fileId 云点播文件 id
     */
    public void getVideoPSign(String fileId) {
        Map<String, String> params = new HashMap<>();
        params.put("fileID", fileId);
        mModel.fetchVideoSign(params)
                .compose(RxSchedulerUtils.<VideoPSignBean>applySchedulers())
                .compose(RxLifecycleUtils.<VideoPSignBean>bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<VideoPSignBean>(errorHandler) {
                    // No code is checked, so whatever bean arrives goes to the view; only a failed
                    // request reaches errorHandler.
                    @Override
                    public void onNext(VideoPSignBean bean) {
                        // The signature comes back without the usual envelope.
                        mRootView.showVideoSign(bean);
                    }
                });
    }

    /**
     * Asks the server whether this paid content may be played and plays model once it answers
     * with success; otherwise the server's message is shown and nothing plays.
     *
     * @param contentCode    课程内容编码
     * @param model          已带签名的播放参数
     * @param curriculumCode 课程编码
     */
    public void checkPlayAuth(String contentCode, final SuperPlayerModel model, String curriculumCode) {
        Map<String, String> params = new HashMap<>();
        params.put("contentCode", contentCode);
        params.put("curriculumCode", curriculumCode);
        // No indicator is opened for the check, and it goes out through submitRecord with the
        // content and course codes.
        mModel.submitRecord(params)
                .compose(RxSchedulerUtils.<BaseResponse>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // model is final so the anonymous subscriber can still read it when the
                        // reply comes back, and only code 200 lets it reach playVideo.
                        if (response.getCode() == 200) {
                            mRootView.playVideo(model);
                        } else {
                            // On any other code the message is shown and model is not played.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
