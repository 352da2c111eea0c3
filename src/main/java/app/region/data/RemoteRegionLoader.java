/*
 * Fetches every region from the platform server with an asynchronous GET authorized by the stored
 * token. It passes the response's "data" member, re-serialized to a JSON string, to the callback.
 * Network errors are ignored and parse errors only print a stack trace, so in those cases the
 * callback is never called.
 */
package app.region.data;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import app.core.ApiConfig;
import app.region.callback.RegionCallback;
import app.util.PrefsManager;

import okhttp3.Call;

/**
 * 从远程服务器加载数据
 */
public class RemoteRegionLoader {

    public void fetch(@NonNull Context context, @NonNull RegionCallback callback) {
        OkHttpUtils
                .get()
                .url(ApiConfig.getInstance().getPlatUrl() + "/common-server/region/allAreas")
                .headers(authHeaders())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        try {
                            // A body without "data" makes get return null, and the toString call
                            // then throws into the catch below.
                            String result = new JsonParser().parse(response).getAsJsonObject().get("data").toString();
                            callback.onResult(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @NonNull
    public final Map<String, String> authHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Sends the stored token as is; it is an empty string when none was saved.
        headers.put("Authorization", PrefsManager.getInstance().getToken());
        return headers;
    }

    public boolean isAvailable(Context context) {
        return true;
    }


}
