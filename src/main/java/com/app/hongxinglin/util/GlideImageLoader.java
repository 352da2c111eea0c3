/*
 * Loads banner images by treating each item as an advert, turning its image path into a full
 * address, and handing that address to the app's shared image loader.
 */
package com.app.hongxinglin.util;

import android.content.Context;
import android.widget.ImageView;

import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.youth.banner.loader.ImageLoader;

import app.util.PrefsManager;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path must be an AdvertBean or the cast throws ClassCastException, and a null image
        // path throws NullPointerException at startsWith.
        String url = ((AdvertBean)path).getAdvertImg();
        // Paths not starting with http:// or https:// are relative, e.g. "a.png" becomes filePath + "/a.png".
        if (!url.startsWith("http://") && !url.startsWith("https://")){
            url = PrefsManager.getInstance().getFilePath() + "/" + url;
        }
        String finalUrl = url;
        // The image loader comes from the app component reached through the context, so images go
        // through the app's common loading setup.
        com.jess.arms.http.imageloader.ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        ImageConfigImpl.Builder configBuilder = ImageConfigImpl.builder();
        configBuilder.url(finalUrl);
        configBuilder.imageView(imageView);
        imageLoader.loadImage(context, configBuilder.build());
    }
}
