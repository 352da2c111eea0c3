package com.app.hongxinglin.base;

import com.app.hongxinglin.mvp.model.LoadingMenu;

import app.contract.OrderDetailView;

/**
 * Turns a page-load state or a load error into the view's progress, content and error states.
 */
public final class BaseViewHelper {

    /**
     * Loading shows the progress; loaded hides it and shows the content; either failure hides it
     * and shows the error state.
     */
    public static void showLoadingMenu(OrderDetailView view, LoadingMenu menu) {
        if (menu == null) {
            return;
        }
        switch (menu) {
            case STATUS_LOADING:
                view.showProgress();
                break;
            case STATUS_LOADED:
                view.hideProgress();
                view.showContent();
                break;
            case STATUS_NETERROR:
            case STATUS_LOADERROR:
                view.hideProgress();
                view.showError();
                break;
            default:
                break;
        }
    }

    public static void onError(OrderDetailView view, Throwable e) {
        view.hideProgress();
        view.showError();
    }
}
