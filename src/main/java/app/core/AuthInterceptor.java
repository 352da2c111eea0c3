/*
 * Global HTTP hook that stamps each outgoing request with the stored token and an API version
 * header, then inspects each result for session error codes. The string received as url is parsed
 * as a response envelope. Codes -501 and -502 trigger a blocking token refresh and a replay of the
 * request, and a rejected refresh clears the token and sends the user to login. Code -403 opens
 * the forbidden screen, and -510 resets preferences except the protocol flag and opens login.
 * Every other case, and any exception, returns the original response unchanged.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.RefreshTokenBean;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ForbidActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;

import java.util.concurrent.locks.ReentrantLock;

import app.util.PrefsManager;
import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ZipHelper;

/**
 * 权限拦截器，对token失效时，刷新token
 */
public class AuthInterceptor implements GlobalHttpHandler {

    public Context appContext;
    /**
     * Serializes the login-launch block below across network threads that reach it at the same
     * time.
     */
    public ReentrantLock requestLock = new ReentrantLock();

    public AuthInterceptor(Context context) {
        this.appContext = context;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String url, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        if (!TextUtils.isEmpty(url)) {
            try {
                BaseResponse baseResponse = ArmsUtils.obtainAppComponentFromContext(appContext).gson().fromJson(url, BaseResponse.class);
                if (baseResponse.getCode() == -501 || baseResponse.getCode() == -502) {
                    String token = PrefsManager.getInstance().getToken();
                    OkHttpClient okHttpClient = new OkHttpClient();
                    // The refresh call uses a fresh OkHttpClient, sends the old token as a query
                    // parameter, and blocks the current network thread.
                    Request request = new Request.Builder().url(ApiConfig.getInstance().getPlatUrl() + "user/user/appTokenInvalid?token=" + token).get().build();
                    Response refreshResponse = okHttpClient.newCall(request).execute();
                    if (refreshResponse.isSuccessful()) {
                        String loginstring = refreshResponse.body().string();
                        RefreshTokenBean refreshTokenBean = ArmsUtils.obtainAppComponentFromContext(appContext).gson().fromJson(loginstring, RefreshTokenBean.class);
                        if (refreshTokenBean.getCode() == 200) {
                            // The new token is saved before the replay so that later requests pick
                            // it up in onHttpRequestBefore.
                            PrefsManager.getInstance().setToken(refreshTokenBean.getData().getToken());
                            String refreshToken = refreshTokenBean.getData().getToken();
                            // Replays the original request with only the Authorization header
                            // swapped for the refreshed token.
                            Request newRequest = chain.request().newBuilder().header("Authorization", refreshToken).build();
                            Response newResponse = okHttpClient.newCall(newRequest).execute();
                            if (newResponse.code() == 200) {
                                String content;
                                ResponseBody body = newResponse.body();
                                MediaType mediaType = body.contentType();
                                // A gzip-encoded body is decompressed to a UTF-8 string. Either
                                // way, the text is rewrapped with the original content type.
                                if ("gzip".equalsIgnoreCase(newResponse.headers().get("Content-Encoding"))) {
                                    byte[] bytes = body.bytes();
                                    content = ZipHelper.decompressForGzip(bytes, "UTF-8");
                                } else {
                                    content = body.string();
                                }
                                body = ResponseBody.create(mediaType, content);
                                // The replayed body is grafted onto the original response, which
                                // keeps its status line and headers. A non-200 replay falls
                                // through, and the original response is returned.
                                return response.newBuilder().body(body).build();
                            }
                        }else {
                            // Refresh rejected: the token is cleared, and login is started only if
                            // no LoginActivity is alive; MainActivity is then closed if it is
                            // present.
                            PrefsManager.getInstance().setToken("");
                            if (!AppManager.getAppManager().activityClassIsLive(LoginActivity.class)){
                                requestLock.lock();
                                try {
                                    ArmsUtils.startActivity(new Intent(appContext, LoginActivity.class));
                                    // Holding the lock for a second makes other threads in this
                                    // block wait, which spaces out login launches before
                                    // MainActivity is closed.
                                    Thread.sleep(1000);
                                }finally {
                                    requestLock.unlock();
                                }
                                if (AppManager.getAppManager().activityClassIsLive(MainActivity.class)){
                                    AppManager.getAppManager().killActivity(MainActivity.class);
                                }
                            }
                        }
                    }
                } else if (baseResponse.getCode() == -403) {
                    PrefsManager.getInstance().setToken("");
                    if (!AppManager.getAppManager().activityClassIsLive(ForbidActivity.class)) {
                        ArmsUtils.startActivity(new Intent(appContext, ForbidActivity.class));
                    }
                } else if (baseResponse.getCode() == -510) {
                    new Handler(Looper.getMainLooper()).post(() -> ArmsUtils.makeText(appContext, baseResponse.getMessage()));
                    // The toast is posted to the main looper because this hook runs on a network
                    // thread.
                    PrefsManager.getInstance().resetKeepingProtocol();
                    ArmsUtils.startActivity(new Intent(appContext, LoginActivity.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // header() replaces any existing Authorization value. After the token has been cleared, an
        // empty value is still sent.
        return chain.request().newBuilder().header("Authorization", PrefsManager.getInstance().getToken())
                .header("x-api-v","1.0.2").build();
    }

}
