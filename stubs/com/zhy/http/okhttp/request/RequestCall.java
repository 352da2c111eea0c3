// Stand-in for OkHttpUtils (com.zhy.http.okhttp): sends a built request through OkHttp; the
// callback's onBefore, onError / onResponse and onAfter run on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(final Callback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Handler main = new Handler(Looper.getMainLooper());
        // Every callback here gets id 0, while the library passes the id set with the request
        // builder's id(...); the library also accepts a null callback, which here fails once
        // onBefore is posted.
        final int id = 0;
        main.post(() -> callback.onBefore(request, id));
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        fail(c, new IOException("Canceled!"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        fail(c, new IOException("request failed , response's code is : " + response.code()));
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    main.post(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(c, e);
                } finally {
                    response.close();
                }
            }

            private void fail(Call c, Exception e) {
                main.post(() -> {
                    callback.onError(c, e, id);
                    callback.onAfter(id);
                });
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
