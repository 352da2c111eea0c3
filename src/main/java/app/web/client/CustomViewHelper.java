/*
 * Shows a WebView-supplied custom view by adding it to a container, keeping the page's callback
 * and forcing the current activity into landscape; hiding removes the view, answers the callback
 * and forces portrait. A view counts as showing only while both customView and container are
 * non-null, so setContainer must be called before showCustomView does anything.
 * applyOrientationFlags separately swaps fullscreen window flags on configuration changes.
 */
package app.web.client;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;

import com.jess.arms.integration.AppManager;

public class CustomViewHelper {

    public ViewGroup container;

    public View customView;

    public WebChromeClient.CustomViewCallback customViewCallback;

    public CustomViewHelper setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public void hideCustomView() {
        if (!isCustomViewShowing()) {
            return;
        }
        customView.setVisibility(View.GONE);

        container.removeView(customView);
        // Nulling customView makes isCustomViewShowing false, so a second hide returns early.
        customView = null;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        // Orientation is set on whichever activity AppManager reports as current, undoing the
        // landscape request made by showCustomView.
        AppManager.getInstance().getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while one is showing is refused by telling the page its view is already
        // hidden, leaving the current view in place.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Without a container the request is dropped, and the callback is neither kept nor
        // answered.
        if (container == null) {
            return;
        }
        customView = view;
        customView.setVisibility(View.VISIBLE);

        customViewCallback = callback;
        container.addView(customView);
        AppManager.getInstance().getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public boolean isCustomViewShowing() {
        if (customView == null) {
            return false;
        }
        return container != null;
    }

    public void applyOrientationFlags(Configuration newConfig, Window window) {
        if (window == null || newConfig == null) {
            return;
        }
        // Portrait leaves fullscreen and forces the status bar back, landscape does the reverse,
        // and any other value, such as undefined, changes nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }
}
