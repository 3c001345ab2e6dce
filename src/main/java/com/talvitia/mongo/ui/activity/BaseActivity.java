package com.talvitia.mongo.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.base.SimpleActivity;

/**
 * Creates a loading dialog that cannot be cancelled and ties the optional presenter to the
 * activity lifecycle.
 */
public abstract class BaseActivity extends SimpleActivity implements BaseView {
    protected ProgressDialog progressDialog;

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showToast(String message) {

    }

    public abstract void initPresenter();

    // Presenter bound to this view, or null if there is none
    public abstract BasePresenter getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is created in onCreate, so showLoading and hideLoading must not run before
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // initPresenter runs first, so getPresenter can return the instance it just created.
        initPresenter();
        if (getPresenter() != null) {
            getPresenter().attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getPresenter is called twice, so it must return the same instance both times, or
        // null.
        if (getPresenter() != null) {
            getPresenter().detachView();
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String errMessage) {
        showToast(errMessage);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {
        showToast("\u51fa\u9519\u4e86");
    }

    @Override
    public void showLoading() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_slide, R.anim.slide_out_right);
    }
}
