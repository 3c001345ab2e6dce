/*
 * Shows the current user's profile, either from the stored session or from the server.
 * restoreSession reads local session state without making any request. fetchUserInfo takes the
 * token from login data and asks the server, then routes the result to showUserInfo or the error
 * to showUserInfoError.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.UserInfoView;
import com.talvitia.mongo.model.VO.LoginResData;
import com.talvitia.mongo.model.model.UserInfo;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.others.login.UserSession;
import com.talvitia.mongo.util.RxSchedulers;

public class UserInfoPresenter extends com.talvitia.mongo.base.contract.UserInfoPresenter<UserInfoView> {
    public UserInfoPresenter(UserInfoView view) {
        attachView(view);
    }

    public void restoreSession() {
        // With a valid token the cached user info is shown; otherwise the view is told there is no
        // user, and nothing is fetched in either case.
        if (UserSession.isTokenValid()) {
            view.showUserInfoUpdated(UserSession.getUserInfo());
        } else {
            view.showUserInfoEmpty();
        }
    }

    public void fetchUserInfo(LoginResData data) {
        // The token comes from the passed login data rather than from UserPrefs, so this works
        // with a fresh login result whether or not that token has been saved.
        ApiClient.getInstance().getService(ApiService.class).getUserInfo(data.getToken())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<UserInfo>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> result) {
                        view.showUserInfo(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResponse<UserInfo> error, String errorMsg) {
                        view.showUserInfoError(errorMsg);
                    }
                });
    }
}
