/*
 * Sends a set-password request and reports the outcome to the set-password view. The constructor
 * attaches the view. setPassword sends the request exactly as given, and the observer calls
 * showSetPasswordSuccess, or showSetPasswordFailure with the error message.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.BaseSetPasswordPresenter;
import com.talvitia.mongo.base.contract.SetPasswordView;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.request.SetPwdReq;
import com.talvitia.mongo.util.RxSchedulers;

/**
 * Sets a password through the set-password contract, and results arrive as its success or
 * failure.
 */
public class SetPasswordPresenter extends BaseSetPasswordPresenter<SetPasswordView> {
    public SetPasswordPresenter(SetPasswordView view) {
        this.attachView(view);
    }

    public void setPassword(SetPwdReq req) {
        // Unlike the change-password call, no stored token is passed with this request.
        ApiClient.getInstance().getService(ApiService.class).setPassword(req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailure(BaseResponse<Object> error, String errorMsg) {
                        view.showSetPasswordFailure(errorMsg);
                    }

                    // The response body is typed as Object and never read, so only the fact of
                    // success is reported.
                    @Override
                    public void onSuccess(BaseResponse<Object> result) {
                        view.showSetPasswordSuccess();
                    }
                });
    }
}
