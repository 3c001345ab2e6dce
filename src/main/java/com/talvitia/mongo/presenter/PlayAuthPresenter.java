/*
 * Fetches play authorization for one video id and hands it to the view attached in the
 * constructor. The call goes through RxSchedulers.applySchedulers; success passes the reply data
 * to showPlayAuth, and failure goes to the general showError with the observer's message.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.PlayAuthView;
import com.talvitia.mongo.model.VO.PlayAuthDto;
import com.talvitia.mongo.util.RxSchedulers;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;

public class PlayAuthPresenter extends com.talvitia.mongo.base.contract.PlayAuthPresenter<PlayAuthView> {
    public PlayAuthPresenter(PlayAuthView view) {
        attachView(view);
    }

    /**
     * No token is sent; vid alone selects the video.
     */
    public void loadPlayAuth(long vid) {
        ApiClient.getInstance().getService(ApiService.class)
                .getPlayAuth(vid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<PlayAuthDto>() {
                    @Override
                    public void onSuccess(BaseResponse<PlayAuthDto> response) {
                        view.showPlayAuth(response.getData());
                    }

                    @Override
                    public void onFailure(BaseResponse<PlayAuthDto> response, String message) {
                        view.showError(message);
                    }
                });
    }
}
