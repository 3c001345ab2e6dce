/*
 * Screen callbacks for loading, errors and empty states; showMessage and the no-argument showError
 * both display through showToast.
 */
package com.talvitia.mongo.base;

public interface BaseView {
    void showLoading();
    void showToast(String message);
    void showError(String errMessage);
    void hideLoading();
    void showEmpty();

    default void showMessage(String message) {
        showToast(message);
    }

    default void showError() {
        showToast("\u51fa\u9519\u4e86");
    }
}
