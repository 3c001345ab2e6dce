/*
 * Sets the activity_main layout in onCreate after the superclass has run its own setup, and loads
 * no data.
 */
package com.talvitia.mongo.ui.activity;

import android.os.Bundle;

import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.widget.VerifyCodeView;

/**
 * Screen that shows only the six-box code entry; it has no presenter.
 */
public class MainActivity extends BaseActivity {

    VerifyCodeView verify_code_view;

    @Override
    public void initPresenter() {
    }

    @Override
    public BasePresenter getPresenter() {
        // Callers of getPresenter get null for this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
