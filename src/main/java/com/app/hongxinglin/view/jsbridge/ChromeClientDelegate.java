package com.app.hongxinglin.view.jsbridge;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * WebChromeClient that a BridgeWebView's screen plugs in, with the hooks a web screen needs on top
 * of the standard callbacks: activity results (file picking), configuration changes (full-screen
 * video), whether a full-screen custom view is up, the pre-Lollipop file chooser, and release.
 * Every hook does nothing here.
 */
public class ChromeClientDelegate extends WebChromeClient {

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig, Window window) {
    }

    /**
     * True while a full-screen custom view (such as an HTML5 video) is shown, so Back should leave
     * it first.
     */
    public boolean onCheckHideCustomView() {
        return false;
    }

    /**
     * File chooser of WebViews before Lollipop.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
    }

    /**
     * Drops what the delegate holds; called when its screen is destroyed.
     */
    public void release() {
    }
}
