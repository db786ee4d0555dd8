package me.jessyan.art.http.imageloader;

public final class e {
    public static void a(c instance, a_2 strategy) {
        instance.a = strategy;
    }
}
