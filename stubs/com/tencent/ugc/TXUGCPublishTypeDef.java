// Stand-in for Tencent Cloud VOD's short-video upload SDK (TXUGCPublishTypeDef), which is not
// served: only the types that app.util.upload.VideoUploader uses.
package com.tencent.ugc;

public class TXUGCPublishTypeDef {

    /**
     * What to upload: the local video and cover, and the upload signature from the app's server.
     */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    /**
     * retCode 0 means uploaded; videoURL and coverURL then say where the files are.
     */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
