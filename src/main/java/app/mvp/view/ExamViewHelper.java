/*
 * Empty static counterparts of ExamView's default methods, each taking the view as its first
 * argument. Calling any of them has no effect.
 */
package app.mvp.view;

import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;

/**
 * No-op implementations for {@link ExamView}.
 */
public final class ExamViewHelper {

    /**
     * Like every method here it ignores its arguments, so a null view or payload is accepted.
     */
    public static void showLoading(ExamView view) {
    }

    public static void hideLoading(ExamView view) {
    }

    public static void showExamDetail(ExamView view, ExamDetailBean detail) {
    }

    public static void hideExamDetail(ExamView view, ExamDetailBean detail) {
    }

    public static void showMedicalCommit(ExamView view, MedicalCommitParams data) {
    }

    public static void hideMedicalCommit(ExamView view, MedicalCommitParams data) {
    }

    public static void showData(ExamView view, Object data) {
    }

    public static void setLoadingState(ExamView view, boolean state) {
    }

    public static void hideData(ExamView view, Object data) {
    }
}
