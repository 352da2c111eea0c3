/*
 * Gives the course-category screens two read-only calls, category types and course lists, each
 * passed straight from ApiService via the repository manager with no caching or state.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.remote.api.ApiService;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.jess.arms.mvp.BaseModel;

import app.contract.CurriculumContract;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;
import app.util.Logger;

public class ClassifyModel extends BaseModel implements CurriculumContract {
    public ClassifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ClassifyDataBean>>> loadClassifies(Map<String, Integer> psType) {
        return mRepositoryManager.getService(ApiService.class).getCurriculumTypes(psType);
    }

    @Override
    public Observable<BaseResponse<List<CurriculumInfosBean>>> loadCurriculums(Map<String, Integer> params) {
        return mRepositoryManager.getService(ApiService.class).getCurriculumList(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.info("Release Resource");
    }

}
