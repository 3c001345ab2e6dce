/*
 * Fetches and sends the data of the read-aloud screen: book pages, a user's recordings, a saved
 * recording and share details. Each public method gets ApiService from ApiClient, applies
 * RxSchedulers.applySchedulers, and subscribes a ResponseObserver whose onSuccess or onFailure
 * calls the view attached in the constructor. All four failures go to the same
 * showDataError(message), so that callback alone does not tell which request failed.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.BasePicBookSpeakPresenter;
import com.talvitia.mongo.base.contract.PicBookSpeakView;
import com.talvitia.mongo.model.VO.PicBookPage;
import com.talvitia.mongo.model.VO.UserAudioDto;
import com.talvitia.mongo.model.VO.WeChatShareDto;
import com.talvitia.mongo.request.UploadAudioReq;
import com.talvitia.mongo.request.WeChatShareReq;
import com.talvitia.mongo.util.RxSchedulers;
import com.talvitia.mongo.util.UserPrefs;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;

import java.util.List;

public class PicBookSpeakPresenter extends BasePicBookSpeakPresenter<PicBookSpeakView> {
    public PicBookSpeakPresenter(PicBookSpeakView view) {
        attachView(view);
    }

    /**
     * No token is sent here; the book id alone picks the pages.
     */
    public void loadPicBookPages(long picBookId) {
        ApiClient.getInstance().getService(ApiService.class)
                .getPicBookPages(picBookId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<List<PicBookPage>>() {
                    @Override
                    public void onFailure(BaseResponse<List<PicBookPage>> response, String message) {
                        view.showDataError(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<PicBookPage>> response) {
                        // A success reply must carry a list, since the for-each throws on a null
                        // one; the types are set on the same objects that are then passed on, so
                        // the view receives them already marked.
                        for (PicBookPage item : response.getData()) {
                            // 绘本页的 itemType 固定为 1
                            item.setItemType(PicBookPage.ITEM_TYPE_CONTENT);
                        }
                        view.showPicBooks(response.getData());
                    }
                });
    }

    /**
     * Sends the stored login token together with the id of the user whose recordings are wanted,
     * which is a separate argument from the token.
     */
    public void loadUserAudios(long queryUserId) {
        ApiClient.getInstance().getService(ApiService.class)
                .getUserAudioList(UserPrefs.getToken(), queryUserId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<List<UserAudioDto>>() {
                    @Override
                    public void onFailure(BaseResponse<List<UserAudioDto>> response, String message) {
                        view.showDataError(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<UserAudioDto>> response) {
                        view.showUserAudios(response.getData());
                    }
                });
    }

    /**
     * The reply body is not read; success only reaches the view as showAudioUploaded, with no
     * data.
     */
    public void uploadAudio(UploadAudioReq saveReq) {
        ApiClient.getInstance().getService(ApiService.class)
                .saveRead(UserPrefs.getToken(),saveReq)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailure(BaseResponse<Object> response, String message) {
                        view.showDataError(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        view.showAudioUploaded();
                    }
                });
    }

    /**
     * Sharing needs the login token; the share details in the reply go to showShareInfo with no
     * check on them.
     */
    public void shareToWeChat(final WeChatShareReq req) {
        ApiClient.getInstance().getService(ApiService.class)
                .shareRead(UserPrefs.getToken(), req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<WeChatShareDto>() {
                    @Override
                    public void onFailure(BaseResponse<WeChatShareDto> response, String message) {
                        view.showDataError(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<WeChatShareDto> response) {
                        view.showShareInfo(response.getData());
                    }
                });
    }
}
