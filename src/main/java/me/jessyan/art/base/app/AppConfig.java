package me.jessyan.art.base.app;

import android.util.LruCache;

import me.jessyan.art.b.a.a_2;
import me.jessyan.art.b.a.b_2;

public final class AppConfig {

    private AppConfig() {
    }

    /**
     * Makes the caches the screens keep.
     */
    public interface ModuleConfig {

        a_2 a(b_2 type);

        /**
         * Least-recently-used caches of the type's size.
         */
        ModuleConfig LRU = type -> new a_2<Object, Object>() {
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
