package app.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AdverResultBean;
import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface HomeView extends IView {
    void showLoadingMenu(LoadingMenu value);
    void showAdverts(List<AdvertBean> value);
    void showAdverResult(AdverResultBean value);
    void showLiveData(LiveDataBean value);
    void showMainRecommend(MainRecomendBean value);
    void showMedicalCard(MedicalCardBean value);
    void showNearCurriculum(UserNearCurrInfoBean value);
    /**
     * Boxed Boolean: unboxing a null argument throws NullPointerException. A no-op for screens
     * that don't show it.
     */
    default void showBoolean(Boolean value) {}
    void showCurriculums(List<CurriculumInfosBean> value);
    /**
     * onError receives the raw Throwable, so the implementer chooses what to display.
     */
    void onError(Throwable value);
    Activity getActivity();
    /**
     * showEmpty carries no data and is a separate call from showCurriculums with an empty list.
     */
    void showEmpty();
    /**
     * A study record was sent. Screens that don't react leave it as a no-op.
     */
    default void onStudyRecordSaved() {}
}
