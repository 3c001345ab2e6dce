package com.talvitia.mongo.presenter;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.BindPhonePresenter;
import com.talvitia.mongo.base.contract.BindPhoneView;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.request.SetPwdReq;
import com.talvitia.mongo.util.RxSchedulers;

/**
 * Sets a password through the bind-phone contract, and results arrive as bind success or bind
 * failure.
 */
public class SetPasswordPresenter extends BindPhonePresenter<BindPhoneView> {
    public SetPasswordPresenter(BindPhoneView view) {
        this.attachView(view);
    }

    public void setPassword(SetPwdReq req) {
        // Unlike the password change, no token is passed with this request.
        ApiClient.getInstance().getService(ApiService.class).setPassword(req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailure(BaseResponse<Object> error, String errorMsg) {
                        // The message from ResponseObserver is forwarded as given.
                        view.showBindFailure(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> result) {
                        view.showBindSuccess();
                    }
                });
    }
}
