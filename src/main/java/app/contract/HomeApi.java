/*
 * Model contract behind the home screen. It reads adverts, curriculum lists, config, login status,
 * live status, the nearest curriculum, recommended lives, a page of medical cards, home status and
 * the main recommendation, and it sends study records. Each call yields an RxJava Observable of
 * BaseResponse, and the payload type in angle brackets is what a subscriber unpacks.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ConfigBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;
import com.app.hongxinglin.mvp.model.entity.StudyRecordParams;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

import com.jess.arms.mvp.IModel;

public interface HomeApi extends IModel {
    Observable<BaseResponse<List<AdvertBean>>> getAdverts(Map<String, Integer> params);
    /**
     * The response is a raw BaseResponse with no payload type, so callers can only inspect the
     * wrapper.
     */
    Observable<BaseResponse> saveStudyRecord(StudyRecordParams body);
    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculums(Map<String, Integer> params);
    Observable<BaseResponse<ConfigBean>> getConfig();
    /**
     * The payload is a boxed Boolean, so unpacking it into a boolean throws if it is null.
     */
    Observable<BaseResponse<Boolean>> getLoginStatus();
    Observable<BaseResponse<LiveInfoStatusBean>> getLiveInfoStatus(@QueryMap Map<String, String> params);
    Observable<BaseResponse<UserNearCurrInfoBean>> getNearCurriculum();
    Observable<BaseResponse<List<RecommenLiveBean>>> getRecommendLives(Map<String, Integer> params);
    /**
     * Medical cards come back wrapped in a PageBean rather than a plain list, unlike adverts and
     * lives.
     */
    Observable<BaseResponse<PageBean<MedicalCardBean>>> getMedicalCards(Map<String, Object> params);
    Observable<BaseResponse> getHomeStatus();
    Observable<BaseResponse<MainRecomendBean>> getMainRecommend();
}
