/*
 * Sends the user's profile changes with the stored login token and reports the outcome to the view
 * attached in the constructor. On success the view gets back the request object that was sent, not
 * data from the reply, so what it shows are the submitted values.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.UserInfoUpdatePresenter;
import com.talvitia.mongo.base.contract.UserInfoUpdateView;
import com.talvitia.mongo.request.UpdateUserInfoReq;
import com.talvitia.mongo.util.RxSchedulers;
import com.talvitia.mongo.util.UserPrefs;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;

public class UpdateUserInfoPresenter extends UserInfoUpdatePresenter<UserInfoUpdateView> {
    public UpdateUserInfoPresenter(UserInfoUpdateView view) {
        attachView(view);
    }

    public void updateUserInfo(UpdateUserInfoReq req) {
        ApiClient.getInstance().getService(ApiService.class)
                .updateUserInfo(UserPrefs.getToken(), req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailure(BaseResponse<Object> response, String message) {
                        view.showUpdateFailure(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // req is captured by the observer and read only when the reply arrives;
                        // changing that object before then changes what the view is given.
                        view.showUpdateSuccess(req);
                    }
                });
    }
}
