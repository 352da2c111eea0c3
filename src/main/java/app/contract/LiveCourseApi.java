/*
 * Model contract for the live course screen. It fetches recommended lives, curriculum lists by
 * integer parameters or by a free-form query map, live status, and teachers, and it saves study
 * records. Every method returns an Observable of BaseResponse.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;
import com.app.hongxinglin.mvp.model.entity.StudyRecordParams;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

import com.jess.arms.mvp.IModel;

public interface LiveCourseApi extends IModel {
    Observable<BaseResponse<List<RecommenLiveBean>>> getRecommendLives(Map<String, Integer> params);
    Observable<BaseResponse> saveStudyRecord(StudyRecordParams body);
    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculums(Map<String, Integer> params);
    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumsByQuery(@QueryMap Map<String, Object> params);
    Observable<BaseResponse<LiveInfoStatusBean>> getLiveInfoStatus(@QueryMap Map<String, String> params);
    /**
     * The raw Map gives no type checking on keys or values at the call site.
     */
    Observable<BaseResponse<List<TeachersBean>>> getTeachers(Map params);
}
