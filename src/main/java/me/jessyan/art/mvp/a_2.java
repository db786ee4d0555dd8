package me.jessyan.art.mvp;

/**
 * A repository: the data side of a presenter.
 */
public interface a_2 {

    void onDestroy();
}
