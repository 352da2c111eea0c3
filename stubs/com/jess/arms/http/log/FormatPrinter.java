// Stand-in for MVPArms (com.jess.arms) FormatPrinter: how the RequestInterceptor prints requests and
// responses.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface FormatPrinter {

    /** A request whose body is text. */
    void printJsonRequest(@NonNull Request request, @NonNull String bodyString);

    /** A request with no body, or a body that is not text. */
    void printFileRequest(@NonNull Request request);

    void printJsonResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers,
                           @Nullable MediaType contentType, @Nullable String bodyString,
                           @NonNull List<String> segments, @NonNull String message, @NonNull String responseUrl);

    void printFileResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers,
                           @NonNull List<String> segments, @NonNull String message, @NonNull String responseUrl);
}
