/*
 * Runs the SMS-code entry screen for three flows, chosen by the sms_type extra: 0 login, 1
 * forgotten password, 2 sign-up. On open it requests a code for the phone number passed in. Each
 * code-sent callback starts a 60-second countdown that blocks resending. When the code view
 * reports a full code, the flow decides which presenter call to make. The presenter's callbacks
 * then save the token and post a sticky login event, open the password-reset screen, or carry
 * sign-up on to the set-password screen.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.LoginView;
import com.talvitia.mongo.event.LoginOkEvent;
import com.talvitia.mongo.model.VO.LoginResData;
import com.talvitia.mongo.presenter.SmsLoginPresenter;
import com.talvitia.mongo.request.GetSmsCodeReq;
import com.talvitia.mongo.request.SignUpReq;
import com.talvitia.mongo.request.VerifSmsCodeReq;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.util.UserPrefs;
import com.talvitia.mongo.widget.VerifyCodeView;

import org.greenrobot.eventbus.EventBus;

public class SmsVerifCodeActivity extends BaseActivity implements LoginView {

    private String phoneNum = "";
    private int smsType = 0; // 0: sms login, 1: forget password, 2: sign up; default sms login

    TextView tvTypeHint;
    TextView tvPhoneNum;
    TextView tvGetCode;
    VerifyCodeView viewSmsCode;

    // for button countdown timer initial
    private ResendCountDownTimer countDownTimer;

    SmsLoginPresenter presenter;

    @Override
    public void initPresenter() {
        presenter = new SmsLoginPresenter(this);
    }

    /**
     * Maps the flow code to the request's type string: 0 to "login", 1 to "pwd", 2 to "reg". Any
     * other value leaves the type unset.
     */
    private void requestSmsCode(){
        GetSmsCodeReq smsCodeReq = new GetSmsCodeReq(phoneNum);
        if (0 == smsType){
            smsCodeReq.setSmsType("login");
        } else if (1 == smsType){
            smsCodeReq.setSmsType("pwd");
        } else if (2 == smsType){
            smsCodeReq.setSmsType("reg");
        }
        presenter.getSmsCode(smsCodeReq);
    }

    /**
     * Reads back the extras written by start(). sms_type falls back to 0, the login flow, when
     * absent.
     */
    private void initView() {
        setToolbarTitle("");

        Intent intent = getIntent();
        phoneNum = intent.getStringExtra("phone_num");
        smsType = intent.getIntExtra("sms_type", 0);
        tvPhoneNum.setText(phoneNum);

        // set type hint
        if (0 == smsType){
            tvTypeHint.setText("欢迎登录");
        } else if (1 == smsType){
            tvTypeHint.setText("输入验证码");
        } else if (2 == smsType){
            tvTypeHint.setText("正在注册");
        }

        // request sms code
        requestSmsCode();

        // 重新获取验证码点击事件
        ClickUtils.bindThrottleClick(view -> requestSmsCode(), tvGetCode);

        // 设置计时器
        countDownTimer = new ResendCountDownTimer(60 * 1000, 1000);

        // Dispatches on the same smsType used for the request. Only a completed code triggers a
        // server call; partial input in onCodeChanged is ignored.
        viewSmsCode.setOnCodeFinishListener(new VerifyCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeComplete(View view, String content) {
                if (0 == smsType) {
                    verifyForLogin(content);
                } else if (1 == smsType){
                    verifyForPassword(content);
                } else if (2 == smsType){
                    signUp(content);
                }
            }

            @Override
            public void onCodeChanged(View view, String content) {
            }
        });
    }

    private void verifyForLogin(String verifCode){
        VerifSmsCodeReq verifSmsCodeReq = new VerifSmsCodeReq(phoneNum, verifCode);
        presenter.loginWithSms(verifSmsCodeReq);
    }

    private void verifyForPassword(String verifCode){
        VerifSmsCodeReq verifSmsCodeReq = new VerifSmsCodeReq(phoneNum, verifCode);
        presenter.verifySmsCodeForPwdLogin(verifSmsCodeReq);
    }

    private void signUp(String verifCode){
        SignUpReq signUpReq = new SignUpReq(phoneNum, verifCode);
        signUpReq.setMobile(phoneNum);
        signUpReq.setVerifyCode(verifCode);
        presenter.signUp(signUpReq);
    }

    /**
     * The countdown starts only from this callback, not when the code request is sent.
     */
    @Override
    public void showSmsCodeSent() {
        countDownTimer.start();
        ToastUtils.show("已发送短信验证码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_verif_code);

        initView();
    }

    /**
     * An inner class, so it can update tvGetCode directly. Each tick makes the label unclickable
     * and shows whole seconds left using integer division. For example, 59,400 ms remaining shows
     * 59. onFinish restores the text and re-enables the click.
     */
    class ResendCountDownTimer extends CountDownTimer {

        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setClickable(false);
            tvGetCode.setText("(" + millisUntilFinished / 1000 + ") 秒后重新发送验证码");
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("重新发送验证码");
            tvGetCode.setClickable(true);
        }
    }

    /**
     * Cancelling the timer stops pending ticks from updating the label after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showLoginFailure(String message) {
        ToastUtils.show(message);
    }

    /**
     * The extra keys here must match the ones initView reads.
     */
    public static void start(Context context, String phoneNum, int smsType) {
        Intent intent = new Intent(context, SmsVerifCodeActivity.class);
        intent.putExtra("phone_num", phoneNum);
        intent.putExtra("sms_type", smsType);
        context.startActivity(intent);
    }

    /**
     * Ends the SMS step of sign-up. The token is saved and the sticky event posted only when data
     * is non-null, but the set-password screen opens either way. LoginActivity and this screen are
     * then finished, so back does not return to code entry.
     */
    @Override
    public void showAutoLoginSuccess(LoginResData data) {
        if (data != null){
            UserPrefs.saveToken(data.getToken());
            UserPrefs.saveExpiresIn(data.getExpiresIn());
            EventBus.getDefault().postSticky(new LoginOkEvent(data));
        }
        SignUpSetPasswordActivity.start(this);
        // clear LoginActivity
        ActivityUtils.finishActivity(LoginActivity.class);
        finish();
    }

    /**
     * Forgot-password flow: opens the reset screen for the same phone number, and this screen
     * stays on the stack.
     */
    @Override
    public void showSmsCodeVerified() {
        ForgetSetPwdActivity.start(this, phoneNum);
    }

    /**
     * Expects non-null data. The sticky post lets subscribers that register later still receive
     * the event. Passing true finishes LoginActivity as well as everything above it, including
     * this screen.
     */
    @Override
    public void showLoginSuccess(LoginResData data) {
        UserPrefs.saveToken(data.getToken());
        UserPrefs.saveExpiresIn(data.getExpiresIn());
        EventBus.getDefault().postSticky(new LoginOkEvent(data));
        // clear LoginActivity
        ActivityUtils.finishToActivity(LoginActivity.class, true);
    }
}
