/*
 * Runs the last step of sign-up, where the user sets a password. Tapping save hides the keyboard
 * and validates both fields. It then hashes the confirmed password with MD5 and sends it through
 * the update-password presenter. On success the user returns to FirstActivity; on failure the
 * presenter's message is shown. The close icon only finishes this screen.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.UpdatePasswordView;
import com.talvitia.mongo.presenter.UpdatePasswordPresenter;
import com.talvitia.mongo.request.UpdatePasswordReq;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.ToastUtils;

public class SignUpSetPasswordActivity extends BaseActivity implements UpdatePasswordView {

    ImageView mIvClose;
    EditText etFirstPwd;
    EditText etConfirmPwd;
    Button btnSave;

    UpdatePasswordPresenter presenter;

    /**
     * Passing false finishes every activity above FirstActivity but keeps FirstActivity itself
     * open.
     */
    private void goToFirstActivity(){
        ActivityUtils.finishToActivity(FirstActivity.class, false);
    }

    private void initView() {
        setToolbarTitle("设置密码");

        ClickUtils.bindThrottleClick(view -> finish(), mIvClose);
        ClickUtils.bindThrottleClick(view -> {
            KeyboardUtils.hideSoftInput(this);
            if (validatePasswords()){
                submitPassword();
            }
        }, btnSave);
    }

    /**
     * Length is checked first: both fields must be 8 to 16 characters inclusive, and only then
     * must they match exactly. For example, a 7-character entry fails the length check, while
     * "abcdefgh" against "abcdefgH" passes length but fails the match. Each failure shows its own
     * toast and returns false.
     */
    private boolean validatePasswords(){
        if (etFirstPwd.getText().length() < 8 || etFirstPwd.getText().length() > 16 ||
                etConfirmPwd.getText().length() < 8 || etConfirmPwd.getText().length() > 16){
            ToastUtils.show("密码格式不正确，8到16位");
            return false;
        }
        if (!etFirstPwd.getText().toString().equals(etConfirmPwd.getText().toString())){
            ToastUtils.show("前后密码不一致");
            return false;
        }
        return true;
    }

    private void submitPassword(){
        // After validation the two fields are equal, so hashing the confirm field gives the same
        // digest as the first. The hex digest is lower-cased, so the request always carries
        // lowercase hex.
        String md5Pwd = EncryptUtils.encryptMD5ToString(etConfirmPwd.getText().toString()).toLowerCase();
        UpdatePasswordReq pwdReq = new UpdatePasswordReq(md5Pwd);
        presenter.updatePassword(pwdReq);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignUpSetPasswordActivity.class));
    }

    @Override
    public void initPresenter() {
        presenter = new UpdatePasswordPresenter(this);
    }

    @Override
    public void showUpdatePasswordFailure(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showUpdatePasswordSuccess() {
        ToastUtils.show("注册完成");
        goToFirstActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_set_password);

        initView();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Returns false for BaseActivity's base-layout switch; what that changes is decided in
     * BaseActivity.
     */
    @Override
    protected boolean isBaseLayoutEnabled() {
        return false;
    }
}
