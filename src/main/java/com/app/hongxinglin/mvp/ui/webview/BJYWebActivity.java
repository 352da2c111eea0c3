/*
 * Opens a live-class or playback page in the shared web screen. It builds the page address from
 * the "param" extra, adds a custom-view handler and a request hook, and then lets the parent
 * activity load the address. The hook checks every request for the encoded home address; when it
 * appears, the hook returns to MainActivity and closes this screen. However the screen closes, the
 * static exit listener is told first.
 */
package com.app.hongxinglin.mvp.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.view.jsbridge.WebClientDelegate;
import com.baijiayun.live.ui.LiveSDKWithUI;

import java.net.URLEncoder;
import java.util.HashMap;

import app.core.ApiConfig;
import app.web.client.ChromeClientRouter;
import app.web.client.CustomViewHelper;
import app.util.PrefsManager;
import com.jess.arms.utils.LogUtils;

public class BJYWebActivity extends CommWebViewActivity {


    public HashMap<String,Object> params;
    /**
     * Query fragment "p=" followed by the URL-encoded base address, with "http" replaced by
     * "https" and "/home" appended. A request containing it means the page is heading home.
     */
    public final String encodedHomeParam = "p=" + URLEncoder.encode(ApiConfig.getInstance().getBaseUrl().replace("http","https") + "/home");

    /**
     * Static, so one listener is shared by every instance and outlives each screen; when it is
     * null, nothing is told on exit.
     */
    public static LiveSDKWithUI.LPRoomExitListener exitListener;


    /**
     * Example: params {isLive: "true", roomId: 5} with no userToken gives base +
     * "/bjyRoom?roomId=5&userToken=" + the stored token, with pair order following HashMap
     * iteration. A missing extra gives base + "/bjyPlayBack" with no query.
     */
    public final void buildLiveUrl() {
        params = (HashMap<String, Object>) getIntent().getSerializableExtra("param");
        // Any value whose text is "true", in any letter case, means live; a missing key or a null
        // map means playback.
        boolean isLive = params != null && Boolean.parseBoolean(String.valueOf(params.get("isLive")));
        StringBuilder builder = new StringBuilder(ApiConfig.getInstance().getBaseUrl());
        builder.append(isLive ? "/bjyRoom" : "/bjyPlayBack");
        if (params != null) {
            for (HashMap.Entry<String, Object> map : params.entrySet()) {
                String key = map.getKey();
                if ("isLive".equals(key)) {
                    continue;
                }
                //No leading '&'
                builder.append(builder.indexOf("?") >= 0 ? "&" : "?");
                builder.append(map.getKey());
                builder.append("=");
                builder.append(map.getValue());
            }
            // A userToken supplied in the map is kept; only when it is absent is the stored token
            // appended.
            if (!params.containsKey("userToken")){
                builder.append(builder.indexOf("?") >= 0 ? "&" : "?");
                builder.append("userToken=").append(PrefsManager.getInstance().getToken());
            }
        }
        // Replaces the url read from the "url" extra in the parent's onCreate.
        url = builder.toString();
    }

    @Override
    public void finish() {
        if (exitListener != null){
            // The listener gets this activity and a null second argument before the activity
            // actually finishes.
            exitListener.onRoomExit(this, null);
        }
        super.finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupWebClients();
        buildLiveUrl();
        // The parent's initData calls setupWebClients again through this override.
        super.initData(savedInstanceState);
    }

    @Override
    public void setupWebClients() {
        super.setupWebClients();

        ChromeClientRouter chromeClientRouter = getChromeClientDelegate();
        CustomViewHelper customViewHelper1 = new CustomViewHelper();
        // Custom views the page asks to show are placed in the root layout.
        customViewHelper1.setContainer(binding.llRoot);
        chromeClientRouter.setCustomViewHandler(customViewHelper1);


        getWebClientDelegate().setFallback(new WebClientDelegate() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.debugInfo(TAG, url);
                // CLEAR_TOP removes any activities above an existing MainActivity in the task.
                // Returning null lets the WebView carry on with the request itself.
                if (url.contains(encodedHomeParam)){
                    Intent intent = new Intent(BJYWebActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    return null;
                }
                return super.shouldInterceptRequest(view, url);
            }
        });
    }
}
