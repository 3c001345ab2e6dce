/*
 * Base for FragmentActivity screens that gives each one a white status bar, a non-cancelable
 * progress dialog and a presenter lifecycle. onCreate calls initPresenter before asking
 * getPresenter for the new instance and attaching this view to it. onDestroy detaches the
 * presenter that getPresenter then returns.
 */
package com.talvitia.mongo.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

public abstract class BaseFragmentActivity extends FragmentActivity implements
        BaseView {

    private ProgressDialog progressDialog;

    public abstract void initPresenter();

    // Presenter bound to this view, or null if there is none
    public abstract BasePresenter getPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.col_ffffff));
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        initPresenter();
        // A null presenter skips both the attach here and the detach in onDestroy.
        if (getPresenter() != null) {
            getPresenter().attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().detachView();
        }
    }
}
