/*
 * Shows the new-password layout and pairs it with a DataModelPresenter that getPresenter hands
 * out; the click and error callbacks have empty bodies, so neither clicks nor reported errors
 * change anything on this screen.
 */
package com.talvitia.mongo.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.view.ErrorView;

public class NewPassWordActivity extends BaseActivity implements ErrorView, View.OnClickListener {

    DataModelPresenter model;

    /**
     * getPresenter returns this field, so it is null until this method has run.
     */
    @Override
    public void initPresenter() {
        model = new DataModelPresenter();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
    }

    @Override
    public BasePresenter getPresenter() {
        return model;
    }

    @Override
    public void onClick(final View v) {
    }

    @Override
    public void showError(final int code, final String data) {
    }
}
