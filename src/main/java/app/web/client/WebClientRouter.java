/*
 * Routes WebViewClient callbacks to an optional fallback WebClientDelegate set through
 * setFallback. Page start and finish run the superclass first and then the fallback. Request
 * interception and URL overriding go to the fallback alone when it is set, otherwise to the
 * superclass. SSL errors are always cancelled, after the fallback has seen them, and the
 * superclass is never asked about them.
 */
package app.web.client;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.app.hongxinglin.view.jsbridge.WebClientDelegate;

public class WebClientRouter extends WebClientDelegate {

    public WebClientDelegate fallbackClient;

    public void setFallback(WebClientDelegate client) {
        fallbackClient = client;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (fallbackClient != null) {
            fallbackClient.onPageFinished(webView, url);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        if (fallbackClient != null) {
            fallbackClient.onPageStarted(webView, url, favicon);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (fallbackClient != null) {
            fallbackClient.onReceivedSslError(view, handler, error);
        }
        // Cancel runs whether or not a fallback exists, so this step is never skipped.
        handler.cancel();
    }

    @Override
    public void release() {
        // Only the reference is dropped; the fallback itself is not released before the superclass
        // cleans up.
        if (fallbackClient != null) {
            fallbackClient = null;
        }
        super.release();
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A null return from either path lets WebView load the resource itself, as WebViewClient
        // defines.
        if (fallbackClient != null) {
            return fallbackClient.shouldInterceptRequest(view, url);
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The fallback's answer replaces the superclass one entirely; true means the WebView does
        // not load the URL itself.
        if (fallbackClient != null) {
            return fallbackClient.shouldOverrideUrlLoading(view, url);
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Same routing as the String overload, for the request-object variant that also carries
        // method and headers.
        if (fallbackClient != null) {
            return fallbackClient.shouldInterceptRequest(view, request);
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }
}
