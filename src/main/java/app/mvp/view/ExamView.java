package app.mvp.view;

import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;

/**
 * Exam detail and medical commit screen. Each show has a matching hide, except setLoadingState.
 */
public interface ExamView extends app.contract.ClockExamView {

    void showLoading();

    void showExamDetail(ExamDetailBean detail);

    void showMedicalCommit(MedicalCommitParams data);

    void showData(Object data);

    void setLoadingState(boolean state);

    void hideLoading();

    void hideExamDetail(ExamDetailBean detail);

    void hideMedicalCommit(MedicalCommitParams data);

    void hideData(Object data);
}
