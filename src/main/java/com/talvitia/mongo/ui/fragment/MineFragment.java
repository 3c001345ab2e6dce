/*
 * Profile screen that shows the user's details and opens a separate activity for each tapped
 * entry. The header image opens user-info editing, and five arrow images open coupons, orders,
 * feedback, about and settings. onCreateView binds the views, wires the six click targets, creates
 * and attaches a DataModelPresenter, then requests user info with the stored token. The presenter
 * reports back through showError(String): a non-empty payload is parsed for a refresh token, which
 * is stored before the info is requested again. Returning from the editing screen with result code
 * 2 also reloads the info.
 */
package com.talvitia.mongo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyclass.studant.R;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.util.JsonParser;
import com.talvitia.mongo.util.PrefsHelper;
import com.talvitia.mongo.util.RefreshTokenStore;
import com.talvitia.mongo.util.Urls;
import com.talvitia.mongo.view.ErrorView;
import com.talvitia.mongo.ui.activity.AboutActivity;
import com.talvitia.mongo.ui.activity.CouponActivity;
import com.talvitia.mongo.ui.activity.OrderCenterActivity;
import com.talvitia.mongo.ui.activity.ProblemFeedbackActivity;
import com.talvitia.mongo.ui.activity.SettingsActivity;
import com.talvitia.mongo.ui.activity.UpdateUserInfActivity;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment implements ErrorView, View.OnClickListener {

    @BindView(R.id.tv_mine_user_name)
    TextView tv_mine_user_name;

    @BindView(R.id.tv_mine_user_age)
    TextView tv_mine_user_age;

    @BindView(R.id.tv_mine_phone_num)
    TextView tv_mine_phone_num;

    @BindView(R.id.iv_mine_header)
    ImageView iv_mine_header;

    @BindView(R.id.iv_mine_coupon_go_right)
    ImageView iv_mine_coupon_go_right;

    @BindView(R.id.iv_mine_order_center_go_right)
    ImageView iv_mine_order_center_go_right;

    @BindView(R.id.iv_mine_problem_feedback_go_right)
    ImageView iv_mine_problem_feedback_go_right;

    @BindView(R.id.iv_mine_about_go_right)
    ImageView iv_mine_about_go_right;

    @BindView(R.id.iv_mine_settings_go_right)
    ImageView iv_mine_settings_go_right;

    private Unbinder unbinder;
    DataModelPresenter presenter;
    /**
     * Host activity captured in onCreateView; every open method builds its Intent from it, so none
     * of them may run before the view is created.
     */
    private Context context;

    /**
     * 载入用户信息
     */
    private void loadUserInfo(){
        // Reads the token from preferences on every call, so nothing is cached between loads;
        // beginRead is called on a fresh helper before getString.
        PrefsHelper prefsHelper = new PrefsHelper(AppApplication.getInstance());
        prefsHelper.beginRead();
        String token = prefsHelper.getString("token");
        // presenter is null until attachPresenter has run, so this call must come after it, as it
        // does in onCreateView.
        presenter.loadUserInfo(Urls.baseUrl + "api/user/info/get",token);
    }

    /**
     * 获取BasePresenter
     *
     * @return
     */
    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * 创建Presenter
     */
    @Override
    public void createPresenter() {
        presenter = new DataModelPresenter();
    }

    /**
     * 给Presenter绑定View
     */
    private void attachPresenter() {
        createPresenter();
        if (getPresenter()!= null) {
            getPresenter().attachView(this);
        }
    }

    /**
     * 打开关于
     */
    private void openAbout(){
        startActivity(new Intent(context, AboutActivity.class));
    }

    /**
     * 打开更新用户信息Activity
     */
    private void openUpdateUserInfo(){
        // Request code 1 ties this launch to the check in onActivityResult.
        startActivityForResult(new Intent(context, UpdateUserInfActivity.class),1);
    }

    /**
     * 打开优惠券
     */
    private void openCoupon(){
        startActivity(new Intent(context, CouponActivity.class));
    }

    /**
     * 打开订单中心
     */
    private void openOrderCenter(){
        startActivity(new Intent(context, OrderCenterActivity.class));
    }

    /**
     * 打开问题反馈
     */
    private void openProblemFeedback(){
        startActivity(new Intent(context, ProblemFeedbackActivity.class));
    }

    /**
     * 打开设置
     */
    private void openSettings(){
        startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the editing screen (request code 1) with result code 2 reloads; a
        // cancel (result code 0) or any other result leaves the shown info as it was.
        if (requestCode == 1 && resultCode == 2){
            loadUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the six views wired in initView route here; any other id matches no case and does
        // nothing.
        switch (v.getId()){
            case R.id.iv_mine_header:
                openUpdateUserInfo();
                break;
            case R.id.iv_mine_coupon_go_right:
                openCoupon();
                break;
            case R.id.iv_mine_order_center_go_right:
                openOrderCenter();
                break;
            case R.id.iv_mine_problem_feedback_go_right:
                openProblemFeedback();
                break;
            case R.id.iv_mine_about_go_right:
                openAbout();
                break;
            case R.id.iv_mine_settings_go_right:
                openSettings();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_mine, null);
        unbinder = ButterKnife.bind(this,view);
        context = getActivity();
        initView(view);
        // The presenter is created and attached after binding and before loadUserInfo, which needs
        // it to be non-null.
        attachPresenter();
        loadUserInfo();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 获取Fragment的Layout
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    private void initView(View view) {
        iv_mine_header.setOnClickListener(this);
        iv_mine_coupon_go_right.setOnClickListener(this);
        iv_mine_order_center_go_right.setOnClickListener(this);
        iv_mine_problem_feedback_go_right.setOnClickListener(this);
        iv_mine_about_go_right.setOnClickListener(this);
        iv_mine_settings_go_right.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showError(final String data) {
        Log.e("MineFragment","DATA = " + data);
        // getActivity() must be non-null here, which holds only while the fragment is attached;
        // the payload is handled on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both an empty and a null payload are ignored. Otherwise
                // JsonParser.parseRefreshToken extracts a token from it, RefreshTokenStore saves
                // that token, and then the user info request is sent again.
                if (!"".equals(data)) {
                    if (data != null) {
                        RefreshTokenStore.saveRefreshToken(JsonParser.parseRefreshToken(data));
                        loadUserInfo();
                    }
                }
            }
        });
    }

    @Override
    public void showError(int errorCode, String errorMsg) {

    }
}
