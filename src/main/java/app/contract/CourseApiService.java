/*
 * Declares the reactive calls behind course playback: course info, play count, video signature,
 * discussion list, collecting, uploads, record submission, and collect and like counts. Each one
 * returns an RxJava Observable wrapped in BaseResponse, except fetchVideoSign, whose signature
 * matches the one in ClockExamApi. @QueryMap sends map entries as query parameters, and @PartMap
 * with a MultipartBody.Part sends a multipart upload.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBody;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import com.jess.arms.mvp.IModel;

public interface CourseApiService extends IModel {
    /**
     * 获取课程信息
     */
    Observable<BaseResponse<CurriculumInfosBean>> loadCurriculumInfo(Map<String, String> bodys);

    /**
     * 记录课程状态
     */
    Observable<BaseResponse<Integer>> queryPlayCount(Map<String, String> bodys);

    /**
     * 获取视频信息
     */
    Observable<VideoPSignBean> fetchVideoSign(@QueryMap Map<String, String> bodys);

    /**
     * 讨论区
     */
    Observable<BaseResponse<List<DiscussBean>>> listDiscuss(@QueryMap Map<String, Integer> bodys);

    /**
     * Returns a BaseResponse with no typed payload; OrderApi.collect has the identical signature
     * and CollectionParams argument.
     */
    Observable<BaseResponse> collect(CollectionParams params);

    /**
     * 上传心得体会
     */
    Observable<BaseResponse> uploadImageBody(UploadImageBody image);

    /**
     * 上传文件
     */
    Observable<BaseResponse<UploadImageBean>> uploadFile(@PartMap Map<String, Integer> bodys, MultipartBody.Part image);

    /**
     * Sends every map entry as a query parameter and returns no typed payload.
     */
    Observable<BaseResponse> submitRecord(@QueryMap Map<String, String> bodys);

    /**
     * 查询收藏计数
     */
    Observable<BaseResponse<Integer>> queryCollectCount(Map<String, Object> bodys);

    /**
     * 点赞计数
     */
    Observable<BaseResponse<Integer>> queryLikeCount(Map<String, Object> bodys);


}
