/*
 * Password step of login for the number passed in the "phone_num" extra. A throttled login click
 * hides the keyboard, checks the password length and that a number is present, then sends the
 * number with the lower-case MD5 hex of the password to LoginPresenter. Success stores the token
 * and expiry, posts a sticky LoginOkEvent and finishes activities down to and including
 * LoginActivity; the two links open SmsVerifCodeActivity in mode 1 for a forgotten password or
 * mode 0 for SMS login.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.PasswordLoginView;
import com.talvitia.mongo.event.LoginOkEvent;
import com.talvitia.mongo.presenter.LoginPresenter;
import com.talvitia.mongo.util.UserPrefs;
import com.talvitia.mongo.util.LogUtils;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.model.VO.LoginResData;
import com.talvitia.mongo.request.LoginWithPasswordReq;

import org.greenrobot.eventbus.EventBus;

public class LoginWithPasswordActivity extends BaseActivity implements PasswordLoginView {

    EditText etPwd;
    Button btnLogin;
    TextView tvMsgLogin;
    TextView tvForgetPwd;
    private String phoneNum = "";

    LoginPresenter passwordPresenter;
    private void initListeners() {
        setToolbarTitle("");
        ClickUtils.bindThrottleClick(view -> {
            KeyboardUtils.hideSoftInput(this);
            attemptLogin();
        }, btnLogin);
        ClickUtils.bindThrottleClick(view -> navigateToForgetPwd(), tvForgetPwd);
        ClickUtils.bindThrottleClick(view -> navigateToSmsLogin(), tvMsgLogin);
    }

    private void attemptLogin() {
        String pwd = etPwd.getText().toString();

        // Only a lower bound of 8 characters applies here; the empty-string test is already
        // covered by the length test.
        if ("".equals(pwd) || pwd.length() < 8) {
            KeyboardUtils.hideSoftInput(this);
            ToastUtils.show("密码格式不正确");
            return;
        }
        if ("".equals(phoneNum)) {
            ToastUtils.show("手机格式不正确");
            return;
        }
        submitLogin();
    }

    private void submitLogin() {
        String pwd = EncryptUtils.encryptMD5ToString(etPwd.getText().toString()).toLowerCase();
        LoginWithPasswordReq loginWithPasswordReq = new LoginWithPasswordReq(phoneNum, pwd);
        passwordPresenter.login(loginWithPasswordReq);
    }

    private void navigateToForgetPwd() {
        SmsVerifCodeActivity.start(this, phoneNum, 1);
    }
    private void navigateToSmsLogin() {
        SmsVerifCodeActivity.start(this, phoneNum, 0);
    }

    public static void start(Context context, String phoneNum) {
        Intent intent = new Intent(context, LoginWithPasswordActivity.class);
        intent.putExtra("phone_num", phoneNum);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        passwordPresenter = new LoginPresenter(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_password);
        ButterKnife.bind(this);

        phoneNum = getIntent().getStringExtra("phone_num");

        initListeners();
    }

    @Override
    public BasePresenter getPresenter() {
        return passwordPresenter;
    }

    @Override
    public void showLoginSuccess(LoginResData data) {
        // Token and expiry are saved before the event is posted, so subscribers can read them from
        // UserPrefs.
        UserPrefs.saveToken(data.getToken());
        UserPrefs.saveExpiresIn(data.getExpiresIn());
        // A sticky post keeps the event for subscribers that register after this screen closes.
        EventBus.getDefault().postSticky(new LoginOkEvent(data));
        LogUtils.logDebug("登录成功");
        // true also finishes LoginActivity, so the user lands on the activity below the login
        // flow.
        ActivityUtils.finishToActivity(LoginActivity.class, true);

    }

    @Override
    public void showLoginFailure(String msg) {
        ToastUtils.show(msg);
    }
}
