/*
 * Turns errors from RxJava streams into a user toast after logging them under the Catch-Error tag.
 * Network, timeout, HTTP and parsing failures get fixed messages. Other errors show their own
 * message, and a null throwable shows the unknown-error text.
 */
package app.core;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * RxJava2错误统一处理
 */

public class ResponseErrorHandler implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable throwable) {
        Timber.tag("Catch-Error").d(throwable);
        // Starts from the throwable's own message, which may itself be null; the type checks below
        // override it.
        String toastMessage = throwable == null ? "未知错误" : throwable.getMessage();
        if (throwable instanceof UnknownHostException) {
            toastMessage = "当前网络不可用";
        } else if (throwable instanceof SocketTimeoutException) {
            toastMessage = "请求网络超时";
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            toastMessage = getHttpErrorMessage(httpException);
        } else if (throwable instanceof JsonParseException
                || throwable instanceof ParseException
                || throwable instanceof JSONException
                || throwable instanceof JsonIOException) {
            toastMessage = "数据解析错误";
        }
        // NullPointerExceptions are logged above but never toasted. This check runs after the
        // message is chosen, so only the toast is skipped.
        if(throwable instanceof NullPointerException){
            return;
        }
        ArmsUtils.makeText(context, toastMessage);
    }

    /**
     * Maps the HTTP status to a fixed message for 500, 404, 403 and 307. Any other code, such as
     * 401, uses the exception's own message.
     */
    public final String getHttpErrorMessage(HttpException exception) {
        String message = "";
        if (exception.code() == 500) {
            message = "服务器异常,操作失败";
        } else if (exception.code() == 404) {
            message = "请求地址不存在";
        } else if (exception.code() == 403) {
            message = "请求被服务器拒绝";
        } else if (exception.code() == 307) {
            message = "请求被重定向到其他页面";
        } else {
            message = exception.message();
        }
        return message;
    }
}
