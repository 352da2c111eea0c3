package com.app.hongxinglin.view.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView for the app's web pages, with JavaScript and DOM storage on. The screen plugs in a
 * WebClientDelegate and a ChromeClientDelegate; the chrome delegate sits behind a
 * BridgeChromeClient, so it can be swapped or cleared while the view lives.
 */
public class BridgeWebView extends WebView {

    public BridgeChromeClient bridgeChromeClient = new BridgeChromeClient();
    public WebClientDelegate webClientDelegate;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebChromeClient(bridgeChromeClient);
    }

    public void setWebClientDelegate(WebClientDelegate delegate) {
        this.webClientDelegate = delegate;
        setWebViewClient(delegate);
    }

    public void setChromeClientDelegate(ChromeClientDelegate delegate) {
        bridgeChromeClient.setDelegate(delegate);
    }

    /**
     * Lets go of the delegates before the WebView itself is destroyed.
     */
    @Override
    public void destroy() {
        bridgeChromeClient.setDelegate(null);
        webClientDelegate = null;
        stopLoading();
        removeAllViews();
        super.destroy();
    }
}
