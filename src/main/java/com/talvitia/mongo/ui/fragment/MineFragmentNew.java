/*
 * Profile screen built as a list: a header row holding the user's login state and details, then
 * five menu rows that open customer service, settings, feedback, an update check and about.
 * userInfos is shared with the adapter and the item decoration. Its first element is always the
 * header, and every user update writes into that header before the adapter is notified. Data
 * arrives from UserInfoPresenter callbacks and from sticky EventBus events for login, logout and
 * profile edits, and each handler removes its sticky event. On view creation the fragment restores
 * the session and, if the token is valid, fetches user info.
 */
package com.talvitia.mongo.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyclass.studant.R;
import com.talvitia.mongo.adapter.MineAdapter;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.UserInfoView;
import com.talvitia.mongo.event.LoginOkEvent;
import com.talvitia.mongo.event.UpdateUserInfoEvent;
import com.talvitia.mongo.event.LogoutOkEvent;
import com.talvitia.mongo.presenter.AppUpgradePresenter;
import com.talvitia.mongo.presenter.UserInfoPresenter;
import com.talvitia.mongo.util.LogUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.util.UserPrefs;
import com.talvitia.mongo.others.login.UserSession;
import com.talvitia.mongo.model.VO.LoginResData;
import com.talvitia.mongo.model.model.UserInfo;
import com.talvitia.mongo.ui.activity.AboutActivity;
import com.talvitia.mongo.ui.activity.CustomerServiceActivity;
import com.talvitia.mongo.ui.activity.FirstActivity;
import com.talvitia.mongo.ui.activity.LoginActivity;
import com.talvitia.mongo.ui.activity.ProblemFeedbackActivity;
import com.talvitia.mongo.ui.activity.SettingsActivity;
import com.talvitia.mongo.ui.activity.UpdateUserInfActivity;
import com.talvitia.mongo.widget.decoration.MineDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的模块
 */
public class MineFragmentNew extends BaseFragment implements UserInfoView {


    @BindView(R.id.fg_mine_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Shared by reference with MineAdapter and MineDecoration, so it is cleared and refilled in
     * place rather than replaced; index 0 must remain the HEADER row.
     */
    List<UserInfo> userInfos = new ArrayList<>();
    private MineAdapter adapter;
    UserInfoPresenter presenter;

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private void initRecyclerView() {
        // userInfos must be filled before the adapter and decoration are built over it.
        initUserInfos();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter = new MineAdapter(userInfos, activity));
        mRecyclerView.addItemDecoration(new MineDecoration(userInfos));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The logged-in text opens login, and the header layout opens profile editing;
                // position is not consulted.
                switch (view.getId()) {
                    case R.id.item_mine_head_tv_logged_in:
                        LoginActivity.start(getActivity());
                        break;
                    case R.id.item_mine_ll_header:
                        openUserInfo();
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are told apart by their label string id, not by position, so reordering
                // initUserInfos keeps these cases correct; a label id that matches no case does
                // nothing.
                switch (userInfos.get(position).getLeftTextId()) {
                    case R.string.about:
                        ActivityUtils.startActivity(AboutActivity.class);
                        break;

                    case R.string.problem_feedback:
                        ActivityUtils.startActivity(ProblemFeedbackActivity.class);
                        break;

                    case R.string.customer_service:
                        ActivityUtils.startActivity(CustomerServiceActivity.class);
                        break;

                    // The casts require the host to be FirstActivity with an AppUpgradePresenter,
                    // or a ClassCastException is thrown; false is passed straight to
                    // checkAppUpgrade.
                    case R.string.check_update:
                        ((AppUpgradePresenter)((FirstActivity)getActivity()).getPresenter()).checkAppUpgrade(false);
                        break;

                    case R.string.settings:
                        ActivityUtils.startActivity(SettingsActivity.class);
                        break;
                }
            }
        });
    }

    private void initUserInfos() {
        userInfos.clear();
        // The add order below sets the display order: header at 0, then customer service,
        // settings, problem feedback, check update and about.
        UserInfo userInfo0 = new UserInfo(UserInfo.HEADER);
        UserInfo userInfo1 = new UserInfo(UserInfo.ITEM, R.mipmap.customer_service_icon, R.string
                .customer_service, true);
        UserInfo userInfo2 = new UserInfo(UserInfo.ITEM, R.mipmap.settings_icon, R.string
                .settings, true);
        UserInfo userInfo3 = new UserInfo(UserInfo.ITEM, R.mipmap.sproblem_feedback_icon, R.string
                .problem_feedback, false);
        UserInfo userInfo4 = new UserInfo(UserInfo.ITEM, R.mipmap.to_update_icon, R.string
                .check_update, true);
        UserInfo userInfo5 = new UserInfo(UserInfo.ITEM, R.mipmap.about_icon, R.string
                .about, false);
        userInfos.add(userInfo0);
        userInfos.add(userInfo1);
        userInfos.add(userInfo2);
        userInfos.add(userInfo3);
        userInfos.add(userInfo4);
        userInfos.add(userInfo5);
        // Sets the header's login flag from the current token, so a rebuilt list starts in a
        // matching state.
        refreshLoginState();
    }

    private void openUserInfo() {
        // Passes the live header object, which holds the latest fetched or edited details.
        UpdateUserInfActivity.start(getActivity(), userInfos.get(0));
    }

    private void refreshLoginState() {
        UserInfo userinfo = userInfos.get(0);
        if (UserSession.isTokenValid()) {
            userinfo.setLoggedIn(true);
        } else {
            userinfo.setLoggedIn(false);
        }
    }

    @Override
    public void showUserInfoUpdated(UserInfo userinfo) {
        fillUserInfo(userinfo);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUserInfoError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showUserInfoEmpty() {
        LogUtils.logDebug("未登录");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // presenter is not created in this method, so it must already be set before restoreSession
        // is called; mRecyclerView must be bound by this point for initRecyclerView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initRecyclerView();
        presenter.restoreSession();
        // Checked after restoreSession; the token sent comes from UserPrefs, not from the
        // presenter.
        if (UserSession.isTokenValid()) {
            LoginResData loginResData = new LoginResData();
            loginResData.setToken(UserPrefs.getToken());
            presenter.fetchUserInfo(loginResData);
        }
        return view;
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onReceiveLoginOKEvent(LoginOkEvent event) {
        presenter.fetchUserInfo(event.loginResData);
        LoginOkEvent stickyEvent = EventBus.getDefault().getStickyEvent(LoginOkEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveLogoutOKEvent(LogoutOkEvent event) {
        // Only the logged-in flag is recomputed; details filled earlier stay in the header object.
        EventBus.getDefault().removeStickyEvent(event);
        refreshLoginState();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveUpdateUserInfoEvent(UpdateUserInfoEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        //生日
        long birthDay = event.userInfo.getBirthday();
        //昵称
        String nickName = event.userInfo.getNickName();
        //性别
        int sex = event.userInfo.getSex();

        // Birthday, nickname and sex are written both to the header and to UserPrefs so the two
        // match; avatar and mobile are left untouched.
        UserInfo userinfo = userInfos.get(0);

        userinfo.setBirthday(birthDay);
        UserPrefs.saveBirthday(birthDay);

        userinfo.setNickName(nickName);
        UserPrefs.saveNickname(nickName);

        userinfo.setSex(sex);
        UserPrefs.saveSex(sex);

        //通知显示
        adapter.notifyDataSetChanged();

        //同步服务器数据
        LoginResData loginResData = new LoginResData();
        // The refetch result arrives through showUserInfo or showUserInfoUpdated and overwrites
        // these locally set values.
        loginResData.setToken(UserPrefs.getToken());
        presenter.fetchUserInfo(loginResData);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void createPresenter() {
        presenter = new UserInfoPresenter(this);
    }

    /**
     * Copies avatar, birthday, mobile, nickname and sex into the existing header object in place,
     * so every holder of userInfos.get(0) sees them, and forces the logged-in flag to true.
     */
    private void fillUserInfo(UserInfo userInfo_New) {
        UserInfo userInfo = userInfos.get(0);
        userInfo.setLoggedIn(true);
        userInfo.setAvatarUrl(userInfo_New.getAvatarUrl());
        userInfo.setBirthday(userInfo_New.getBirthday());
        userInfo.setMobile(userInfo_New.getMobile());
        userInfo.setNickName(userInfo_New.getNickName());
        userInfo.setSex(userInfo_New.getSex());
    }

    @Override
    public void showUserInfo(UserInfo userInfo_New) {
        fillUserInfo(userInfo_New);
        adapter.notifyDataSetChanged();
        // Unlike showUserInfoUpdated, this also saves the new info into UserSession.
        UserSession.saveUserInfo(userInfo_New);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
