/*
 * Attaches an empty-content view, and its load method performs no work and sends no request.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.base.contract.EmptyContentPresenter;
import com.talvitia.mongo.base.contract.EmptyContentView;

public class SettingsPresenter extends EmptyContentPresenter<EmptyContentView> {
    public SettingsPresenter(EmptyContentView view) {
        this.attachView(view);
    }

    public void load() {
    }
}
