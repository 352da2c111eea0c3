// Stand-in for MVPArms (com.jess.arms) CacheType: what a cache is for, and how many entries it keeps.
package com.jess.arms.integration.cache;

public enum CacheType {
    /** The per-activity cache. */
    ACTIVITY_CACHE(80);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
