package me.jessyan.art.mvp;

/**
 * A repository: the data side of a presenter.
 */
public interface IModel {

    void onDestroy();
}
