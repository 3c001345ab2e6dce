/*
 * Implementers supply only showError(int, String); showResult forwards to it, and showData
 * forwards its string to a separate one-argument showError.
 */
package com.talvitia.mongo.view;

import com.talvitia.mongo.base.BaseView;

public interface ErrorView extends BaseView {
    void showError(int code, String msg);

    default void showResult(int code, String msg) {
        showError(code, msg);
    }

    default void showData(String data) {
        showError(data);
    }
}
