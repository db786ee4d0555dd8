package me.jessyan.art.mvp;

import android.support.annotation.NonNull;

/**
 * A screen that a presenter answers with {@link Message}s.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    void handleMessage(@NonNull Message message);
}
