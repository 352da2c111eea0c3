/*
 * Offers static helpers taking this package's LoadingView, since no import overrides it, mirroring
 * its callbacks; each body is empty, so a call has no effect.
 */
package app.contract;

import java.util.List;
import java.util.Map;

public final class ViewHelper {
    public static void showLoading(LoadingView loadingView){
    }

    public static void showMessage(LoadingView loadingView, String msg) {
    }

    /**
     * The lists and map are raw types, unlike the typed parameters of
     * LoadingView.showCountryCodes.
     */
    public static void showCountryCodes(LoadingView loadingView, List data, List titles, Map colors) {
    }

    public static void hideLoading(LoadingView loadingView) {
    }

    public static void resetCountdown(LoadingView loadingView) {
    }

    public static void updateCountdown(LoadingView loadingView, String msg) {
    }

    public static void showPhoneBoundDialog(LoadingView loadingView) {
    }

}
