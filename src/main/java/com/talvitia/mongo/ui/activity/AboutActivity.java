/*
 * Shows an about screen with the toolbar title set and the app's version name, read through
 * AppUtils, placed in a text view. No presenter is created, so getPresenter returns null and
 * BaseActivity attaches nothing. onCreate sets the layout first and then calls initView.
 */
package com.talvitia.mongo.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.PlainView;

public class AboutActivity extends BaseActivity implements PlainView {

    ImageView iv_app_icon;

    TextView tvVersion;

    public AboutActivity(){
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    private void initView() {

        setToolbarTitle("\u5173\u4e8e");

        String version = AppUtils.getAppVersionName();

        tvVersion.setText(version);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which writes into tvVersion.
        setContentView(R.layout.activity_about);

        initView();
    }
}
