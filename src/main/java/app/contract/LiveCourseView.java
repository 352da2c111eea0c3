/*
 * Screen contract for live courses that receives recommended lives, curriculum lists and teachers,
 * and that exposes its host Activity to callers.
 */
package app.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface LiveCourseView extends IView {
    void showRecommendLives(List<RecommenLiveBean> value);
    void showCurriculums(List<CurriculumInfosBean> value);
    Activity getActivity();
    void showTeachers(List<TeachersBean> value);
}
