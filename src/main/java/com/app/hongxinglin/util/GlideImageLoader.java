package com.app.hongxinglin.util;

import android.content.Context;
import android.widget.ImageView;

import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.youth.banner.loader.ImageLoader;

import app.util.PrefsManager;
import k.l.a.c.e.c;
import k.l.a.c.e.f.h_2;
import k.l.a.f.b_2;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must be an AdvertBean. Any other type throws ClassCastException.
        String url = ((AdvertBean)path).getAdvertImg();
        // Paths without "http" are relative, e.g. "a.png" becomes filePath + "/a.png".
        if (!url.contains("http")){
            url = PrefsManager.getInstance().getFilePath() + "/" + url;
        }
        String finalUrl = url;
        c imageLoader = b_2.b(context).f();
        h_2.b_2 configBuilder = h_2.o();
        configBuilder.a(finalUrl);
        configBuilder.a(imageView);
        imageLoader.a(context, configBuilder.a());
    }
}
