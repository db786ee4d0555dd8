package me.jessyan.art.b.a;

import android.support.annotation.Nullable;

/**
 * A bounded store of objects kept by a screen.
 */
public interface a_2<K, V> {

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);
}
