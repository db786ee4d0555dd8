/*
 * Base presenter that keeps its model and a lazily created CompositeDisposable of running Rx
 * requests. onDestroy disposes them, destroys the model and drops both references.
 */
package me.jessyan.art.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the repository and every request still running; both end with the presenter.
 */
public class BasePresenter<M extends IModel> implements IPresenter {
    protected M mModel;
    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(M model) {
        this.mModel = model;
        // onStart runs inside this constructor, before subclass field initializers, so overrides
        // cannot rely on subclass fields yet.
        onStart();
    }

    @Override
    public void onStart() {
    }

    public void addDispose(Disposable disposable) {
        // Created on the first addDispose, so presenters that never add a request hold no
        // container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            // clear disposes every added request; the field is nulled below, so a later addDispose
            // starts a fresh container.
            mCompositeDisposable.clear();
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mCompositeDisposable = null;
    }
}
