/*
 * Submits a password change for the signed-in user through the generic submit contract. The token
 * stored in UserPrefs is sent alongside the request. The observer turns the outcome into either a
 * submit-success call or a submit-failure call that carries the error message.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.SubmitPresenter;
import com.talvitia.mongo.base.contract.SubmitView;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.request.ChangePasswordReq;
import com.talvitia.mongo.util.RxSchedulers;
import com.talvitia.mongo.util.UserPrefs;

public class ChangePasswordPresenter extends SubmitPresenter<SubmitView> {
    public ChangePasswordPresenter(SubmitView view) {
        this.attachView(view);
    }

    public void changePassword(ChangePasswordReq req) {
        // The token is read when this method runs, not when the presenter is built, so a token
        // saved in between is the one sent; the response body is typed as Object and never read.
        ApiClient.getInstance().getService(ApiService.class).resetPassword(UserPrefs.getToken(), req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailure(BaseResponse<Object> error, String errorMsg) {
                        view.showSubmitFailure(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> result) {
                        view.showSubmitSuccess();
                    }
                });
    }
}
