/*
 * Fetches picture-book levels with no request parameters and hands the list of PicBookLevel to the
 * PicBookLevelView attached in the constructor.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.BasePicBookLevelPresenter;
import com.talvitia.mongo.base.contract.PicBookLevelView;
import com.talvitia.mongo.model.VO.PicBookLevel;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.util.RxSchedulers;

import java.util.List;

public class PicBookLevelPresenter extends BasePicBookLevelPresenter<PicBookLevelView> {
    public PicBookLevelPresenter(PicBookLevelView view) {
        attachView(view);
    }

    /**
     * Takes no arguments, so every call asks the service for the same level list.
     */
    public void loadPicBookLevels() {
        ApiClient.getInstance().getService(ApiService.class)
                .getPicBookLevels()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<List<PicBookLevel>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PicBookLevel>> response) {
                        // The list from response.getData() goes to the view unfiltered and
                        // unchecked.
                        view.showPicBookLevels(response.getData());
                    }

                    @Override
                    public void onFailure(BaseResponse<List<PicBookLevel>> response, String message) {

                    }
                });
    }
}
