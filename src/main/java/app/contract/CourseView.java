package app.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.List;

import app.mvp.view.LoadingView;

/**
 * Screen contract for course playback. Every callback but getActivity and setProgress does nothing
 * by default (CourseViewUtils holds the same empty bodies), so a screen overrides only the ones it
 * answers.
 */
public interface CourseView extends LoadingView {
    /**
     * 开始播放
     */
    default void playVideo(SuperPlayerModel videoSign) {
    }

    default void showCurriculum(CurriculumInfosBean curriculumInfoBean) {
    }

    default void showVideoSign(VideoPSignBean videoPSignBean) {
    }

    /**
     * The like of the row at this position was switched. It stays abstract: in an activity the
     * final Activity.setProgress(int) answers it, so activities answer updateProgress instead.
     */
    void setProgress(int progress);

    default void updateProgress(int progress) {
    }

    /**
     * finish
     */
    default void finishPlay() {
    }

    default void updatePlayCount() {
    }

    default void refreshView() {
    }

    default void resetView() {
    }

    default void updateView() {
    }

    /**
     * Gives a presenter the host Activity for work that needs one.
     */
    Activity getActivity();

    default void showDiscussList(List<DiscussBean> discussBeans) {
    }

    @Override
    default void showLoadingMenu(LoadingMenu menu) {
    }

    @Override
    default void onError(Throwable e) {
    }

    /**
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
