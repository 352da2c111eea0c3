/*
 * Wraps a WebView's history so back navigation happens only while enabled and a view is attached;
 * otherwise canGoBack reports false and goBack does nothing. The next link is only ever cleared
 * here, never followed.
 */
package app.web.client;

import android.webkit.WebView;

public class WebBackHandler {

    public WebView webView;

    public WebBackHandler next;

    public boolean enabled;

    public boolean canGoBack() {
        if (webView != null && enabled) {
            return webView.canGoBack();
        }
        return false;
    }

    public void goBack() {
        if (webView != null && enabled) {
            webView.goBack();
        }
    }

    public void clearNext() {
        if (next != null) {
            next = null;
        }
    }

    public WebBackHandler setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public WebBackHandler setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
