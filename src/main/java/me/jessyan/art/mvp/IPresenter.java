/*
 * Lifecycle of a presenter: onStart when it is created, onDestroy when its screen is destroyed.
 */
package me.jessyan.art.mvp;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
