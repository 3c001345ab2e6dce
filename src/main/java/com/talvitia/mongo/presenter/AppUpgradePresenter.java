/*
 * Asks the server whether an app upgrade is available and reports the answer to the upgrade view.
 * The manual flag is never sent to the server. The observer captures it and passes it back with
 * either the result or the error message, so the view can tell a user-started check from any
 * other.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.UpgradePresenter;
import com.talvitia.mongo.base.contract.UpgradeView;
import com.talvitia.mongo.model.VO.AppUpgradeDto;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.util.RxSchedulers;

public class AppUpgradePresenter extends UpgradePresenter<UpgradeView> {
    public void checkAppUpgrade(boolean manual) {
        // A bare Object is sent as the request argument, and no fields are set on it.
        ApiClient.getInstance().getService(ApiService.class).getAppUpgrade(new Object())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<AppUpgradeDto>() {
                    @Override
                    public void onSuccess(BaseResponse<AppUpgradeDto> result) {
                        view.showUpgrade(result.getData(), manual);
                    }

                    @Override
                    public void onFailure(BaseResponse<AppUpgradeDto> error, String errorMsg) {
                        view.showUpgradeStatus(errorMsg, manual);
                    }
                });
    }
}
