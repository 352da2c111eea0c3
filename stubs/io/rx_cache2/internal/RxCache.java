// Stand-in for RxCache (io.rx_cache2.internal.RxCache): only the builder option the app's
// rxCacheConfiguration sets. Nothing in the app reads through RxCache.
package io.rx_cache2.internal;

public final class RxCache {

    private RxCache() {
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** When the loader has no data, serve expired cached data instead of failing. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
