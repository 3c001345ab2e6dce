/*
 * Shows a customer service web page inside llwebParentView, using AgentWeb with its default
 * progress bar. The AgentWeb instance built in onCreate receives the activity's pause, resume and
 * destroy events through getWebLifeCycle.
 */
package com.talvitia.mongo.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.flyclass.studant.R;
import com.just.agentweb.AgentWeb;
import com.talvitia.mongo.base.BasePresenter;

public class CustomerServiceActivity extends BaseActivity {
	LinearLayout llwebParentView;

	private AgentWeb agentWeb;

	public CustomerServiceActivity() {
	}

	@Override
	public void initPresenter() {
	}

	@Override
	public BasePresenter getPresenter() {
        return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_service);

		// Built after setContentView, so that the parent layout already exists when AgentWeb is
		// attached to it.
		agentWeb = AgentWeb.with(this)
				.setAgentWebParent(llwebParentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
				.useDefaultIndicator()// 使用默认进度条
				.createAgentWeb()
				.ready()
				.go("https://m.service.example/customers");
	}

	@Override
	protected void onDestroy() {
		// The web lifecycle is told before super.onDestroy, and onPause and onResume likewise call
		// the web side before the activity's own method.
		agentWeb.getWebLifeCycle().onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		agentWeb.getWebLifeCycle().onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		agentWeb.getWebLifeCycle().onResume();
		super.onResume();
	}
}
