package app.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import k.r.a.g.e_2;
import k.t.a.a.b.d_2;
import k.t.a.a.c.c;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class OkHttpRequestClient implements e_2 {
    public boolean jsonMode;

    public OkHttpRequestClient() {
        this(false);
    }

    public OkHttpRequestClient(boolean jsonMode) {
        this.jsonMode = jsonMode;
    }


    @Override
    public void a(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final e_2.a callback) {
        k.t.a.a.b.b_2 requestBuilder = k.t.a.a.a.c();
        requestBuilder.a(url);
        k.t.a.a.b.a getBuilder = (k.t.a.a.b.a) requestBuilder;
        getBuilder.b(toStringMap(params));
        getBuilder.a().b(new c() {
                    @Override
                    public void a(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void a(String response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    @Override
    public void b(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final e_2.a callback) {
        k.t.a.a.d.f_2 requestCall;
        if (jsonMode) {
            k.t.a.a.b.b_2 requestBuilder = k.t.a.a.a.f();
            requestBuilder.a(url);
            d_2 postBodyBuilder = (d_2) requestBuilder;
            postBodyBuilder.b(k.r.a.i.g_2.a(params));
            postBodyBuilder.a(MediaType.parse("application/json; charset=utf-8"));
            requestCall = postBodyBuilder.a();
        } else {
            k.t.a.a.b.b_2 requestBuilder = k.t.a.a.a.e();
            requestBuilder.a(url);
            k.t.a.a.b.c postFormBuilder = (k.t.a.a.b.c) requestBuilder;
            postFormBuilder.b(toStringMap(params));
            requestCall = postFormBuilder.a();
        }
        requestCall.b(new c() {
            @Override
            public void a(Call call, Exception e, int id) {
                callback.onError(e);
            }

            @Override
            public void a(String response, int id) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void a(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final e_2.b_2 callback) {
        k.t.a.a.b.b_2 requestBuilder = k.t.a.a.a.c();
        requestBuilder.a(url);
        k.t.a.a.b.b_2 getBuilder = (k.t.a.a.b.a) requestBuilder;
        getBuilder.a((Object) url);
        ((k.t.a.a.b.a) getBuilder).a().b(new k.t.a.a.c.b_2(path, fileName) {

            @Override
            public void a(float progress, long total, int id) {
                callback.a(progress, total);
            }

            @Override
            public void a(Call call, Exception e, int id) {
                callback.onError(e);
            }

            @Override
            public void a(File response, int id) {
                callback.a(response);
            }

            @Override
            public void a(Request request, int id) {
                super.a(request, id);
                callback.onStart();
            }
        });
    }

    @Override
    public void a(@NonNull String url) {
        k.t.a.a.a.d().a(url);
    }

    public final Map<String, String> toStringMap(Map<String, Object> source) {
        Map<String, String> target = new TreeMap<>();
        for (Map.Entry<String, Object> sourceItem : source.entrySet()) {
            target.put(sourceItem.getKey(), sourceItem.getValue().toString());
        }
        return target;
    }
}
