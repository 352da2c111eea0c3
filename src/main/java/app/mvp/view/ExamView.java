package app.mvp.view;

import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;

/**
 * Exam detail and medical commit screen. Each show has a matching hide, except setLoadingState.
 * Every method does nothing unless overridden, so a listener overrides only what it needs.
 */
public interface ExamView extends app.contract.ClockExamView {

    default void showLoading() {
    }

    default void showExamDetail(ExamDetailBean detail) {
    }

    default void showMedicalCommit(MedicalCommitParams data) {
    }

    default void showData(Object data) {
    }

    default void setLoadingState(boolean state) {
    }

    default void hideLoading() {
    }

    default void hideExamDetail(ExamDetailBean detail) {
    }

    default void hideMedicalCommit(MedicalCommitParams data) {
    }

    default void hideData(Object data) {
    }

    @Override
    default void showMessage(String message) {
    }
}
