/*
 * Empty static counterparts of LoadingView's defaults; showError pairs with onError, and neither
 * method uses its arguments.
 */
package app.mvp.view;

import com.app.hongxinglin.mvp.model.LoadingMenu;

/**
 * No-op implementations for {@link LoadingView}.
 */
public final class LoadingViewHelper {

    public static void showLoadingMenu(LoadingView view, LoadingMenu menu) {

    }

    public static void showError(LoadingView view, Throwable e) {

    }
}
