package app.mvp.view;

import com.app.hongxinglin.mvp.model.LoadingMenu;

import com.jess.arms.mvp.IView;

/**
 * View that shows a loading menu and receives load errors.
 */
public interface LoadingView extends IView {

    void showLoadingMenu(LoadingMenu menu);

    void onError(Throwable e);
}
