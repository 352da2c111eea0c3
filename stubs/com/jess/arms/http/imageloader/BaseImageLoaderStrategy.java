// Stand-in for MVPArms (com.jess.arms) BaseImageLoaderStrategy: the library that loads the images.
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(@NonNull Context ctx, @NonNull T config);
}
