package com.app.hongxinglin.view.jsbridge;

import android.webkit.WebViewClient;

/**
 * WebViewClient that a BridgeWebView's screen plugs in, with a release hook for when the screen
 * is destroyed.
 */
public class WebClientDelegate extends WebViewClient {

    public void release() {
    }
}
