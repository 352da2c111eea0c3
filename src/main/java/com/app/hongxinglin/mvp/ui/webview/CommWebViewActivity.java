/*
 * Hosts a generic WebView page. onCreate reads the address, the back-forward flag and the share
 * flag from the intent and inflates the layout; initData wires the page and chrome delegates into
 * the WebView; onPostCreate loads the address. The delegates drive the progress bar, title, close
 * button and file choosing, and the activity forwards results, configuration changes and back
 * presses to them. Subclasses change behaviour by overriding setupWebClients or by replacing url
 * before onPostCreate. onDestroy releases the delegates and destroys the WebView, and after that
 * the getters return null.
 */
package com.app.hongxinglin.mvp.ui.webview;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityCommWebBinding;
import com.app.hongxinglin.mvp.presenter.CommWebViewPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;

import app.contract.ExamBaseContract;
import app.web.client.WebBackHandler;
import app.web.client.FileChooser;
import app.web.client.ChromeClientRouter;
import app.web.client.WebClientRouter;
import com.jess.arms.di.component.AppComponent;

public class CommWebViewActivity extends BaseAppActivity<CommWebViewPresenter> implements ExamBaseContract {

    /**
     * Address loaded in onPostCreate; a subclass may replace it before then.
     */
    public String url;
    public boolean showShare;
    public ActivityCommWebBinding binding;
    /**
     * Enabled by the "openBackForward" extra and bound to the WebView in setupWebClients.
     */
    public WebBackHandler backNavigator = new WebBackHandler();
    public WebClientRouter webClientDelegate = new WebClientRouter() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (backNavigator.canGoBack()){
                // The close button is visible only when the WebView has history, giving a one-step
                // exit while back moves page by page.
                binding.btnClose.setVisibility(view.canGoBack() ? View.VISIBLE:View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            binding.webView.setVisibility(View.VISIBLE);
        }
    };

    public ChromeClientRouter chromeClientDelegate = new ChromeClientRouter() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar hides from 95 upward. For example, 60 shows the bar at 60, and 97 hides it.
            if (newProgress >= 95){
                binding.progressBar.setVisibility(View.GONE);
            }else {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles and titles starting with "http" are skipped, so the header keeps its
            // previous text.
            if (!TextUtils.isEmpty(title) && !title.startsWith("http"))
                binding.tvTitle.setText(title);
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras are read and the binding inflated before super.onCreate, so anything the base
        // class runs during creation finds them set.
        url = getIntent().getStringExtra("url");
        backNavigator.setEnabled(getIntent().getBooleanExtra("openBackForward",false));
        showShare = getIntent().getBooleanExtra("showShare",false);
        binding = ActivityCommWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This only wires the delegates. Loading waits for onPostCreate, so a subclass's initData
        // can still change url.
        setupWebClients();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadPageUrl();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.tvShare.setVisibility(showShare ? View.VISIBLE : View.GONE);

        // Listeners are set in onStart, so they are reapplied each time the screen starts.
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnClose.setOnClickListener(v -> finish());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public WebClientRouter getWebClientDelegate() {
        return webClientDelegate;
    }

    public ChromeClientRouter getChromeClientDelegate() {
        return chromeClientDelegate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the chrome delegate's file chooser hand a picked file back to the page.
        this.chromeClientDelegate.onActivityResult(requestCode, resultCode, data);
    }


    public void setupWebClients(){
        binding.webView.setWebClientDelegate(webClientDelegate);
        backNavigator.setWebView(binding.webView);

        ChromeClientRouter chromeDelegate = this.chromeClientDelegate;
        FileChooser fileChooser = new FileChooser();
        // The chooser needs this activity to start the picker; its result comes back through
        // onActivityResult.
        fileChooser.setActivity(this);
        chromeDelegate.setFileChooser(fileChooser);
        binding.webView.setChromeClientDelegate(chromeClientDelegate);
    }

    public void loadPageUrl(){
        // A null or empty url loads nothing.
        if (!TextUtils.isEmpty(url))
            binding.webView.loadUrl(url);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The window is passed so the delegate can adjust it for the new configuration.
        this.chromeClientDelegate.onConfigurationChanged(newConfig,getWindow());
    }

    @Override
    public void onBackPressed() {
        if (this.chromeClientDelegate.onCheckHideCustomView()){
            // Back closes a custom view only in landscape; in portrait it falls through to page
            // history and then to the normal back action.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                this.chromeClientDelegate.onHideCustomView();
                return;
            }
        }

        //处理web返回事件
        if (backNavigator.canGoBack()){
            backNavigator.goBack();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Each reference is released once and then nulled, so the null checks stop a second
        // release and the getters return null afterwards.
        super.onDestroy();

        if (chromeClientDelegate != null){
            chromeClientDelegate.release();
            chromeClientDelegate = null;
        }

        if (webClientDelegate != null){
            webClientDelegate.release();
            webClientDelegate = null;
        }

        if (backNavigator != null){
            backNavigator.clearNext();
            backNavigator = null;
        }

        // The WebView is destroyed last, after its delegates are released.
        if (binding.webView != null)
            binding.webView.destroy();
    }
}
