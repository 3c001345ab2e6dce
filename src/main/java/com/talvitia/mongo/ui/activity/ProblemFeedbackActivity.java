/*
 * Collects a feedback text, a contact string and one of three type tags, and sends them as a
 * FeedbackReq through FeedbackPresenter. The presenter reports back through showFeedbackSuccess or
 * showFeedbackFailure, which show toasts. A text watcher enables the submit button at four or more
 * characters and disables it below that. The tag buttons act as a single choice by recoloring all
 * three on each pick. feedbackType is the state shared between the tag clicks and submitFeedback.
 */
package com.talvitia.mongo.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.ColorUtils;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.FeedbackView;
import com.talvitia.mongo.presenter.FeedbackPresenter;
import com.talvitia.mongo.request.FeedbackReq;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.ToastUtils;

/**
 * 描述:意见反馈
 */
public class ProblemFeedbackActivity extends BaseActivity implements FeedbackView {
	EditText etFeedbackContent;//意见反馈内容
	Button radioBtnBug;//Bug标签选择
	Button radioBtnPmSuggest;//产品建议
	Button radioBtnsuggestFeedback;//功能反馈
	EditText etContactInf;//联系方式
	Button btnCommit;//提交按钮
	/**
	 * Index i holds the tag whose feedbackType is i + 1, and onTypeSelected relies on this order.
	 */
	private Button[] radioButtons = new Button[3];//标签选项

	/**
	 * 1 is bug, 2 is product suggestion, 3 is feature feedback, matching the ids in
	 * onTypeSelected.
	 */
	private int feedbackType = 1;//反馈类型，默认为BugBtn,对应值为1
	FeedbackPresenter presenter;


	private void submitFeedback() {
		//获取输入框文本
		String fbContent = etFeedbackContent.getText().toString().trim();
		String contact = etContactInf.getText().toString().trim();
		FeedbackReq feedbackReq = new FeedbackReq();
		feedbackReq.setContent(fbContent);
		feedbackReq.setType(feedbackType);
		feedbackReq.setContact(contact);
		presenter.submitFeedback(feedbackReq);
	}

	private void initView() {

		setToolbarTitle("问题反馈");

		//EditText输入监听，用于按钮在文本长度少于4的时候不可点击
		etFeedbackContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Counts the untrimmed length, spaces included: "abc" disables the button and
				// "abcd" enables it.
				if (editable.toString().length() >= 4) {
					btnCommit.setBackgroundResource(R.drawable.bg_shape_baby_inf_finish2);
					btnCommit.setTextColor(getResources().getColor(R.color.col_333333));
					btnCommit.setEnabled(true);
				} else {
					btnCommit.setBackgroundResource(R.drawable.bg_shape_baby_inf_finish1);
					btnCommit.setTextColor(getResources().getColor(R.color.col_ffffff));
					btnCommit.setEnabled(false);
				}
			}
		});

		//标签选择按钮
		radioButtons[0] = radioBtnBug;
		radioButtons[1] = radioBtnPmSuggest;
		radioButtons[2] = radioBtnsuggestFeedback;

		for (Button radioButton : radioButtons) {
			// Each lambda captures its own button, so the click reports which tag was picked.
			ClickUtils.bindThrottleClick(v -> {
				onTypeSelected(radioButton);
			}, radioButton);
		}

		//提交按钮
		ClickUtils.bindThrottleClick(v -> {
			submitFeedback();
		}, btnCommit);
	}

	@Override
	public void initPresenter() {
		presenter = new FeedbackPresenter(this);
	}

	@Override
	public void showFeedbackFailure(String msg) {
		ToastUtils.show(msg);
	}

	@Override
	public void showFeedbackSuccess() {
		ToastUtils.show("反馈成功");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_problem_feedback);
		initView();
	}

	@Override
	public BasePresenter getPresenter() {
		return presenter;
	}

	/**
	 * 标签选择操作
	 *
	 * @param button 被点击的标签
	 */
	private void onTypeSelected(Button button) {
		// An id outside the three cases leaves feedbackType unchanged.
		switch (button.getId()) {
			case R.id.activity_feedback_bt_bug_option:
				feedbackType = 1;
				break;
			case R.id.activity_feedback_bt_product_suggest:
				feedbackType = 2;
				break;
			case R.id.activity_feedback_bt_suggest_feedback:
				feedbackType = 3;
				break;

		}
		// Highlights index feedbackType - 1 and resets the others. For example, product suggestion
		// sets 2, so index 1 turns highlighted and indexes 0 and 2 turn grey.
		for (int i = 0; i < 3; i++) {
			//若为当前点击的Button，则设置选中背景色
			if (i == (feedbackType - 1)) {
				radioButtons[i].setBackgroundColor(ColorUtils.getColor(R.color.col_ffffc300));
			}
			//若不为当前点击的Button，则设置默认背景色
			else {
				radioButtons[i].setBackgroundColor(ColorUtils.getColor(R.color.col_F6F6F6));
			}
		}
	}
}
