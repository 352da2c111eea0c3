/*
 * Shows one web page in a WebView. The url and an optional title come from the intent, the page's
 * own title replaces the header text once it arrives, and a progress bar tracks loading. initData
 * configures the settings, installs a client that logs load errors and cancels loads with
 * certificate errors, adds a chrome client for progress and title, and then loads the url.
 * onDestroy stops and destroys the WebView before the base teardown.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class WebActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.webParentView)
    public RelativeLayout webParentView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;


    /**
     * Empty because this screen has no presenter to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // An empty or missing title keeps the existing header until onReceivedTitle sets the page
        // title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        url = getIntent().getStringExtra("url");


        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);//支持js

        // Mixed content mode needs API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//不加载不安全的脚本和框架
        }
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);//显示缩放按钮
        settings.setUseWideViewPort(true);

        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE sends each load to the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // With the wide viewport on, overview mode zooms out so that a page wider than the screen
        // first fits its width.
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);//开启 DOM storage API 功能
        settings.setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors are only logged and then passed to the default handling; the page is not
                // replaced or retried.
                Log.d("onReceivedSslError", "-----onReceivedError---");
                super.onReceivedError(view, request, error);

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                Log.d("onReceivedSslError", "-----onReceivedHttpError---"+errorResponse.toString());
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // All three callbacks log under the same tag, so filtering logcat on it shows
                // every load failure.
                Log.d("onReceivedSslError", "-----onReceivedSslError---");
                //证书错误时停止加载
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Returns early if the bound progress bar field is null.
                if (progressBar == null) {
                    return;
                }
                // 100 means the page is fully loaded, which hides the bar; any lower value shows
                // the bar at that percentage.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (txtTitle != null) {
                    txtTitle.setText(title);
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // stopLoading runs before destroy so no load is in progress when the WebView is released,
        // and both run before super.onDestroy.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Set in initData from the "url" extra and used only there.
     */
    public String url;
}
