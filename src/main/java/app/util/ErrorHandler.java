package app.util;

import com.app.hongxinglin.mvp.model.LoadingMenu;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.mvp.view.LoadingView;

/**
 * Turns a failed page load into the view's error state. The message itself is shown by the
 * request's error handler.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /**
     * A failure to reach the server shows the network-error state, any other the load-error
     * state.
     */
    public static void handleError(LoadingView view, Throwable e) {
        view.showLoadingMenu(isNetworkError(e) ? LoadingMenu.STATUS_NETERROR : LoadingMenu.STATUS_LOADERROR);
    }

    private static boolean isNetworkError(Throwable e) {
        return e instanceof UnknownHostException || e instanceof ConnectException
                || e instanceof SocketTimeoutException;
    }
}
