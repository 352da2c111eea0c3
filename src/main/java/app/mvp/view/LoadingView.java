package app.mvp.view;

import com.app.hongxinglin.mvp.model.LoadingMenu;

import com.jess.arms.mvp.IView;

/**
 * View that shows a loading menu and receives load errors; both are no-ops unless overridden.
 */
public interface LoadingView extends IView {

    default void showLoadingMenu(LoadingMenu menu) {
    }

    default void onError(Throwable e) {
    }
}
