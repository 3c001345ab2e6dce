/*
 * First login screen: it takes a phone number, checks its format locally, and asks
 * PhoneCheckPresenter whether the number is registered and has a password. showPhoneCheckResult
 * then routes to password login, SMS login (mode 0) or SMS sign-up (mode 2), each receiving the
 * number stored by submitPhone.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.RegexUtils;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.PhoneCheckView;
import com.talvitia.mongo.presenter.PhoneCheckPresenter;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.model.VO.PhoneCheckDto;

public class LoginActivity extends BaseActivity implements PhoneCheckView {
    EditText etPhoneNum;
    Button btnLogin;
    ImageView ivClose;

    private String phoneNum;
    PhoneCheckPresenter loginPresenter;

    private void navigateToPasswordLogin() {
        LoginWithPasswordActivity.start(this, phoneNum);
    }
    private void navigateToSmsLogin() {
        SmsVerifCodeActivity.start(this, phoneNum, 0);
    }
    private void navigateToSignUp() {
        SmsVerifCodeActivity.start(this, phoneNum, 2);
    }

    private void bindClicks() {
        ClickUtils.bindThrottleClick(view -> LoginActivity.this.finish(), ivClose);
        ClickUtils.bindThrottleClick(view -> submitPhone(), btnLogin);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected boolean isBaseLayoutEnabled() {
        return false;
    }


    @Override
    public void initPresenter() {
        loginPresenter = new PhoneCheckPresenter(this);
    }
    public void submitPhone() {
        // Trimmed before validation, so surrounding spaces neither fail the check nor get sent.
        phoneNum = etPhoneNum.getText().toString().trim();
        if (!RegexUtils.isMobileExact(phoneNum)) {
            ToastUtils.show("手机号格式不正确");
            return;
        }
        loginPresenter.checkPhone(phoneNum);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        bindClicks();
    }

    @Override
    public BasePresenter getPresenter() {
        return loginPresenter;
    }

    @Override
    public void showPhoneCheckError(String msg) {
        ToastUtils.show(msg, true);
    }

    @Override
    public void showPhoneCheckResult(PhoneCheckDto dto) {
        // registered 1 with setPwd 1 opens password login, with setPwd 0 SMS login; registered 0
        // opens sign-up. Any other value of either flag leaves the user on this screen with no
        // message.
        if (dto.getRegistered() == 1) {   //已注册
            if (dto.getSetPwd() == 1) {
                navigateToPasswordLogin();
            } else if (dto.getSetPwd() == 0) {
                navigateToSmsLogin();
            }
        } else if (dto.getRegistered() == 0) {    //未注册
            navigateToSignUp();
        }
    }
}
