/*
 * Holds static counterparts of CourseView callbacks, each taking the view first. Every body is
 * empty, so none of them reaches the view; calling finishPlay(view), for example, leaves playback
 * untouched. The class holds no state.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.List;

/**
 * CourseView 的空实现静态方法
 */
public final class CourseViewUtils {

    public static void showCurriculum(CourseView view, CurriculumInfosBean bean) {
    }


    public static void showVideoSign(CourseView view, VideoPSignBean bean) {
    }

    public static void playVideo(CourseView view, SuperPlayerModel model) {
    }

    public static void hideLoading(CourseView mView) {
    }

    public static void showDiscussList(CourseView view, List discussBeans) {
    }

    public static void updatePlayCount(CourseView courseView) {
    }

    public static void refreshView(CourseView courseView) {

    }

    public static void showError(CourseView courseView) {

    }

    /**
     * Does nothing with the view or the value, so it never reaches CourseView.setProgress or
     * updateProgress.
     */
    public static void setProgress(CourseView courseView, int progress) {

    }

    public static void finishPlay(CourseView courseView) {
    }

    public static void resetView(CourseView courseView) {
    }

    public static void updateView(CourseView courseView) {
    }

    public static void showEmpty(CourseView courseView) {
    }

    public static void showLoadingDialog(CourseView courseView) {
    }

    public static void hideLoadingDialog(CourseView courseView) {
    }
}
