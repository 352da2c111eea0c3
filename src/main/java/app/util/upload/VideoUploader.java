package app.util.upload;

import android.content.Context;

import com.tencent.ugc.TXUGCPublish;
import com.tencent.ugc.TXUGCPublishTypeDef;

/**
 * Uploads a video and its cover to Tencent Cloud VOD through its upload SDK, and reports to the
 * UploadListener on the main thread.
 */
public class VideoUploader {

    private final TXUGCPublish publish;
    private UploadListener callback;

    /**
     * customKey tells the uploads of this app apart in the VOD console.
     */
    public VideoUploader(Context context, String customKey) {
        publish = new TXUGCPublish(context, customKey);
        publish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                if (callback != null) {
                    callback.setUploadProgress(uploadBytes, totalBytes);
                }
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                if (callback == null) {
                    return;
                }
                if (result.retCode == 0) {
                    callback.onVideoUploaded(new UploadResult(result.videoURL, result.coverURL));
                } else {
                    callback.hideLoading();
                }
            }
        });
    }

    public void setCallback(UploadListener callback) {
        this.callback = callback;
    }

    /**
     * Starts the upload: 0 when it started, otherwise the SDK's error code and nothing is
     * reported.
     */
    public int upload(UploadParams params) {
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = params.signature;
        param.videoPath = params.videoPath;
        param.coverPath = params.coverPath;
        return publish.publishVideo(param);
    }
}
