// Stand-in for Tencent Cloud VOD's short-video upload SDK (TXUGCPublish), which is not served.
// Plain: nothing leaves the device. A publish with a signature and an existing video file
// "uploads" at once: progress reports the file size, and the result gives the local files'
// URIs as the video and cover URLs.
package com.tencent.ugc;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

public class TXUGCPublish {

    /**
     * publishVideo's answers: started, no signature, no readable video file.
     */
    private static final int OK = 0;
    private static final int NO_SIGNATURE = 1012;
    private static final int NO_VIDEO = 1013;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * 0 when the upload started; the listener then hears about it on the main thread.
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.signature)) {
            return NO_SIGNATURE;
        }
        final File video = param.videoPath == null ? null : new File(param.videoPath);
        if (video == null || !video.isFile()) {
            return NO_VIDEO;
        }
        final String coverPath = param.coverPath;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            long size = video.length();
            listener.onPublishProgress(size, size);
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            result.retCode = OK;
            result.descMsg = "";
            result.videoId = UUID.randomUUID().toString();
            result.videoURL = Uri.fromFile(video).toString();
            result.coverURL = TextUtils.isEmpty(coverPath) ? "" : Uri.fromFile(new File(coverPath)).toString();
            listener.onPublishComplete(result);
        });
        return OK;
    }
}
