package app.mvp.view;

import com.app.hongxinglin.mvp.model.LoadingMenu;

import app.framework.base.mvp.BaseView;

/**
 * View that shows a loading menu and receives load errors.
 */
public interface LoadingView extends BaseView {

    void showLoadingMenu(LoadingMenu menu);

    void onError(Throwable e);
}
