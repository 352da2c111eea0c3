package app.contract

import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData
import com.app.hongxinglin.mvp.model.entity.PageBean
import k.l.a.e.d_2

/**
 * Callbacks that render a page of curriculum entries or an empty state.
 */
interface LiveCurriculumView : d_2 {

    fun showCurriculumPage(
        pageBean: PageBean<LiveCurriculumData>
    )

    fun showEmpty()

}
