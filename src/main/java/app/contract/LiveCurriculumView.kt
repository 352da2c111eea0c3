/*
 * View contract for live curriculum lists: it shows one received page, or a separate empty state.
 */
package app.contract

import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData
import com.app.hongxinglin.mvp.model.entity.PageBean
import com.jess.arms.mvp.IView
interface LiveCurriculumView : IView {

    fun showCurriculumPage(
        pageBean: PageBean<LiveCurriculumData>
    )

    fun showEmpty()

}
