// Stand-in for OkHttpUtils (com.zhy.http.okhttp): a callback that saves the response body as
// destFileDir/destFileName, reports the progress on the main thread and gets the saved file.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        ResponseBody body = response.body();
        final long total = body.contentLength();
        File dir = new File(destFileDir);
        // OkHttpUtils ignores a failed mkdirs; this stub throws an IOException instead.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new java.io.IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        Handler main = new Handler(Looper.getMainLooper());
        byte[] buffer = new byte[8192];
        long sum = 0;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                sum += len;
                // When the length is unknown (total -1), this stub reports progress 0, whereas
                // OkHttpUtils divides by total anyway.
                final float progress = total > 0 ? sum * 1.0f / total : 0f;
                main.post(() -> inProgress(progress, total, id));
            }
            out.flush();
        }
        return file;
    }
}
