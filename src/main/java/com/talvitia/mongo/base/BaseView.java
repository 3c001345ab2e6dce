package com.talvitia.mongo.base;

/**
 * Common display callbacks that every screen view implements.
 */
public interface BaseView {
    void showLoading();
    void showToast(String message);
    void showError(String errMessage);
    void hideLoading();
    void showEmpty();
}
