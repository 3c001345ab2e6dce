package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;

/**
 * Reports a password update succeeding and failing; a failure carries its error message.
 */
public interface UpdatePasswordView extends BaseView {

    void showUpdatePasswordSuccess();

    void showUpdatePasswordFailure(String errorMessage);
}
