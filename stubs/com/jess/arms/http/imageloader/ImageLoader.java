// Stand-in for MVPArms (com.jess.arms) ImageLoader: loads images with the strategy set in
// GlobalConfigModule.Builder.imageLoaderStrategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

public final class ImageLoader {
    @Nullable
    private final BaseImageLoaderStrategy mStrategy;

    /**
     * This takes the strategy in its constructor, while MVPArms injects it into a field.
     */
    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Please set BaseImageLoaderStrategy with %s",
                "GlobalConfigModule.Builder.imageLoaderStrategy");
        mStrategy.loadImage(context, config);
    }
}
