package app.util.upload;

import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

/**
 * The screen that uploads a video. VideoUploader reports progress, the result, and a failure
 * (as dismissLoading). The same screen asks for storage access before a video is picked
 * (onGranted, onNeverAskAgain) and plays an uploaded video through its play signature.
 */
public interface UploadListener {

    void setUploadProgress(long current, long max);

    void onVideoUploaded(UploadResult result);

    /**
     * The upload failed; the progress shown is to go away.
     */
    void hideLoading();

    void onGranted();

    void onNeverAskAgain();

    void showSignature(VideoPSignBean signature);
}
