package app.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.List;

import app.mvp.view.LoadingView;

/**
 * Screen contract for course playback. It extends LoadingView, so an implementer must also supply
 * every LoadingView callback.
 */
public interface CourseView extends LoadingView {
    /**
     * 开始播放
     */
    void playVideo(SuperPlayerModel videoSign);

    void showCurriculum(CurriculumInfosBean curriculumInfoBean);

    void showVideoSign(VideoPSignBean videoPSignBean);

    void setProgress(int progress);

    /**
     * finish
     */
    void finishPlay();

    void updatePlayCount();

    void refreshView();

    void resetView();

    /**
     * Gives a presenter the host Activity for work that needs one.
     */
    Activity getActivity();

    void showDiscussList(List<DiscussBean> discussBeans);

    /**
     * The callbacks below are answered by some screens only, so each does nothing by default.
     * onLoadComplete ends a load whether it succeeded or not.
     */
    default void onLoadComplete() {
    }

    /**
     * The course was collected or uncollected; the screen flips its collect state.
     */
    default void showLoadingDialog() {
    }

    default void hideLoadingDialog() {
    }

    /**
     * The image permissions were granted; the screen opens its image picker.
     */
    default void showEmpty() {
    }

    /**
     * The evaluation was submitted.
     */
    default void showIssueSuccess() {
    }

}
