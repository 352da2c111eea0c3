package app.util;

import android.graphics.Bitmap;

import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writing bitmaps to files, e.g. a video's first frame that is uploaded as its cover.
 */
public final class ImageFileUtils {

    private ImageFileUtils() {
    }

    /**
     * Saves bitmap as JPEG under the app's cache folder as name + ".jpg", replacing an earlier
     * file of that name, and returns its path. A null bitmap or a failed write gives null.
     */
    public static String saveToFile(String name, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(HxlApplicationDelegate.get().getAppContext().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
