/*
 * Routes WebChromeClient callbacks to up to three handlers: a CustomViewHelper for custom views, a
 * FileChooser for upload pickers, and a fallback ChromeClientDelegate. Most callbacks try the
 * specialised handler first, then fallbackClient, then the superclass, so exactly one of them
 * acts. Progress and title events instead always reach the superclass and are also forwarded to
 * the fallback. Handlers are set through chaining setters before the WebView uses this client, and
 * release drops all three references before the superclass release runs.
 */
package app.web.client;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.app.hongxinglin.view.jsbridge.ChromeClientDelegate;

public class ChromeClientRouter extends ChromeClientDelegate {

    /**
     * When set, owns showing, hiding and orientation handling of custom views;
     * onCheckHideCustomView consults only this helper and the superclass.
     */
    public CustomViewHelper customViewHandler;

    public FileChooser fileChooser;

    /**
     * Receives the callbacks neither handler takes; it is assigned directly as a public field,
     * since neither chaining setter touches it.
     */
    public ChromeClientDelegate fallbackClient;

    /**
     * Returns this so setup can be chained, for example new
     * ChromeClientRouter().setCustomViewHandler(h).setFileChooser(f).
     */
    public ChromeClientRouter setCustomViewHandler(CustomViewHelper customViewHandler) {
        this.customViewHandler = customViewHandler;
        return this;
    }

    public ChromeClientRouter setFileChooser(FileChooser fileChooser) {
        this.fileChooser = fileChooser;
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // While a chooser is set it takes every activity result, and it ignores request codes
        // other than its own, so the fallback never sees results, even unrelated ones.
        if (fileChooser != null) {
            fileChooser.handleActivityResult(requestCode, resultCode, data);
        } else if (fallbackClient != null) {
            fallbackClient.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCheckHideCustomView() {
        // Reports true only while the helper holds a custom view inside a container; with no
        // helper the superclass decides, and fallbackClient is never asked.
        if (customViewHandler != null) {
            return customViewHandler.isCustomViewShowing();
        } else {
            return super.onCheckHideCustomView();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig, Window window) {
        // Lets the helper swap fullscreen window flags to match the new orientation.
        if (customViewHandler != null) {
            customViewHandler.applyOrientationFlags(newConfig, window);
        } else if (fallbackClient != null) {
            fallbackClient.onConfigurationChanged(newConfig, window);
        } else {
            super.onConfigurationChanged(newConfig, window);
        }
    }

    @Override
    public void onHideCustomView() {
        if (customViewHandler != null) {
            customViewHandler.hideCustomView();
        } else if (fallbackClient != null) {
            fallbackClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The superclass runs before the fallback here, unlike the routed callbacks, where only
        // one handler acts.
        super.onProgressChanged(view, newProgress);
        if (fallbackClient != null) {
            fallbackClient.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (fallbackClient != null) {
            fallbackClient.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (customViewHandler != null) {
            customViewHandler.showCustomView(view, callback);
        } else if (fallbackClient != null) {
            fallbackClient.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
        FileChooserParams fileChooserParams) {
        // FileChooser.showFileChooser always returns true, which tells WebView that
        // filePathCallback is now owned and will be answered later through onActivityResult.
        if (fileChooser != null) {
            return fileChooser.showFileChooser(webView, filePathCallback, fileChooserParams);
        } else if (fallbackClient != null) {
            return fallbackClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // Single-Uri picker path; its result comes back through the same onActivityResult routing
        // as the array path.
        if (fileChooser != null) {
            fileChooser.openFileChooser(uploadMsg);
        } else if (fallbackClient != null) {
            fallbackClient.openFileChooser(uploadMsg);
        } else {
            super.openFileChooser(uploadMsg);
        }
    }

    @Override
    public void release() {
        // Only the references are dropped; none of the handlers, including the fallback, is
        // released itself.
        if (customViewHandler != null) {
            customViewHandler = null;
        }
        if (fileChooser != null) {
            fileChooser = null;
        }
        if (fallbackClient != null) {
            fallbackClient = null;
        }
        super.release();
    }
}
