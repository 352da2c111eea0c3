/*
 * Launches an image picker on behalf of a WebView and delivers the picked Uri to whichever page
 * callback asked for it. openFileChooser and showFileChooser store the single-Uri or Uri-array
 * callback, then launchPicker starts a GET_CONTENT activity for result. The owning activity must
 * pass its result to handleActivityResult, which answers the pending callback and clears it.
 * setActivity must run first, because launchPicker reads activityRef.
 */
package app.web.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class FileChooser {

    /**
     * Held weakly so the chooser does not keep a finished activity alive; once it is collected,
     * launchPicker starts nothing.
     */
    public WeakReference<Activity> activityRef;

    public ValueCallback<Uri> uploadMessage;

    public ValueCallback<Uri[]> uploadMessageArray;

    /**
     * Request code matched in handleActivityResult; results with any other code are ignored and
     * leave the callbacks pending.
     */
    public int requestCode = 1;

    /**
     * A null activity leaves any earlier reference in place.
     */
    public FileChooser setActivity(Activity activity) {
        if (activity != null) {
            activityRef = new WeakReference<>(activity);
        }
        return this;
    }

    public void launchPicker() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        if (activityRef.get() != null) {
            activityRef.get().startActivityForResult(i, requestCode);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        uploadMessage = uploadMsg;
        launchPicker();
    }

    public boolean showFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
        WebChromeClient.FileChooserParams fileChooserParams) {
        uploadMessageArray = filePathCallback;
        launchPicker();
        return true;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == this.requestCode) {
            if (uploadMessage == null && uploadMessageArray == null) {
                return;
            }
            Uri result;
            // Each branch needs exactly one callback pending.
            if (uploadMessage != null && uploadMessageArray == null) {
                // A missing intent or a non-OK result, for example RESULT_CANCELED, yields null,
                // which tells the page no file was chosen.
                result = (intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData());

                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
            if (uploadMessage == null && uploadMessageArray != null) {
                // A picked Uri is wrapped as a one-element array; a null result is passed as null
                // rather than as an empty array.
                result = (intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData());
                // the callback must always be answered, or the page cannot open the chooser again
                uploadMessageArray.onReceiveValue(result != null ? new Uri[] { result } : null);
                uploadMessageArray = null;
            }
        }
    }
}
