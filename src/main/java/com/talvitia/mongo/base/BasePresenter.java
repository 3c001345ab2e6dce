/*
 * Keeps one view from attachView until detachView; after detaching, getView returns null, so check
 * isViewAttached first.
 */
package com.talvitia.mongo.base;

public class BasePresenter<V extends BaseView> {

    protected V view;
    
    public void attachView(V view) {
        this.view = view;
    }
    
    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
    
    public void detachView() {
        view = null;
    }
}
