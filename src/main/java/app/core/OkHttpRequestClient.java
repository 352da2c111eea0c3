/*
 * Adapts the update library's HTTP service interface onto OkHttpUtils request builders. GET
 * requests and form posts send parameters flattened to strings by toStringMap, while jsonMode
 * switches posts to a JSON body. Each response or error is forwarded to the library callback.
 * Downloads are tagged with their URL so that cancelDownload can cancel them by that same URL.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class OkHttpRequestClient implements IUpdateHttpService {
    /**
     * Chosen at construction and read on every asyncPost: true posts params as a UTF-8 JSON body,
     * false posts them as form fields. The no-argument constructor uses false.
     */
    public boolean jsonMode;

    public OkHttpRequestClient() {
        this(false);
    }

    public OkHttpRequestClient(boolean jsonMode) {
        this.jsonMode = jsonMode;
    }


    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final IUpdateHttpService.Callback callback) {
        OkHttpRequestBuilder requestBuilder = OkHttpUtils.get();
        requestBuilder.url(url);
        // OkHttpUtils.get() hands back a GetBuilder, so the cast gives access to params().
        GetBuilder getBuilder = (GetBuilder) requestBuilder;
        getBuilder.params(toStringMap(params));
        getBuilder.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final IUpdateHttpService.Callback callback) {
        RequestCall requestCall;
        if (jsonMode) {
            OkHttpRequestBuilder requestBuilder = OkHttpUtils.postString();
            requestBuilder.url(url);
            PostStringBuilder postBodyBuilder = (PostStringBuilder) requestBuilder;
            // In JSON mode, values keep their original types through UpdateUtils.toJson instead of
            // being turned into strings.
            postBodyBuilder.content(UpdateUtils.toJson(params));
            postBodyBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
            requestCall = postBodyBuilder.build();
        } else {
            OkHttpRequestBuilder requestBuilder = OkHttpUtils.post();
            requestBuilder.url(url);
            PostFormBuilder postFormBuilder = (PostFormBuilder) requestBuilder;
            postFormBuilder.params(toStringMap(params));
            requestCall = postFormBuilder.build();
        }
        requestCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final IUpdateHttpService.DownloadCallback callback) {
        OkHttpRequestBuilder requestBuilder = OkHttpUtils.get();
        requestBuilder.url(url);
        OkHttpRequestBuilder getBuilder = (GetBuilder) requestBuilder;
        // The URL tag is what lets cancelDownload find this call, so both must receive the
        // identical string.
        getBuilder.tag((Object) url);
        ((GetBuilder) getBuilder).build().execute(new FileCallBack(path, fileName) {

            @Override
            public void inProgress(float progress, long total, int id) {
                // Progress and total are passed straight through as the file callback reports
                // them.
                callback.onProgress(progress, total);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(e);
            }

            @Override
            public void onResponse(File response, int id) {
                callback.onSuccess(response);
            }

            // onBefore runs before the request is sent; the super call is kept, and then the
            // library is told the download has started.
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                callback.onStart();
            }
        });
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        OkHttpUtils.getInstance().cancelTag(url);
    }

    /**
     * Copies into a TreeMap, so keys come out sorted and each value becomes its toString(). For
     * example, {b=2, a=true} becomes {a="true", b="2"}.
     */
    public final Map<String, String> toStringMap(Map<String, Object> source) {
        Map<String, String> target = new TreeMap<>();
        for (Map.Entry<String, Object> sourceItem : source.entrySet()) {
            target.put(sourceItem.getKey(), sourceItem.getValue().toString());
        }
        return target;
    }
}
