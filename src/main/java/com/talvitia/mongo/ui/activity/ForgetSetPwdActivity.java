/*
 * Final step of the forgotten-password flow: it takes the phone number from the "phone_num" extra,
 * validates the two password fields on a throttled save click, and sends the number with the
 * lower-case MD5 hex of the password to SetPasswordPresenter. On success it clears the session,
 * posts LogoutOkEvent and finishes everything above FirstActivity; on failure it toasts the
 * message it is given.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.SetPasswordView;
import com.talvitia.mongo.event.LogoutOkEvent;
import com.talvitia.mongo.presenter.SetPasswordPresenter;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.others.login.UserSession;
import com.talvitia.mongo.request.SetPwdReq;

import org.greenrobot.eventbus.EventBus;

public class ForgetSetPwdActivity extends BaseActivity implements SetPasswordView{
    EditText etInputPwd;
    EditText etConfirmPwd;
    Button btnSave;
    /**
     * Replaced in onCreate by the intent extra, which is null if the extra was not supplied.
     */
    private String phoneNum = "";
    SetPasswordPresenter forgetSetPwdPresenter;
    private void setupSaveButton() {
        setToolbarTitle("");
        ClickUtils.bindThrottleClick(view -> {

            KeyboardUtils.hideSoftInput(this);
            if (isPasswordValid()) {
                submitNewPassword();
            }
        }, btnSave);
    }

    private boolean isPasswordValid() {
        // Both fields must be 8 to 16 characters inclusive; for example a 7- or 17-character entry
        // in either field is rejected here before the fields are compared.
        if (etInputPwd.getText().length() < 8 || etInputPwd.getText().length() > 16 ||
                etConfirmPwd.getText().length() < 8 || etConfirmPwd.getText().length() > 16) {
            ToastUtils.show("密码格式不正确");
            return false;
        }
        if (!etInputPwd.getText().toString().equals(etConfirmPwd.getText().toString())) {
            ToastUtils.show("前后密码不一致");
            return false;
        }
        return true;
    }

    private void submitNewPassword() {
        // Hashing the confirm field gives the same result as the first field, because
        // isPasswordValid already required both to match.
        String pwd = EncryptUtils.encryptMD5ToString(etConfirmPwd.getText().toString()).toLowerCase();
        SetPwdReq setPwdReq = new SetPwdReq(phoneNum,pwd);
        forgetSetPwdPresenter.setPassword(setPwdReq);
    }

    public static void start(Context context, String phoneNum) {
        Intent intent = new Intent(context, ForgetSetPwdActivity.class);
        intent.putExtra("phone_num", phoneNum);
        context.startActivity(intent);
    }
    @Override
    public void initPresenter() {

        forgetSetPwdPresenter = new SetPasswordPresenter(this);
    }

    //显示设置失败
    @Override
    public void showSetPasswordFailure(String msg) {
        ToastUtils.show(msg);
    }
    //显示设置成功，退出登录并回到首页
    @Override
    public void showSetPasswordSuccess() {
        ToastUtils.show("密码设置成功，请重新登录");

        // Runs before the event is posted, so any subscriber that reads the session already finds
        // it cleared.
        UserSession.logout();
        EventBus.getDefault().post(new LogoutOkEvent());
        // With false, FirstActivity itself stays alive while every activity above it is finished.
        ActivityUtils.finishToActivity(FirstActivity.class, false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_set_password);

        phoneNum = getIntent().getStringExtra("phone_num");
        setupSaveButton();
    }
    @Override
    public BasePresenter getPresenter() {
        return forgetSetPwdPresenter;
    }
}
