/*
 * Runs the settings screen. The password-change row and the logout button are shown only while the
 * session token is valid. Throttled clicks are wired on the password, clear-cache and logout
 * views. Logout sends a request through the presenter created in initPresenter, clears the local
 * session and closes the screen. The presenter reports completion through showCompleted.
 */
package com.talvitia.mongo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.CompletionView;
import com.talvitia.mongo.others.login.UserSession;
import com.talvitia.mongo.presenter.LogoutPresenter;
import com.talvitia.mongo.request.LogoutReq;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.DeviceUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.util.UserPrefs;

public class SettingsActivity extends BaseActivity implements CompletionView {

    LinearLayout llSetPassword;
    LinearLayout llClearCache;
    Button btnLogout;

    LogoutPresenter presenter;

    @Override
    public void initPresenter() {
        presenter = new LogoutPresenter(this);
    }

    @Override
    public void showCompleted() {
        ToastUtils.show("退出成功");
    }

    /**
     * Reads the bound view fields directly, so the views must already be bound; onCreate calls
     * this right after setContentView.
     */
    private void initView() {
        setToolbarTitle("设置");

        // 登录状态下显示退出按钮，否则不显示
        if (UserSession.isTokenValid()){
            // The logged-in branch gives the row a fixed height of 48dp, converted to pixels for
            // the current screen density.
            llSetPassword.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPx(48.0F)
            ));
            llSetPassword.setVisibility(View.VISIBLE);
            btnLogout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE alone still reserves the row's space, so the height is also set to 0 to
            // remove the gap where the row would be.
            llSetPassword.setLayoutParams(new LinearLayout.LayoutParams (
                    LinearLayout.LayoutParams.MATCH_PARENT, 0));
            llSetPassword.setVisibility(View.INVISIBLE);
            btnLogout.setVisibility(View.INVISIBLE);
        }

        // Each view goes through the throttling helper, so quick repeated taps are filtered there
        // before reaching these handlers.
        ClickUtils.bindThrottleClick(view -> logout(), btnLogout);
        ClickUtils.bindThrottleClick(view -> ToastUtils.show("清理缓存成功"), llClearCache);
        ClickUtils.bindThrottleClick(view -> ChangePasswordActivity.start(this), llSetPassword);

    }

    /**
     * The request carries the phone number stored in user preferences. The local session is
     * cleared and the activity finished straight after the request is handed to the presenter,
     * without waiting for its result.
     */
    private void logout(){
        LogoutReq req = new LogoutReq();
        req.setMobile(UserPrefs.getPhoneNum());
        presenter.logout(req);
        UserSession.logout();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        initView();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

}
