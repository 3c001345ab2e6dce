/*
 * Changes the user's password by sending the stored token from UserPrefs together with an
 * UpdatePasswordReq, then reports success, or failure with a message, to the UpdatePasswordView
 * attached in the constructor.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.BaseUpdatePasswordPresenter;
import com.talvitia.mongo.base.contract.UpdatePasswordView;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.request.UpdatePasswordReq;
import com.talvitia.mongo.util.RxSchedulers;
import com.talvitia.mongo.util.UserPrefs;

public class UpdatePasswordPresenter extends BaseUpdatePasswordPresenter<UpdatePasswordView> {

    /**
     * The view is attached before any request can be made, so callbacks from updatePassword always
     * have a view reference to call.
     */
    public UpdatePasswordPresenter(UpdatePasswordView updatePasswordView) {
        attachView(updatePasswordView);
    }

    /**
     * The token comes from UserPrefs at call time and travels as a separate argument from the
     * request body. The request object itself is passed unchanged.
     */
    public void updatePassword(UpdatePasswordReq updatePasswordReq){
        ApiClient.getInstance().getService(ApiService.class)
                .updatePassword(UserPrefs.getToken(),updatePasswordReq)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // A successful password update is reported through showUpdatePasswordSuccess.
                        view.showUpdatePasswordSuccess();
                    }

                    @Override
                    public void onFailure(BaseResponse<Object> response, String message) {
                        // The failure message is passed through to showUpdatePasswordFailure.
                        view.showUpdatePasswordFailure(message);
                    }
                });
    }
}
