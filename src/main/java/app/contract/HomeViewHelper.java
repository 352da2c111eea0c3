/*
 * Static hooks keyed on a HomeView, each with an empty body. Calls never reach the view, so no
 * show or loading method on it runs through them, and any null argument passes without error.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AdverResultBean;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;

import java.util.List;

// No-op hooks taking a HomeView.
public final class HomeViewHelper {
    public static void bindAdverResult(HomeView view, AdverResultBean value) {}

    public static void bindBoolean(HomeView view, Boolean value) {}

    /**
     * The Throwable is ignored and not rethrown, so an error routed here goes unreported.
     */
    public static void bindError(HomeView view, Throwable value) {}

    public static void bindHome(HomeView view) {}

    /**
     * The raw List takes any element type with no check, since the body never reads it.
     */
    public static void bindList(HomeView view, List value) {}

    public static void bindLiveData(HomeView view, LiveDataBean value) {}

    public static void bindLoadingMenu(HomeView view, LoadingMenu value) {}

    public static void bindMainRecommend(HomeView view, MainRecomendBean value) {}

    public static void bindMedicalCard(HomeView view, MedicalCardBean value) {}

    public static void bindNearCurriculum(HomeView view, UserNearCurrInfoBean value) {}

    /**
     * Like bindList, it accepts a raw List and does nothing with it.
     */
    public static void showList(HomeView view, List value) {}

    public static void showLoading(HomeView view) {}
}
