// Stand-in for MVPArms' Glide image loader module (com.jess.arms.http.imageloader.glide)
// GlideImageLoaderStrategy: loads an ImageConfigImpl's URL into its ImageView with Glide (served).
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.utils.Preconditions;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(@NonNull Context ctx, @NonNull ImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");
        Glide.with(ctx).load(config.getUrl()).into(config.getImageView());
    }
}
