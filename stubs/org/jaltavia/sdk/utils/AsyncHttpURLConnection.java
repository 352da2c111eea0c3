// Stand-in for the BRTC SDK's AsyncHttpURLConnection (org.jaltavia.sdk.utils): sends one request
// with HttpURLConnection on a background thread and hands the body (or the failure) to the callback.
package org.jaltavia.sdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AsyncHttpURLConnection {

    public enum HTTPMETHOD { GET, POST }

    /** onHttpComplete(body) on success, a(error) on failure */
    public interface c {
        void onHttpComplete(String response);

        void a(Exception e);
    }

    private final HTTPMETHOD method;
    private final String url;
    private final String body;
    private final c callback;
    private final int timeoutMs;
    private String contentType;

    public AsyncHttpURLConnection(HTTPMETHOD method, String url, String body, c callback, int timeoutMs) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.callback = callback;
        this.timeoutMs = timeoutMs;
    }

    /** sets the Content-Type of the body */
    public void a(String contentType) {
        this.contentType = contentType;
    }

    /** sends the request */
    public void b() {
        new Thread(this::send, "AsyncHttpURLConnection").start();
    }

    private void send() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method.name());
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            if (contentType != null) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            if (body != null && method == HTTPMETHOD.POST) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                callback.a(new Exception("HTTP " + code + " from " + url));
                return;
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buf.write(chunk, 0, n);
                }
            }
            callback.onHttpComplete(buf.toString("UTF-8"));
        } catch (Exception e) {
            callback.a(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
