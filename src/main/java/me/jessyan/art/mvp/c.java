package me.jessyan.art.mvp;

/**
 * Hands out repositories and Retrofit services, one of each class.
 */
public interface c {

    <T extends a_2> T a(Class<T> repository);

    <T> T b(Class<T> service);
}
