/*
 * Performs password login and relays the outcome to the password-login view. The constructor
 * attaches the view. login sends the request through the shared API client, and the observer
 * passes the returned login data to showLoginSuccess or the error message to showLoginFailure.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.BasePasswordLoginPresenter;
import com.talvitia.mongo.base.contract.PasswordLoginView;
import com.talvitia.mongo.model.VO.LoginResData;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.request.LoginWithPasswordReq;
import com.talvitia.mongo.util.RxSchedulers;

/**
 * Password login built on the password-login contract, so success and failure use its
 * callbacks.
 */
public class LoginPresenter extends BasePasswordLoginPresenter<PasswordLoginView> {
    public LoginPresenter(PasswordLoginView view) {
        this.attachView(view);
    }

    /**
     * The request is sent as given, with no fields checked or filled here, so the caller must
     * build the complete LoginWithPasswordReq.
     */
    public void login(LoginWithPasswordReq req) {
        ApiClient.getInstance().getService(ApiService.class).loginWithPassword(req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<LoginResData>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginResData> result) {
                        // The whole login data object goes to the view, and nothing in this
                        // presenter stores the token from it.
                        view.showLoginSuccess(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResponse<LoginResData> error, String errorMsg) {
                        view.showLoginFailure(errorMsg);
                    }
                });
    }

}
