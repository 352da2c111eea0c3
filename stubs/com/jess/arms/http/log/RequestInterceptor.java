// Stand-in for MVPArms (com.jess.arms) RequestInterceptor: the OkHttp interceptor that prints
// requests and responses at the chosen level and hands each response to the GlobalHttpHandler.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.ZipHelper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {
    public enum Level {
        /** Prints nothing. */
        NONE,
        /** Prints requests only. */
        REQUEST,
        /** Prints responses only. */
        RESPONSE,
        /** Prints both. */
        ALL
    }

    @Nullable
    private final GlobalHttpHandler mHandler;
    private final FormatPrinter mPrinter;
    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, FormatPrinter printer, Level printLevel) {
        this.mHandler = handler;
        this.mPrinter = printer;
        this.printLevel = printLevel;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            RequestBody body = request.body();
            if (body != null && isParseable(body.contentType())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                // This prints the body as sent, while MVPArms reads it from a copy of the request,
                // decodes URL-encoded text and pretty-prints JSON.
                mPrinter.printJsonRequest(request, buffer.readString(charset(body.contentType())));
            } else {
                mPrinter.printFileRequest(request);
            }
        }
        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;
        long t1 = System.nanoTime();
        // An IOException from proceed propagates with no log line here, while MVPArms logs it and
        // then rethrows.
        Response originalResponse = chain.proceed(request);
        long chainMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1);

        ResponseBody responseBody = originalResponse.body();
        String bodyString = null;
        if (responseBody != null && isParseable(responseBody.contentType())) {
            bodyString = readBody(originalResponse, responseBody);
        }
        if (logResponse) {
            String url = originalResponse.request().url().toString();
            if (bodyString != null) {
                mPrinter.printJsonResponse(chainMs, originalResponse.isSuccessful(), originalResponse.code(),
                        originalResponse.headers().toString(), responseBody.contentType(), bodyString,
                        request.url().encodedPathSegments(), originalResponse.message(), url);
            } else {
                mPrinter.printFileResponse(chainMs, originalResponse.isSuccessful(), originalResponse.code(),
                        originalResponse.headers().toString(), request.url().encodedPathSegments(),
                        originalResponse.message(), url);
            }
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        }
        return originalResponse;
    }

    /** Reads a copy of the body, so the caller can still read the response itself. */
    private static String readBody(Response response, ResponseBody body) throws IOException {
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();
        Charset charset = charset(body.contentType());
        // Only gzip is decoded here, while MVPArms also inflates zlib-encoded bodies.
        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            return ZipHelper.decompressForGzip(buffer.readByteArray(), charset.name());
        }
        return buffer.readString(charset);
    }

    private static Charset charset(@Nullable MediaType mediaType) {
        Charset charset = mediaType == null ? null : mediaType.charset(StandardCharsets.UTF_8);
        return charset == null ? StandardCharsets.UTF_8 : charset;
    }

    /** Text bodies: text/*, JSON, XML, HTML and form data. */
    static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String type = mediaType.toString().toLowerCase();
        return mediaType.type().equals("text") || type.contains("json") || type.contains("xml")
                || type.contains("html") || type.contains("x-www-form-urlencoded") || type.contains("plain");
    }
}
