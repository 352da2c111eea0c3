/*
 * Declares the model calls for loading classifications and course lists, both from
 * String-to-Integer parameter maps. Each returns an RxJava Observable of a BaseResponse wrapping a
 * list.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CurriculumContract extends IModel {
    /**
     * 获取分类信息
     */
    Observable<BaseResponse<List<ClassifyDataBean>>> loadClassifies(Map<String, Integer> params);

    /**
     * 课程列表
     */
    Observable<BaseResponse<List<CurriculumInfosBean>>> loadCurriculums(Map<String, Integer> params);
}
