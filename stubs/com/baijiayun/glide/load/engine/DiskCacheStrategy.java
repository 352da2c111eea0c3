// Stand-in for the Glide copy shaded into the Baijiayun SDK (com.baijiayun.glide): hands over to the
// served Glide 4.12 (com.bumptech.glide).
package com.baijiayun.glide.load.engine;

public final class DiskCacheStrategy {
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy RESOURCE =
            com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;

    private DiskCacheStrategy() {
    }
}
