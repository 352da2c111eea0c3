// Stand-in for MVPArms (com.jess.arms) LruCache: drops the least recently used entry once full.
package com.jess.arms.integration.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts entries and drops the least recently accessed beyond maxSize; unlike MVPArms, it has no
 * size, containsKey or keySet.
 */
public class LruCache<K, V> implements Cache<K, V> {
    private final Map<K, V> mCache;

    public LruCache(final int maxSize) {
        this.mCache = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    @Override
    public synchronized V get(K key) {
        return mCache.get(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return mCache.put(key, value);
    }

    @Override
    public synchronized V remove(K key) {
        return mCache.remove(key);
    }

    @Override
    public synchronized void clear() {
        mCache.clear();
    }
}
