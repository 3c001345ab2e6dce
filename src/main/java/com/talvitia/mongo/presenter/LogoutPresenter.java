/*
 * Sends a logout request that pairs the stored token from UserPrefs with a LogoutReq, then reports
 * completion or an error message to a CompletionView.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.CompletionPresenter;
import com.talvitia.mongo.base.contract.CompletionView;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.request.LogoutReq;
import com.talvitia.mongo.util.RxSchedulers;
import com.talvitia.mongo.util.UserPrefs;

/**
 * The view is attached in the constructor; a reply that comes after the screen is gone is dropped.
 */
public class LogoutPresenter extends CompletionPresenter<CompletionView> {
    public LogoutPresenter(CompletionView view) {
        attachView(view);
    }

    /**
     * The token is read from UserPrefs when logout is called, not when the presenter is built, so
     * the current token at call time is the one sent.
     */
    public void logout(LogoutReq logoutReq){
        ApiClient.getInstance().getService(ApiService.class)
                .logout(UserPrefs.getToken(),logoutReq)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // Nothing from the response body is read, and this presenter writes
                        // nothing to UserPrefs after success.
                        if (isViewAttached()) view.showCompleted();
                    }

                    @Override
                    public void onFailure(BaseResponse<Object> response, String message) {
                        // Failure passes the message straight to showError, under the same
                        // attachment check as success.
                        if (isViewAttached()) view.showError(message);
                    }
                });
    }
}
