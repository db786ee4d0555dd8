package me.jessyan.art.integration.cache;

import android.support.annotation.Nullable;

/**
 * A bounded store of objects kept by a screen.
 */
public interface Cache<K, V> {

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);
}
