package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide image loading. The server sends images as paths relative to the file host that the
 * system config gives (PrefsManager.getFilePath); those are prefixed with it. Full URLs, absolute
 * file paths and content or file URIs are loaded as they are.
 */
public final class ImageLoader2 {

    /**
     * The file host followed by "/", for callers that build image URLs themselves. It is read
     * when this class loads and again on every load, so it follows a later config change.
     */
    public static String BASE_URL = currentBaseUrl();

    private ImageLoader2() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        request(context, url).into(imageView);
    }

    /**
     * With centerCrop the image fills the view and is cut to it.
     */
    public static void loadImage(Context context, String url, ImageView imageView, boolean centerCrop) {
        RequestBuilder<Drawable> request = request(context, url);
        if (centerCrop) {
            request = request.centerCrop();
        }
        request.into(imageView);
    }

    /**
     * Cut to a circle, for user heads and shop logos.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        request(context, url).transform(new CircleCrop()).into(imageView);
    }

    /**
     * placeholder shows while loading and stays when the image cannot be had.
     */
    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        request(context, url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * The URL Glide is given for url: "a/b.png" becomes the file host + "/a/b.png"; null and ""
     * stay as they are, so Glide clears the view.
     */
    public static String toFullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://") || url.startsWith("/") || url.contains("://")) {
            return url;
        }
        BASE_URL = currentBaseUrl();
        return BASE_URL + url;
    }

    private static RequestBuilder<Drawable> request(Context context, String url) {
        return Glide.with(context).load(toFullUrl(url));
    }

    private static String currentBaseUrl() {
        if (HxlApplicationDelegate.get().getAppContext() == null) {
            // Before the application has started there are no stored settings to read.
            return "";
        }
        return PrefsManager.getInstance().getFilePath() + "/";
    }
}
