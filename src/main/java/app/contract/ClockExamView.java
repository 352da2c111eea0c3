package app.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalListBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import java.util.List;

import app.mvp.view.LoadingView;

/**
 * Clock-in, physical-exam and study-record screen. It extends LoadingView, so an implementer must
 * also supply every LoadingView callback.
 */
public interface ClockExamView extends LoadingView{

    @Override
    void showMenu(LoadingMenu menu);

    /**
     * 更新状态信息
     */
    void showClockData(ClockDataListBean stringList);

    void showClockDetail(ClockDetailBean clockDetailBean);

    void showClockNotice(ClockNoticeBean clockNoticeBean);

    void showUserComment(ClockUserCommentBean clockNoticeBean);

    void showCertificate(ExamCertificateBean bean);

    /**
     * Raw List; the element type is not checked when compiling.
     */
    void showMyList(List mList);

    void showMedicalCard(MedicalCardBean bean);

    void showText(String url);

    void showMedicalList(List list);

    void showExamDetails(List<ExamDetailBean> list);

    void showMedicalDetail(MedicalDetailBean medicalDetailBean);

    /**
     * 调整到跟进
     */
    void showExamIntroduce(ExamIntroduceBean examIntroduceBean);

    void showExamDetail(ExamIntroduceBean examIntroduceBean);

    void showThemeDetail(ClockThemeDetailBean themeDetailBean);

    void showStudyTime(StudyTimeBean studyTimeBean);

    void showEmpty();

    void showClockThemes(List<ClockThemeBean> themeBeans);




    /**
     * Takes any Object, so the implementer must check the runtime type before using it.
     */
    void showObject(Object object);

    void showMedicalClasses(List<MedicalClassBean> classes);

    void showCalendar(List<ClockCalendarBean> calendarBeans);

    void showClockRank(ClockRankBean rankBeans);

    /**
     * Element type matches what ClockExamApi.queryClockCommentList returns, so that list can be
     * passed straight through.
     */
    void showRankList(List<ClockUserCommentBean.DataBean> dataBeans);

    void showStudyRunks(List<StudyRunkBean> runkBeans);


    /**
     * 分页
     */
    void showPage(PageBean<ClassRecorderBean> object);

    void showClockDataList(List<ClockDataListBean> clockDataBeans);

    /**
     * 查询结果
     */
    void showResult(Object object);


    void showVideoSign(VideoPSignBean videoPSignBean);


    /**
     * 病人信息
     */
    void showPatients(List<MedicalPatientBean> object);

    void showError();

    /**
     * Receives a bare int code; the meaning of each value is defined by the caller.
     */
    void showStatus(int code);

    void setProgress(int progress);

    /**
     * 荣耀榜
     */
    void showMedicalHonors(List<MedicalHonorBean> honors);

    void showUploadedImages(List<UploadImageBean> imageBeans);

    void showMedicalWays(List<MedicalWayBean> ways);


    void refresh();

    /**
     * score is a primitive int, but totalTime is a boxed Long and may be null.
     */
    void showPoints(int score, Long totalTime);

    Activity getActivity();

    void showMedicalItems(List<MedicalListBean> list);

}
