/*
 * Single shared entry point for region data: load reads through the file reader, and refreshCache
 * downloads fresh data into the cache file that the reader prefers. Because the reader's
 * isAvailable returns true, load never calls the remote loader. New server data therefore reaches
 * callers only after refreshCache has rewritten the cache and a later load reads it.
 */
package app.region.data;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.region.callback.RegionCallback;

/**
 * 数据存储器：1、从本地文件（assets/cache 中读取数据）；2、远程加载数据（cache 数据缓存）
 */
public class RegionRepository {

    /**
     * Holder idiom: the instance is built on first access through getInstance, and class
     * initialization builds it only once.
     */
    public static class InstanceHolder {
        public static RegionRepository instance = new RegionRepository();
    }

    public RegionFileReader reader;

    public RemoteRegionLoader remote;

    private RegionRepository() {
        reader = new RegionFileReader();
        remote = new RemoteRegionLoader();
    }

    public static RegionRepository getInstance() {
        return InstanceHolder.instance;
    }

    public void load(@NonNull Context context, @NonNull RegionCallback callback) {
        if (reader.isAvailable(context)) {
            reader.load(context, callback);
        } else if (remote.isAvailable(context)) {
            remote.fetch(context, callback);
        }
    }

    public void refresh(Context context) {
        refreshCache(context);
    }

    public final void refreshCache(Context context) {
        if (!remote.isAvailable(context)) {
            return;
        }

        String filePath = context.getCacheDir() + File.separator + RegionFileReader.fileName;
        File file = new File(filePath);
        // Refetch when the cache file is absent or at least five days old: 5 × 24 × 60 × 60 × 1000
        // = 432,000,000 ms.
        if (!file.exists() || System.currentTimeMillis() - file.lastModified() >= 5 * 24 * 60 * 60 * 1000L) {
            // The write runs whenever the response arrives; if the request or the parsing fails,
            // the callback is not invoked and the old file is kept.
            remote.fetch(context, result -> {
                try {
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // Opened without append, so the new data replaces the whole file rather than
                    // adding to it.
                    FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                    try {
                        fileOutputStream.write(result.getBytes());
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        }
    }


}
