/*
 * Lets a user change their password. The OK button checks both fields, hashes them and passes a
 * ChangePasswordReq to the presenter, which reports back through showSubmitSuccess or
 * showSubmitFailure. On success the session ends and the app returns to FirstActivity. The
 * forgot-password row opens SMS verification for the stored phone number, and both controls use
 * ClickUtils.bindThrottleClick.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.SubmitView;
import com.talvitia.mongo.presenter.ChangePasswordPresenter;
import com.talvitia.mongo.request.ChangePasswordReq;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.util.UserPrefs;
import com.talvitia.mongo.others.login.UserSession;

public class ChangePasswordActivity extends BaseActivity implements SubmitView {
	EditText etOldPassword;
	EditText etNewPassword;
	Button btnOK;
	LinearLayout llForgetPassword;

	ChangePasswordPresenter presenter;

	public ChangePasswordActivity() {
	}

	@Override
	public void initPresenter() {
		presenter = new ChangePasswordPresenter(this);
	}

	@Override
	public BasePresenter getPresenter() {
		return presenter;
	}

	private void initView() {

		setToolbarTitle("\u8bbe\u7f6e\u5bc6\u7801");

		ClickUtils.bindThrottleClick(view -> {
			// The soft keyboard is hidden before validation, whether or not the input then passes.
			KeyboardUtils.hideSoftInput(this);
			boolean valid = checkPasswordFormat();

			if (valid) {
				submitChangePassword();
			}
		}, btnOK);

		ClickUtils.bindThrottleClick(view -> {
			SmsVerifCodeActivity.start(this, UserPrefs.getPhoneNum(), 1);
		}, llForgetPassword);
	}

	/**
	 * Both passwords must be 8 to 16 characters inclusive. For example, lengths 8 and 16 pass,
	 * while 7 or 17 in either field shows a toast and returns false.
	 */
	private boolean checkPasswordFormat() {
		if (etOldPassword.getText().length() < 8 || etOldPassword.getText().length() > 16
				|| etNewPassword.getText().length() < 8 || etNewPassword.getText().length() > 16) {
			// The utilcode ToastUtils is named in full because the imported ToastUtils is a
			// different class.
			com.blankj.utilcode.util.ToastUtils.showShort("\u5bc6\u7801\u683c\u5f0f\u4e0d\u6b63\u786e");
			return false;
		} else {
			return true;
		}
	}

	private void submitChangePassword()
	{
		// The old and new passwords go through the same EncryptUtils.encryptMD5ToString call and lowercasing, so both reach
		// the request in one form.
		String oldPwd = EncryptUtils.encryptMD5ToString(etOldPassword.getText().toString()).toLowerCase();
		String newPwd = EncryptUtils.encryptMD5ToString(etNewPassword.getText().toString()).toLowerCase();

		ChangePasswordReq req = new ChangePasswordReq(oldPwd, newPwd);
		presenter.changePassword(req);
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, ChangePasswordActivity.class);
		context.startActivity(intent);
	}

	/**
	 * Only calls the base version, which shows the progress dialog if it is not already showing.
	 */
	@Override
	public void showLoading() {
		super.showLoading();
	}

	@Override
	public void showSubmitSuccess() {
		ToastUtils.show("\u5bc6\u7801\u4fee\u6539\u6210\u529f");
		// The session is ended before leaving through ActivityUtils.finishToActivity with FirstActivity.
		UserSession.logout();
		// Passing false finishes the activities above FirstActivity but keeps FirstActivity
		// itself.
		ActivityUtils.finishToActivity(FirstActivity.class, false);
	}

	@Override
	public void showSubmitFailure(String ex) {
		// The presenter's failure text is shown unchanged.
		ToastUtils.show(ex);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);

		initView();
	}
}
