package app.util;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.app.hongxinglin.mvp.model.entity.LocalVideoModel;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The videos on the device, for picking one to upload.
 */
public final class LocalVideoUtils {

    private LocalVideoUtils() {
    }

    /**
     * Reads the media store on an io thread and emits, on the main thread, every video whose
     * file still exists, newest first, with its path and duration in ms.
     */
    public static Observable<ArrayList<LocalVideoModel>> getLocalVideos(Activity activity) {
        return Observable.fromCallable(() -> query(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static ArrayList<LocalVideoModel> query(Activity activity) {
        ArrayList<LocalVideoModel> videos = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return videos;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).isFile()) {
                    continue;
                }
                LocalVideoModel video = new LocalVideoModel();
                video.setVideoPath(path);
                video.setDuration(cursor.getLong(1));
                videos.add(video);
            }
        }
        return videos;
    }
}
