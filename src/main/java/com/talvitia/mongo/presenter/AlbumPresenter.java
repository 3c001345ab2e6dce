/*
 * Fetches the first page of albums and hands it to the attached album-list view. The constructor
 * attaches the view. loadAlbums builds a paging request and sends it through the shared API
 * client. The observer's callbacks then route either the tagged records or the error message back
 * to the view.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.AlbumListPresenter;
import com.talvitia.mongo.base.contract.AlbumListView;
import com.talvitia.mongo.model.VO.AlbumListVo;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.request.PageSizeReq;
import com.talvitia.mongo.util.RxSchedulers;

public class AlbumPresenter extends AlbumListPresenter<AlbumListView> {
    public AlbumPresenter(AlbumListView view) {
        this.attachView(view);
    }

    /**
     * Always requests page 0 with size 50, and nothing here asks for later pages.
     */
    public void loadAlbums() {
        PageSizeReq req = new PageSizeReq();
        req.setPage(0);
        req.setSize(50);
        ApiClient.getInstance().getService(ApiService.class).getAlbumList(req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<AlbumListVo>() {
                    @Override
                    public void onSuccess(BaseResponse<AlbumListVo> result) {
                        // Every record gets the song-album item type before that same list is
                        // passed to the view, so the view receives records that are already
                        // tagged.
                        for (AlbumListVo.Album album : result.getData().records) {
                            album.setItemType(AlbumListVo.Album.ITEM_TYPE_SONG_ALBUM_ITEM);
                        }
                        view.showAlbumList(result.getData().records);
                    }

                    @Override
                    public void onFailure(BaseResponse<AlbumListVo> error, String errorMsg) {
                        view.showError(errorMsg);
                    }
                });
    }
}
