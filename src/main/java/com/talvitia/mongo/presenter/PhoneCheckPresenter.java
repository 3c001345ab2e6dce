/*
 * Checks a phone code against the server and reports the result to the phone-check view.
 * checkPhone wraps the code in a request body and sends it. The observer then delivers either the
 * returned check data or the error message to the matching view method.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.PhoneCheckView;
import com.talvitia.mongo.model.VO.PhoneCheckDto;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.request.CheckPhoneReq;
import com.talvitia.mongo.util.RxSchedulers;

public class PhoneCheckPresenter extends com.talvitia.mongo.base.contract.PhoneCheckPresenter<PhoneCheckView> {

    public PhoneCheckPresenter(PhoneCheckView view) {
        this.attachView(view);
    }

    /**
     * The code string is wrapped exactly as passed, with no trimming or validation before sending.
     */
    public void checkPhone(String phoneCode) {
        CheckPhoneReq body = new CheckPhoneReq(phoneCode);
        ApiClient.getInstance().getService(ApiService.class).checkPhone(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<PhoneCheckDto>() {
                    @Override
                    public void onSuccess(BaseResponse<PhoneCheckDto> result) {
                        // The returned data goes to the view as it is, and interpreting the result
                        // is left to the view.
                        view.showPhoneCheckResult(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResponse<PhoneCheckDto> error, String errorMsg) {
                        view.showPhoneCheckError(errorMsg);
                    }
                });
    }
}
