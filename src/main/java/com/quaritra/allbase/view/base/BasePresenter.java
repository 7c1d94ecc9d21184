/*
 * Base of the screen presenters. mView is null before attachView and after detachView, so
 * subclasses must check it before use.
 */
package com.quaritra.allbase.view.base;

/**
 * Presenter of a screen whose view interface is V; it holds the view between attachView and
 * detachView.
 */
public abstract class BasePresenter<V> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
