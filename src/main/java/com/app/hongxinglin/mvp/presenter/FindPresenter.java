/*
 * Presenter for the discovery screens. Most load and query methods follow one pattern: build the
 * request parameters, call one MassageApiService request on mModel, pass it through the shared
 * scheduler and lifecycle transformers, and send a code-200 response to a MassageView method, with
 * other codes going to showMessage. Every request hands the shared errorHandler to an
 * ErrorHandleSubscriber, so stream failures land there unless a subscriber overrides onError.
 * Other methods make no request at all: they read comma-separated search history from
 * PrefsManager, build, join and clear JingLuoSelectBean option lists, and turn a filled
 * questionnaire into the JSON string that submitMassage sends. submitMassage sends whatever
 * returnResult fillMassageParams last wrote, so fill first and submit only when it returned true.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import app.contract.MassageApiService;
import app.contract.MassageView;
import app.util.ImageLoader2;
import app.util.PrefsManager;
import app.util.RxSchedulerUtils;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.model.entity.FindJLXWBean;
import com.app.hongxinglin.mvp.model.entity.GongYiBean;
import com.app.hongxinglin.mvp.model.entity.HealthReportBean;
import com.app.hongxinglin.mvp.model.entity.JingLuoDetailBean;
import com.app.hongxinglin.mvp.model.entity.JingLuoSelectBean;
import com.app.hongxinglin.mvp.model.entity.LetterBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.Message2ListBean;
import com.app.hongxinglin.mvp.model.entity.MessageSelectBean;
import com.app.hongxinglin.mvp.model.entity.MuscleNameBean;
import com.app.hongxinglin.mvp.model.entity.OperationVadioBean;
import com.app.hongxinglin.mvp.model.entity.PatientIIllnessBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.ThreeDetailBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.model.entity.WuXingDetailBean;
import com.app.hongxinglin.mvp.model.entity.WuXingParams;
import com.app.hongxinglin.mvp.model.entity.XueWeiDetail;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 发现的Presenter
 */

public class FindPresenter extends BasePresenter<MassageApiService, MassageView> {

    /**
     * Passed to every ErrorHandleSubscriber this presenter creates. Nothing in this class assigns
     * it; onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;

    public AppManager appManager;

    public Application application;

    /**
     * Names for the second selection list, used by buildJingLuoSelectList for any argument other
     * than 0. The array is public and mutable, so changing it changes every list built afterwards.
     */
    public String[] secondPointNames = new String[]{"原穴", "络穴", "郄穴", "背俞穴", "募穴", "经外奇穴", "八脉交会穴", "本经本穴"};
    /**
     * Names for the first selection list, used by buildJingLuoSelectList when its argument is 0.
     */
    public String[] firstPointNames = new String[]{"井穴", "荥穴", "输穴", "经穴", "合穴"};


    /**
     * Injected constructor. BasePresenter keeps the service as mModel and the view as mRootView,
     * which every request method below depends on.
     */
    @Inject
    public FindPresenter(MassageApiService model, MassageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. The handler reference is cleared after it, so a request
        // started after this point gets a null handler in its subscriber.
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 请求RefreshXue数据
     */
    public void refreshXue() {
        // This chain is the template the other request methods repeat. doOnSubscribe sits upstream
        // of subscribeOn(mainThread), so showLoading runs on the main thread at subscription.
        // doFinally calls hideLoading whether the stream completes, fails or is disposed by the
        // lifecycle binding. Only code 200 passes data to the view; any other code shows the
        // server's msg text.
        mModel.queryRefreshXue()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RefreshXueBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RefreshXueBean> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.showRefreshXue(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 拼接经穴
     *
     * @param jingpointlist
     * @param xuepointlist
     * @return
     */
    public String joinSelectedNames(List<JingLuoSelectBean> jingpointlist, List<JingLuoSelectBean> xuepointlist) {
        // Builds a comma-separated string: selected items of the first list come first, in list
        // order, followed by selected items of the second list. Example: first list [A selected, B
        // unselected], second list [C selected] gives "A,C". No items selected gives "".
        String point = "";
        for (JingLuoSelectBean jingLuoSelectBean : jingpointlist) {
            if (jingLuoSelectBean.isSelect) {
                // The empty check decides whether a separator is needed, so no leading comma is
                // written before the first selected name.
                if (TextUtils.isEmpty(point)) {
                    point += jingLuoSelectBean.name;
                } else {
                    point += "," + jingLuoSelectBean.name;
                }
            }
        }

        // Appends to the same string as the first loop, so with separators the result reads as one
        // list across both inputs.
        for (JingLuoSelectBean xue : xuepointlist) {
            if (xue.isSelect) {
                if (TextUtils.isEmpty(point)) {
                    point += xue.name;
                } else {
                    point += "," + xue.name;
                }
            }
        }
        return point;
    }


    /**
     * 获取查询历史
     *
     * @return
     */
    public String[] getSelectHistory(int type) {
        // History for the given type is stored as a single comma-joined string. String.split drops
        // trailing empty parts, so "a,b," returns ["a","b"]. A null or empty stored value returns
        // an empty array rather than [""].
        String query = PrefsManager.getInstance().getSelectHistory(type);
        if (!TextUtils.isEmpty(query)) {
            return query.split(",");
        } else {
            return new String[]{};
        }
    }

    /**
     * 查询列表并生成首字母索引
     *
     * @param studyCode
     */
    public void loadStudyFindList(String studyCode) {
        // Fetches the list for studyCode and builds a letter index alongside it; the view receives
        // both through showTwoLists.
        mModel.queryStudyFindList(studyCode)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FindJLXWBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FindJLXWBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            List<LetterBean> letterBeanList = new ArrayList<>();
                            // If data is null, the view is not called and no message is shown,
                            // even though the code was 200.
                            if (listBaseResponse.getData() != null) {
                                // Each index entry stores the item's position in the full list,
                                // not in the index. Example: typeExplain values ["Abc", "", "Bcd"]
                                // give LetterBean("A", 0) and LetterBean("B", 2). Items with an
                                // empty typeExplain get no entry, but the items after them keep
                                // their original positions.
                                for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                    if (!TextUtils.isEmpty(listBaseResponse.getData().get(i).getTypeExplain())) {
                                        // substring(0, 1) takes the first UTF-16 char, so a
                                        // character outside the BMP would contribute only half of
                                        // its surrogate pair.
                                        String letter = listBaseResponse.getData().get(i).getTypeExplain().substring(0, 1);
                                        letterBeanList.add(new LetterBean(letter, i));
                                    }
                                }
                                mRootView.showTwoLists(listBaseResponse.getData(), letterBeanList);
                            }
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取查询历史
     *
     * @return
     */
    public String[] getAnatomyQueries() {
        // Reads the history that loadMuscleAnatomy writes through addAnatomyQuery. It splits the
        // same way getSelectHistory does and returns an empty array when nothing is stored.
        String query = PrefsManager.getInstance().getAnatomyQuery();
        if (!TextUtils.isEmpty(query)) {
            return query.split(",");
        } else {
            return new String[]{};
        }
    }

    /**
     * Reads the history that searchMeridianPoints writes through addQuery. Empty or missing
     * history returns an empty array.
     */
    public String[] getQueries() {
        String query = PrefsManager.getInstance().getQuery();
        if (!TextUtils.isEmpty(query)) {
            return query.split(",");
        } else {
            return new String[]{};
        }
    }


    /**
     * 查询发现选项
     */
    public void loadFindItems() {
        // Unlike most requests, the result drives the view's LoadingMenu state. The list goes to
        // slot 0 with STATUS_LOADED, and any non-200 code sets STATUS_LOADERROR instead of showing
        // a message.
        mModel.listFindItems()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FindBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FindBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            // The list is shown before the menu state changes, so the view already
                            // holds the data when it switches to loaded.
                            mRootView.showListAt(listBaseResponse.getData(), 0);
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                        } else {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        mRootView.onError(t);
                    }
                });
    }

    /**
     * 穴位详情
     *
     * @param xueweiCode
     */
    public void loadXueWeiDetail(String xueweiCode) {
        // Loads the detail for one point code and hands the data object to the view's generic
        // showObject.
        mModel.queryAcupointDetail(xueweiCode)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XueWeiDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<XueWeiDetail> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.showObject(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询经络穴位并记录查询历史
     *
     * @param meridianCode
     */
    public void searchMeridianPoints(String meridianCode) {
        // The code is written to query history before the request is made, so it is recorded even
        // if the request fails. getQueries reads it back.
        PrefsManager.getInstance().addQuery(meridianCode);
        mModel.searchMeridianPoints(meridianCode)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FindJLXWBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FindJLXWBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            // Results go to list slot 1. loadMuscleAnatomy, loadOperationVideos
                            // and queryThreeDetails fill the same slot.
                            mRootView.showListAt(listBaseResponse.getData(), 1);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 请求视频签名
     */
    public void loadVideoSign(String fileId) {
        // The file id is sent under the key "fileID"; the capitalisation must match what the
        // service expects.
        Map<String, String> map = new HashMap<>();
        map.put("fileID", fileId);
        mModel.fetchVideoSign(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<VideoPSignBean>(errorHandler) {
                    @Override
                    public void onNext(VideoPSignBean baseResponse) {
                        mRootView.showVideoSign(baseResponse);
                    }
                });
    }

    /**
     * 肌肉结构
     */
    public void loadMuscleAnatomy(String studyCode) {
        // Records the name in anatomy history before the request, so getAnatomyQueries lists it
        // even if the request fails.
        PrefsManager.getInstance().addAnatomyQuery(studyCode);
        Map<String, String> map = new HashMap<>();
        // The parameter named studyCode is sent as muscleName. The studyCode sent to the server is
        // the fixed value on the next line, the same one loadAnatomyDetail sends.
        map.put("muscleName", studyCode);
        map.put("studyCode", "S2360");
        mModel.queryAnatomy(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AnatomyBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AnatomyBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showListAt(listBaseResponse.getData(), 1);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 肌肉结构-肌肉名称
     */
    public void loadMuscleNames(String studyCode) {
        // Nothing shows the loading indicator on subscribe here, but doFinally still calls
        // hideLoading when the stream ends. Results fill list slot 2.
        mModel.queryMuscleNames(studyCode)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MuscleNameBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MuscleNameBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showListAt(listBaseResponse.getData(), 2);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 操作视频列表
     *
     * @param studyCode
     */
    public void loadOperationVideos(int studyCode) {
        // The int code is passed straight to the service, and results fill list slot 1.
        mModel.queryOperationVideos(studyCode)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OperationVadioBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OperationVadioBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showListAt(listBaseResponse.getData(), 1);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 健康档案报告
     *
     * @param patientId
     */
    public void loadHealthReport(String patientId) {
        // Concatenating with an empty string makes the map value a String. The fixed studyCode is
        // sent alongside the patient id.
        Map<String, String> map = new HashMap<>();
        map.put("patientId", "" + patientId);
        map.put("studyCode", "S2359");
        mModel.queryHealthReport(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HealthReportBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HealthReportBean> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showObject(listBaseResponse.getData());
                        } else {
                            // On failure this method reads getMessage(), where the other methods
                            // read getMsg().
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 经络详细
     *
     * @param meridianCode
     */
    public void loadMeridianDetail(String meridianCode) {
        // Loads one meridian's detail and passes the data object to showObject.
        mModel.queryMeridianDetail(meridianCode)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JingLuoDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<JingLuoDetailBean> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.showObject(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询患者病症列表
     */
    public void loadIllnessList(String studyCode) {
        // The request map carries only studyCode. No showLoading runs on subscribe, while
        // doFinally still calls hideLoading. The list is delivered through showObject, not
        // showListAt.
        Map<String, String> map = new HashMap<>();
        map.put("studyCode", studyCode);
        mModel.queryIllnessList(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientIIllnessBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PatientIIllnessBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showObject(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询五行列表
     *
     * @param type
     */
    public void loadWuXingList(String type) {
        // The type string goes straight to the service, and results fill list slot 0.
        mModel.queryWuXingList(type)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WuXingBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WuXingBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showListAt(listBaseResponse.getData(), 0);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 构建经穴
     *
     * @param i
     * @return
     */
    public List<JingLuoSelectBean> buildJingLuoSelectList(int i) {
        // Returns a new list on every call, one bean per name, with only name set. An argument of
        // 0 gives the five firstPointNames; any other value gives the eight secondPointNames.
        // Selection state is whatever JingLuoSelectBean starts with.
        List<JingLuoSelectBean> jingLuoSelectBeans = new ArrayList<>();
        if (i == 0) {
            for (String name : firstPointNames) {
                JingLuoSelectBean selectBean = new JingLuoSelectBean();
                selectBean.name = name;
                jingLuoSelectBeans.add(selectBean);
            }

        } else {
            for (String name : secondPointNames) {
                JingLuoSelectBean selectBean = new JingLuoSelectBean();
                selectBean.name = name;
                jingLuoSelectBeans.add(selectBean);
            }
        }
        return jingLuoSelectBeans;
    }

    /**
     * 查询GongYi列表
     */
    public void loadGongYi(String studyCode) {
        // Fetches by studyCode and places the result in list slot 0, the same slot loadWuXingList
        // and loadFindItems use.
        mModel.queryGongYi(studyCode)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GongYiBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GongYiBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showListAt(listBaseResponse.getData(), 0);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 埋点上报
     */
    public void logClick(int studyCode) {
        // Sends the code as a string through clearByKey, with no loading indicator and no view
        // update. A response only writes its code to the debug log; failures go to the shared
        // errorHandler.
        mModel.clearByKey("" + studyCode)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Log.d("埋点", "" + baseResponse.getCode());
                    }
                });
    }

    /**
     * 获取经络穴位
     *
     * @param code
     * @param query
     */
    public void loadMeridianPoints(String code, String query) {
        // The "1" emitted by just is never used. flatMap lets the choice of request be made, and
        // the request started, when the stream is subscribed. An empty or null code queries the
        // study find list with query; otherwise the code is used to fetch that meridian's points.
        // Both branches return the same response type, so one subscriber handles either.
        Observable.just("1").flatMap((Function<String, ObservableSource<BaseResponse<List<FindJLXWBean>>>>) s -> {
            if (TextUtils.isEmpty(code)) {
                return mModel.queryStudyFindList(query);
            } else {
                return mModel.queryMeridianInfo(code);
            }
        })
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FindJLXWBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FindJLXWBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            List<LetterBean> letterBeanList = new ArrayList<>();
                            if (listBaseResponse.getData() != null) {
                                // Builds the same letter index as loadStudyFindList, storing
                                // positions in the full list.
                                for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                    if (!TextUtils.isEmpty(listBaseResponse.getData().get(i).getTypeExplain())) {
                                        String letter = listBaseResponse.getData().get(i).getTypeExplain().substring(0, 1);
                                        LetterBean letterBean = new LetterBean(letter, i);
                                        // Only an entry for position 0 is pre-checked. If the
                                        // first item has an empty typeExplain it gets no entry, so
                                        // no letter starts checked.
                                        if (i == 0) letterBean.isCheck = true;
                                        letterBeanList.add(letterBean);
                                    }
                                }
                                mRootView.showTwoLists(listBaseResponse.getData(), letterBeanList);
                            }
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取患者列表
     */
    public void loadMedicalPatients() {
        // Fetches the patient list and passes it to showPatients.
        mModel.listMedicalPatients()
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalPatientBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalPatientBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showPatients(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 清除选择项
     *
     * @param selectBeans
     * @return
     */
    public List<JingLuoSelectBean> clearSelections(List<JingLuoSelectBean> selectBeans) {

        // Resets selection on the given list in place and returns that same list, not a copy. An
        // empty list is returned unchanged.
        for (JingLuoSelectBean jingLuoSelectBean : selectBeans) {
            jingLuoSelectBean.isSelect = false;
        }
        return selectBeans;
    }


    /**
     * 五行立体查询
     *
     * @param studyCode  五行studyCode
     * @param symptom
     * @param schemeCode
     * @param typeCode
     * @param source     为0时不传
     */
    public void queryWuXingDetail(String studyCode, String symptom, String schemeCode, String typeCode, int source) {
        // Fields are assigned only when they carry a value. Empty strings and a source of 0 leave
        // the WuXingParams defaults in place, while studyCode is always assigned.
        WuXingParams params = new WuXingParams();
        params.studyCode = studyCode;
        if (!TextUtils.isEmpty(symptom)) {
            params.symptom = symptom;
        }
        if (!TextUtils.isEmpty(schemeCode)) {
            params.schemeCode = schemeCode;
        }
        if (!TextUtils.isEmpty(typeCode)) {
            params.typeCode = typeCode;
        }
        // A source of 0 means the field is left unset; any other value, including a negative one,
        // is sent.
        if (source != 0) {
            params.source = source;
        }
        mModel.queryWuXingDetail(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WuXingDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WuXingDetailBean> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            // A 200 response with null data calls neither showObject nor
                            // showMessage, so the view gets no update apart from the loading
                            // indicator being hidden.
                            if (listBaseResponse.getData() != null) {
                                mRootView.showObject(listBaseResponse.getData());
                            }
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 查询ThreeDetail列表
     *
     * @param studyCode  五行studyCode
     * @param symptom
     * @param schemeCode
     */
    public void queryThreeDetails(String studyCode, String symptom, String schemeCode) {
        // symptom is assigned even when empty or null, unlike queryWuXingDetail. schemeCode is set
        // only when it is non-empty.
        WuXingParams params = new WuXingParams();
        params.studyCode = studyCode;
        params.symptom = symptom;
        if (!TextUtils.isEmpty(schemeCode)) {
            params.schemeCode = schemeCode;
        }
        mModel.queryThreeDetails(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ThreeDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ThreeDetailBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            // Results go to list slot 1.
                            mRootView.showListAt(listBaseResponse.getData(), 1);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 推拿问卷
     *
     * @param studyCode
     * @param acupoint_id 作为massageTypeId传递
     * @param patientId   patientId
     */
    public void loadQuestionnaire(String studyCode, int acupoint_id, int patientId) {
        // acupoint_id is sent under the key massageTypeId. The ints are turned into strings
        // because the request map holds only strings.
        Map<String, String> map = new HashMap<>();
        map.put("studyCode", studyCode);
        map.put("massageTypeId", "" + acupoint_id);
        map.put("patientId", "" + patientId);
        // No showLoading runs on subscribe, but doFinally hides the indicator. The response is
        // reshaped in place before it reaches the view.
        mModel.queryMessage2List(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Message2ListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Message2ListBean> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            if (listBaseResponse.getData() != null) {
                                //把每个选项中以冒号分隔的图片地址拆成可选项列表
                                if (listBaseResponse.getData().getQuestionResultPics() != null) {
                                    // Each level is null-checked before iterating, so missing
                                    // picture questions or option lists are skipped instead of
                                    // failing the whole response.
                                    if (listBaseResponse.getData().getQuestionResultPics().size() > 0) {
                                        for (Message2ListBean.QuestionResultPicsBean picsBean : listBaseResponse.getData().getQuestionResultPics()) {
                                            if (picsBean.getOptionsVoList() != null) {
                                                for (Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX optionsVoListBeanX : picsBean.getOptionsVoList()) {
                                                    // Each option's imgUrl holds several paths separated
                                                    // by ':'. "a.png:b.png" becomes two entries, each
                                                    // prefixed with ImageLoader2.BASE_URL. An empty
                                                    // imgUrl still gives one entry holding baseUrl
                                                    // alone. imgUrl must not be null, or split throws.
                                                    String[] urls = optionsVoListBeanX.getImgUrl().split(":");
                                                    List<MessageSelectBean> list = new ArrayList<>();
                                                    for (String url : urls) {
                                                        MessageSelectBean selectBean = new MessageSelectBean();
                                                        selectBean.imgUrl = ImageLoader2.BASE_URL + url;
                                                        selectBean.isCheck = false;
                                                        list.add(selectBean);
                                                    }
                                                    // Replaces any list the option already had, so
                                                    // running this twice on the same object does not
                                                    // duplicate entries.
                                                    optionsVoListBeanX.setMessageSelectBeanList(list);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Called for every 200 response, including one with null data, and
                            // only after the image lists have been built. The view therefore
                            // receives options with messageSelectBeanList already filled.
                            mRootView.showObject(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 将问卷结果填充到参数
     *
     * @param data
     * @param params
     * @return
     */
    public boolean fillMassageParams(Message2ListBean data, MassageParams params) {
        // Collects every answer into one JSON object keyed by each question's answerNameValue. A
        // repeated key overwrites the earlier value. Example: an unpictured question "q1" that is
        // checked and a pictured question "q2" with checkId "5" give {"q1":"02","q2":"5"}.
        JsonObject returnObject = new JsonObject();
        //填充无图题，选中为02，否则为01
        if (data.getQuestionResultNoPic() != null && data.getQuestionResultNoPic().size() > 0) {
            for (int i = 0; i < data.getQuestionResultNoPic().size(); i++) {
                // Unpictured yes/no questions never block submission; each one always adds a
                // value.
                returnObject.addProperty(data.getQuestionResultNoPic().get(i).getAnswerNameValue(), data.getQuestionResultNoPic().get(i).isCheck() ? "02" : "01");
            }
        }
        //填充有图题
        if (data.getQuestionResultPics() != null && data.getQuestionResultPics().size() > 0) {
            for (int i = 0; i < data.getQuestionResultPics().size(); i++) {
                String key = data.getQuestionResultPics().get(i).getAnswerNameValue();
                // The first pictured question without a chosen id stops the method. A prompt
                // naming that question is shown and false is returned, so params.returnResult is
                // not written and keeps its previous value.
                if (TextUtils.isEmpty(data.getQuestionResultPics().get(i).getCheckId())) {
                    mRootView.showMessage("请选择" + data.getQuestionResultPics().get(i).getAnswerName());
                    return false;
                } else {
                    // The check id is stored as a string, matching how the check-list answers
                    // below are stored.
                    returnObject.addProperty(key, "" + data.getQuestionResultPics().get(i).getCheckId());
                }
            }
        }


        //填充无图选择题列表
        if (data.getQuestionResultNoPicCheckList() != null && data.getQuestionResultNoPicCheckList().size() > 0) {
            for (int i = 0; i < data.getQuestionResultNoPicCheckList().size(); i++) {
                String key = data.getQuestionResultNoPicCheckList().get(i).getAnswerNameValue();
                // Same rule as the pictured questions: the first unanswered item shows a prompt
                // and returns false, even though earlier answers were already collected in the
                // local object.
                if (TextUtils.isEmpty(data.getQuestionResultNoPicCheckList().get(i).getCheckId())) {
                    mRootView.showMessage("请选择" + data.getQuestionResultNoPicCheckList().get(i).getAnswerName());
                    return false;
                } else {
                    returnObject.addProperty(key, "" + data.getQuestionResultNoPicCheckList().get(i).getCheckId());
                }
            }
        }
        // Reached only when every required answer has an id. The serialized object becomes
        // returnResult, and the true result tells the caller that params is ready for
        // submitMassage.
        params.returnResult = returnObject.toString();
        return true;
    }

    /**
     * 提交推拿
     */
    public void submitMassage(MassageParams params) {
        // Sends the filled params with no showLoading on subscribe, while doFinally still hides
        // the indicator. The Integer data from a 200 response goes to showObject.
        mModel.submitMassage(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showObject(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 推拿结果
     *
     * @param recordId
     */
    public void loadMassageDetail(int recordId) {
        // The record id is sent as a string under acupointRecordId. This request neither shows nor
        // hides the loading indicator.
        Map<String, String> map = new HashMap<>();
        map.put("acupointRecordId", "" + recordId);
        mModel.queryMassageDetail(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MassageDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MassageDetailBean> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showMassageDetail(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 结构详细
     * @param studyCode
     */
    public void loadAnatomyDetail(String studyCode) {
        // Sends the same request as loadMuscleAnatomy but records no history. The result goes to
        // slot 0 and sets the LoadingMenu state, as loadFindItems does.
        Map<String, String> map = new HashMap<>();
        map.put("muscleName", studyCode);
        map.put("studyCode", "S2360");
        mModel.queryAnatomy(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AnatomyBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AnatomyBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showListAt(listBaseResponse.getData(),0);
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                        } else {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onError(t);
                    }
                });
    }
}
