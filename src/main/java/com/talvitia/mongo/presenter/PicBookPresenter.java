/*
 * Loads the pages of one picture-book album by id and hands them to the attached view. The album
 * id goes straight into the service call, and the page list from a successful response is passed
 * to showPicBooks as received.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.PicBookListPresenter;
import com.talvitia.mongo.base.contract.PicBookListView;
import com.talvitia.mongo.model.VO.PicBookPage;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.util.RxSchedulers;

import java.util.List;

public class PicBookPresenter extends PicBookListPresenter<PicBookListView> {
    public PicBookPresenter(PicBookListView view) {
        this.attachView(view);
    }

    /**
     * albumId is passed directly to the service, with no range check here.
     */
    public void loadPicBookPages(long albumId) {
        ApiClient.getInstance().getService(ApiService.class).getPicBookPages(albumId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<List<PicBookPage>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PicBookPage>> result) {
                        view.showPicBooks(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResponse<List<PicBookPage>> error, String errorMsg) {
                    }
                });
    }
}
