// Stand-in for MVPArms (com.jess.arms) Cache: a bounded key-value cache; the AppComponent's
// cacheFactory() builds one per CacheType.
package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Cache<K, V> {

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    void clear();

    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }
}
