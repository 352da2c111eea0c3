/*
 * Model contract for live curriculum lists: the params map is passed on as given, and one page
 * comes back wrapped in BaseResponse as an Observable.
 */
package app.contract

import com.app.hongxinglin.mvp.model.entity.BaseResponse
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData
import com.app.hongxinglin.mvp.model.entity.PageBean
import io.reactivex.Observable
import com.jess.arms.mvp.IModel
interface LiveCurriculumModel : IModel {

    fun fetchCurriculumPage(
        params: Map<String, Any?>
    ): Observable<BaseResponse<PageBean<LiveCurriculumData>>>

}
