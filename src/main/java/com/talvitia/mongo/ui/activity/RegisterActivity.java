/*
 * Handles the verification-code step of sign-up for the mobile number passed in the intent.
 * Tapping the countdown text asks the presenter to send an SMS code and starts a 60-second timer
 * that blocks repeat taps. Replies arrive through showError on the UI thread: SMS-sent replies are
 * ignored, and any other reply is parsed as a register result. On success the tokens are saved and
 * SignUpSetPasswordActivity opens. The timer is cancelled in onDestroy.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.flyclass.studant.R;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.model.model.StartRegisterData;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.util.JsonParser;
import com.talvitia.mongo.util.PrefsHelper;
import com.talvitia.mongo.util.Urls;
import com.talvitia.mongo.view.ErrorView;
import com.talvitia.mongo.widget.VerifyCodeView;

@Deprecated
public class RegisterActivity extends BaseActivity implements ErrorView, View.OnClickListener {

    TextView tv_phoneNum;
    TextView tv_register_60_seconds_countdown;
    ImageView iv_register_back;
    VerifyCodeView vcv_register_vercode;
    private Context context;
    private String tag = "RegisterActivity";
    private SmsCountDownTimer countDownTimer;
    DataModelPresenter presenter;
    /**
     * onCreate overwrites this with the intent extra, which getStringExtra returns as null when it
     * is absent.
     */
    private String mobile = "";

    private void sendVerifyCode() {
        presenter.requestSmsRegisterCode(Urls.baseUrl + "api/user/sms/reg", mobile);
        // The countdown starts as soon as the request is issued, before any reply arrives.
        countDownTimer.start();
    }

    private void initView() {
        // Runs 60000 ms in total with a tick every 1000 ms.
        countDownTimer = new SmsCountDownTimer(60000L, 1000L);
        iv_register_back.setOnClickListener(this);
        tv_register_60_seconds_countdown.setOnClickListener(this);

        // Compares against the empty string only, so a null mobile still passes this check.
        if(!"".equals(mobile)){
            tv_phoneNum.setText(mobile);
        }
    }

    /**
     * 跳转到设置密码页面
     */
    private void navigateToSetPassword() {
        startActivity(new Intent(context, SignUpSetPasswordActivity.class));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_register_back:
                finish();
                break;
            case R.id.tv_register_60_seconds_countdown:
                sendVerifyCode();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        context = this;
        mobile = getIntent().getStringExtra("mobile");
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    @Override
    public void initPresenter() {
        presenter = new DataModelPresenter();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    private void initData() {

    }


    @Override
    public void showError(int resultCode, final String data) {
        // 响应中含有token，不记录内容
        Log.e(tag, "DATA received");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Substring checks, so a reply containing either phrase anywhere counts as an SMS
                // reply and is not parsed.
                if (data.contains("发送成功") || data.contains("短信发送频繁")) {
                    //发送成功
                } else {
                    StartRegisterData startRegisterData = JsonParser.parseStartRegister(data);
                    // Success requires the message to equal "注册成功" exactly. On any other message
                    // the code-error toast is shown, and the server's own message is shown as well
                    // in both cases.
                    if ("注册成功".equals(startRegisterData.getMsg())) {
                        saveToken(startRegisterData);
                        navigateToSetPassword();
                    } else {
                        Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();
                    }
                    ToastUtils.showShort(startRegisterData.getMsg());
                }
            }
        });
    }

    /**
     * Writes the token, refresh token and expiry from the reply's data under the keys token,
     * refreshToken and expiresIn, between beginEdit and commit.
     */
    private void saveToken(StartRegisterData startRegisterData) {
        PrefsHelper prefsHelper = new PrefsHelper(AppApplication.getInstance());
        prefsHelper.beginEdit();
        prefsHelper.putString("token", startRegisterData.getData().getToken());
        prefsHelper.putString("refreshToken", startRegisterData.getData().getRefreshToken());
        prefsHelper.putLong("expiresIn", startRegisterData.getData().getExpiresIn());
        prefsHelper.commit();
    }

    class SmsCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the retry text and makes the label tappable again.
            tv_register_60_seconds_countdown.setText("重新获取验证码");
            tv_register_60_seconds_countdown.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_register_60_seconds_countdown.setClickable(false);
            // Integer division shows whole seconds: 42999 ms remaining shows "(42)".
            tv_register_60_seconds_countdown.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }
    }
}
