// Stand-in for MVPArms (com.jess.arms) DefaultFormatPrinter: prints requests and responses to the
// Android log, one block per call.
package com.jess.arms.http.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public class DefaultFormatPrinter implements FormatPrinter {
    private static final String TAG = "ArmsHttpLog";

    @Override
    public void printJsonRequest(@NonNull Request request, @NonNull String bodyString) {
        log("Request", request.method() + " " + request.url() + "\n" + request.headers() + "\nBody: " + bodyString);
    }

    @Override
    public void printFileRequest(@NonNull Request request) {
        log("Request", request.method() + " " + request.url() + "\n" + request.headers() + "\nBody: (omitted)");
    }

    @Override
    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers,
                                  @Nullable MediaType contentType, @Nullable String bodyString,
                                  @NonNull List<String> segments, @NonNull String message, @NonNull String responseUrl) {
        log("Response", status(chainMs, isSuccessful, code, message, responseUrl) + "\n" + headers + "\nBody: " + bodyString);
    }

    @Override
    public void printFileResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers,
                                  @NonNull List<String> segments, @NonNull String message, @NonNull String responseUrl) {
        log("Response", status(chainMs, isSuccessful, code, message, responseUrl) + "\n" + headers + "\nBody: (omitted)");
    }

    private static String status(long chainMs, boolean isSuccessful, int code, String message, String responseUrl) {
        return (isSuccessful ? "OK " : "FAILED ") + code + " " + message + " " + responseUrl + " (" + chainMs + " ms)";
    }

    /**
     * Each block goes out in one Log.d call with bodies as received, while the MVPArms printer
     * pretty-prints JSON and XML inside a drawn border over several log lines.
     */
    private static void log(String kind, String text) {
        Log.d(TAG, "---- " + kind + " ----\n" + text);
    }
}
