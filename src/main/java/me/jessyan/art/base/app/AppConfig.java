/*
 * Holds ModuleConfig, the factory that turns a CacheType into a Cache; its LRU form backs each
 * cache it builds with Android's LruCache, sized by the type.
 */
package me.jessyan.art.base.app;

import android.util.LruCache;

import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.integration.cache.CacheType;

public final class AppConfig {

    private AppConfig() {
    }

    /**
     * Makes the caches the screens keep.
     */
    public interface ModuleConfig {

        Cache build(CacheType type);

        /**
         * Least-recently-used caches of the type's size.
         */
        ModuleConfig LRU = type -> new Cache<Object, Object>() {
            // Each build call gets its own LruCache; LruCache throws for a size of zero or less
            // and rejects null keys or values.
            private final LruCache<Object, Object> cache = new LruCache<>(type.size());

            @Override
            public Object get(Object key) {
                return cache.get(key);
            }

            @Override
            public Object put(Object key, Object value) {
                return cache.put(key, value);
            }
        };
    }
}
