/*
 * Screen where the user enters an SMS code for a password reset. The phone number comes from the
 * "mobile" extra; tapping the countdown text requests a code and starts a one-minute timer that
 * keeps the text unclickable, and filling every digit of VerifyCodeView calls verifyCode. Server
 * replies arrive as raw JSON through the two showError overloads, which move to the UI thread: the
 * one with a request code advances to ForgetSetPwdActivity on success or handles an expired token,
 * and the other stores a refreshed token and retries the last code.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.view.ErrorView;
import com.talvitia.mongo.util.JsonParser;
import com.talvitia.mongo.util.RefreshTokenStore;
import com.talvitia.mongo.util.Urls;
import com.talvitia.mongo.model.model.ForgetPwdVerify;
import com.talvitia.mongo.widget.VerifyCodeView;

public class InputVerCodeActivity extends BaseActivity implements ErrorView, View.OnClickListener {

    private String tag = "InputVerCodeActivity";

    TextView tv_input_vercode_phone_num;
    VerifyCodeView vcv_input_vercode;
    TextView tv_60_seconds_countdown;
    ImageView iv_input_vercode_back;
    /**
     * Last code submitted, kept so the token-refresh path can send it again.
     */
    private String verCode;
    private String phoneNum = "";
    private CountDown countDown;
    DataModelPresenter presenter;

    @Override
    public void initPresenter() {
        presenter = new DataModelPresenter();
    }

    private void sendVerCode() {
        presenter.requestForgetPwdCode(Urls.baseUrl + "api/user/sms/pwd", phoneNum);
        // The timer and the toast start at once, whether or not the request later succeeds.
        countDown.start();
        ToastUtils.showShort("短信已发送");
    }

    private void initViews() {
        // 60 000 ms in total with a tick about every 1 000 ms.
        countDown = new CountDown(60000, 1000);
        iv_input_vercode_back.setOnClickListener(this);
        tv_60_seconds_countdown.setOnClickListener(this);
        vcv_input_vercode.setOnCodeFinishListener(new VerifyCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeChanged(View view, String content) {
            }

            @Override
            public void onCodeComplete(View view, String content) {
                verifyCode(content);
            }
        });
        // A null extra also passes this check, and setText(null) then shows empty text.
        if (!"".equals(phoneNum)) {
            tv_input_vercode_phone_num.setText(phoneNum);
        }
    }

    private void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    private void navigateToForgetSetPwd() {
        Intent intent = new Intent(this, ForgetSetPwdActivity.class);
        intent.putExtra("phone_num", phoneNum);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_input_vercode_back:
                finish();
                break;
            case R.id.tv_60_seconds_countdown:
                sendVerCode();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_vercode);
        ButterKnife.bind(this);
        phoneNum = getIntent().getStringExtra("mobile");
        initViews();
        initReserved();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        countDown.cancel();
    }


    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showError(int reqCode, String data) {
        Log.e(tag, "data = " + data);
        // runOnUiThread makes the parsing and navigation run on the main thread whatever thread
        // delivers the reply; on the main thread it runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!"".equals(data)) {
                    ForgetPwdVerify res = JsonParser.parseForgetPwdVerify(data);
                    ToastUtils.showShort(res.getMsg());
                    // Routing depends on the exact message text: the success message opens the
                    // new-password screen, the token-expired message leads to login or a refresh,
                    // and any other message is only toasted.
                    if ("验证成功".equals(res.getMsg())) {
                        navigateToForgetSetPwd();
                    }
                    if ("token过期".equals(res.getMsg())) {
                        // If the stored token is expired the user goes to LoginActivity and this
                        // task is removed; otherwise a refresh goes through the same presenter,
                        // and its reply comes back through showError(String).
                        if (RefreshTokenStore.isTokenExpired()) { // appToken过期，要重新登录
                            navigateToLogin();
                            finishAndRemoveTask();
                        } else {
                            RefreshTokenStore.requestRefresh(presenter);
                        }
                    }
                }
            }
        });
    }


    private void verifyCode(String code){
        verCode = code;
        presenter.verifyForgetPwd(Urls.baseUrl + "api/user/sms/verify/pwd", phoneNum, code);
    }

    @Override
    public void showError(String data) {

        Log.e(tag, "DATA = " + data);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!"".equals(data)) {
                    if (data != null) {
                        RefreshTokenStore.saveRefreshToken(
                                JsonParser.parseRefreshToken(data));
                        // Closes the loop verify, token expired, refresh, save token, verify again
                        // with the same code.
                        verifyCode(verCode);
                    }
                }
            }
        });
    }

    /**
     * Non-static inner class so it can reach the countdown TextView; it therefore refers to the
     * activity until it is cancelled.
     */
    class CountDown extends CountDownTimer {

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_60_seconds_countdown.setText("重新获取验证码");
            tv_60_seconds_countdown.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_60_seconds_countdown.setClickable(false);
            // Integer division truncates: 45 300 ms left shows 45 seconds.
            tv_60_seconds_countdown.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }
    }

    private void initReserved() {
    }


}
