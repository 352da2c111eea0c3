/*
 * Defines the course-list callbacks for classifications, courses, a loading menu and errors. The
 * single-type import makes LoadingView here resolve to app.mvp.view.LoadingView, not the
 * same-named interface in this package.
 */
package app.contract;

import app.mvp.view.LoadingView;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface CurriculumView extends LoadingView {

    void showClassifies(List<ClassifyDataBean> mDataBeans);

    void showCurriculums(List<CurriculumInfosBean> list);

    /**
     * Course-list loads report their state here and their errors to onError.
     */
    void showLoadingMenu(LoadingMenu menu);

    void onError(Throwable e);
}
