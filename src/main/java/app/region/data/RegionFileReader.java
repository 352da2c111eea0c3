/*
 * Reads the region JSON into one string and hands it to a callback synchronously on the calling
 * thread. It prefers the copy in the app cache directory and otherwise reads the bundled asset.
 * Both readers join lines with no separator, so line breaks are dropped, and either returns an
 * empty string on any IOException.
 */
package app.region.data;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import app.region.callback.RegionCallback;

/**
 * 从 asset 或者 cache 文件中读取行政区数据
 */
public class RegionFileReader {

    /**
     * Shared with RegionRepository, which writes the refreshed cache file under this same name.
     */
    public static String fileName = "region.json";


    public void load(@NonNull Context context, @NonNull RegionCallback callback) {
        // Once a cache file exists it takes priority over the bundled asset.
        if (isCached(context)) {
            callback.onResult(readFromCache(context));
        } else {
            callback.onResult(readFromAssets(context));
        }
    }

    public final boolean isCached(Context context) {
        String filePath = context.getCacheDir() + File.separator + "region.json";
        File file = new File(filePath);
        return file.exists();
    }


    public final String readFromAssets(Context context) {
        StringBuilder result = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            // An empty string signals no data; RegionPickerLoader turns it into an empty list.
            return "";
        }
        return result.toString();
    }

    public final String readFromCache(Context context) {
        StringBuilder result = new StringBuilder();
        String filePath = context.getCacheDir() + File.separator + fileName;
        File file = new File(filePath);
        try (BufferedReader bf = new BufferedReader(
                new InputStreamReader(new FileInputStream(file)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            return "";
        }
        return result.toString();
    }

    /**
     * Always true, so RegionRepository.load always reads files and never reaches the remote
     * loader.
     */
    public boolean isAvailable(Context context) {
        return true;
    }


}
