// Stand-in for MVPArms (com.jess.arms) GlobalHttpHandler: sees every request before it is sent and
// every response before the app reads it.
package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    /**
     * @param httpResult the response body as text, or null when it is not text (a file, an image)
     * @return the response handed on to the caller
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** @return the request that is sent instead */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
