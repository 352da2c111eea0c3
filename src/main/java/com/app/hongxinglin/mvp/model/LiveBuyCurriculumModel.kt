/*
 * Forwards the caller's query map unchanged to ApiService.getGoodsInfoList, using the Retrofit
 * service from the repository manager, and returns the paged curriculum response Observable.
 */
package com.app.hongxinglin.mvp.model

import app.contract.LiveCurriculumModel
import app.remote.api.ApiService
import com.app.hongxinglin.mvp.model.entity.BaseResponse
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData
import com.app.hongxinglin.mvp.model.entity.PageBean
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class LiveBuyCurriculumModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LiveCurriculumModel {
    /**
     * The method itself does no paging, filtering or validation; the map's keys and values are
     * passed on as given.
     */
    override fun fetchCurriculumPage(map: Map<String, Any?>): Observable<BaseResponse<PageBean<LiveCurriculumData>>> {
        return mRepositoryManager
            .obtainRetrofitService(
                ApiService::class.java
            )
            .getGoodsInfoList(map)
    }
}
