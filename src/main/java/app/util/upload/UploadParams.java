package app.util.upload;

/**
 * One video upload: the local video and cover files, and the upload signature the app's server
 * issued.
 */
public class UploadParams {
    public String signature;
    public String videoPath;
    public String coverPath;
}
