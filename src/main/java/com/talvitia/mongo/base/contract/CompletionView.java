/*
 * Adds a single callback, showCompleted, to the BaseView callbacks.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;

public interface CompletionView extends BaseView {

    void showCompleted();
}
