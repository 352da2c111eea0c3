/*
 * Loading screen contract for massage results: details, refresh data, a video signature, patients,
 * and untyped objects or lists. Every method has an empty default, so an implementer overrides
 * only the results it shows.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import java.util.List;

import app.mvp.view.LoadingView;
import com.app.hongxinglin.mvp.model.LoadingMenu;

/**
 * Every method does nothing unless overridden; each screen shows only the results it asks for.
 */
public interface MassageView extends LoadingView {
    /**
     * It overrides the LoadingView method with an empty body, so the loading menu is ignored
     * unless a screen overrides it again.
     */
    @Override
    default void showLoadingMenu(LoadingMenu menu) {
    }
    /**
     * Errors are dropped by default, so a screen that must report failures has to override this.
     */
    @Override
    default void onError(Throwable e) {
    }
    default void showMassageDetail(MassageDetailBean value) {
    }
    default void showRefreshXue(RefreshXueBean value) {
    }
    default void showVideoSign(VideoPSignBean value) {
    }
    default void showObject(Object value) {
    }
    /**
     * It takes a raw List plus an int, and the default ignores both.
     */
    default void showListAt(List value, int index) {
    }
    default void showTwoLists(List value, List second) {
    }
    default void showPatients(List<MedicalPatientBean> value) {
    }
}
