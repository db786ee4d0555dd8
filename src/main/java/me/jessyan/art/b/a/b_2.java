package me.jessyan.art.b.a;

/**
 * Kinds of cache, each with its size.
 */
public final class b_2 {
    public static final b_2 e = new b_2(80);
    public static final b_2 f = new b_2(80);

    private final int size;

    private b_2(int size) {
        this.size = size;
    }

    public int size() {
        return size;
    }
}
