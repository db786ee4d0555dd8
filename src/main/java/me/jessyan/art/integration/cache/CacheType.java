/*
 * Fixed cache kinds for activities and fragments, each carrying a size read through size(); both
 * are 80.
 */
package me.jessyan.art.integration.cache;

/**
 * Kinds of cache, each with its size.
 */
public final class CacheType {
    public static final CacheType ACTIVITY_CACHE = new CacheType(80);
    public static final CacheType FRAGMENT_CACHE = new CacheType(80);

    private final int size;

    private CacheType(int size) {
        this.size = size;
    }

    public int size() {
        return size;
    }
}
