/*
 * Connects a view to the local playback service and loads song data for it. bindPlayer opens a
 * bound connection whose callbacks give the view the service and its current song, and
 * unbindPlayer releases that connection. The bound flag lets unbinding run only after a bind. Each
 * loader method sends one request and routes the result to a view method, or the error to
 * showPlayerError. Most of those requests carry the token from UserPrefs.
 */
package com.talvitia.mongo.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.PlayerView;
import com.talvitia.mongo.component.player.PlayerService;
import com.talvitia.mongo.model.VO.AlbumSongListVo;
import com.talvitia.mongo.model.VO.CollectionSongListVo;
import com.talvitia.mongo.model.VO.SongInfo;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.request.AlbumSongListReq;
import com.talvitia.mongo.request.CollectionSongReq;
import com.talvitia.mongo.request.PageSizeReq;
import com.talvitia.mongo.request.SongInfoReq;
import com.talvitia.mongo.others.login.UserSession;
import com.talvitia.mongo.util.RxSchedulers;
import com.talvitia.mongo.util.UserPrefs;

public class PlayerPresenter extends com.talvitia.mongo.base.contract.PlayerPresenter<PlayerView> {
    /**
     * The same context builds the bind intent and does both the bind and the unbind, since Android
     * expects unbinding on the context that bound.
     */
    private Context context;
    /**
     * Null until the service connects, and reset to null on disconnect.
     */
    private PlayerService playerService;
    /**
     * True from bindPlayer until unbindPlayer, so a second unbind call does nothing.
     */
    private boolean bound;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to PlayerService.LocalBinder to reach the service object
            // directly.
            playerService = ((PlayerService.LocalBinder) service).getService();
            // The view is given the service first and then the song the service is currently on.
            view.bindPlayerService(playerService);
            view.showCurrentSong(playerService.getCurrentSong());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service is lost unexpectedly, not after unbindService,
            // so it drops the reference and shows the player as empty.
            playerService = null;
            view.showPlayerEmpty();
        }
    };

    public PlayerPresenter(Context context, PlayerView view) {
        this.attachView(view);
        this.context = context;
    }

    public void bindPlayer() {
        Intent intent = new Intent(context, PlayerService.class);
        // BIND_AUTO_CREATE starts the service if needed, and the service itself arrives later
        // through onServiceConnected rather than from this call.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        bound = true;
    }

    public void unbindPlayer() {
        // The guard matters because Android throws IllegalArgumentException when asked to unbind a
        // connection that is not registered.
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
    }

    public void loadAlbumSongs(AlbumSongListReq req) {
        // No token is sent for album songs, unlike the song-info, collect and collection calls.
        ApiClient.getInstance().getService(ApiService.class).getAlbumSongList(req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<AlbumSongListVo>() {
                    @Override
                    public void onSuccess(BaseResponse<AlbumSongListVo> result) {
                        // Only the records go to the view.
                        view.showPlaylist(result.getData().records);
                    }

                    @Override
                    public void onFailure(BaseResponse<AlbumSongListVo> error, String errorMsg) {
                        view.showPlayerError(errorMsg);
                    }
                });
    }

    public void loadSongInfo(SongInfoReq req) {
        // With a valid session the stored token is sent; otherwise an empty string takes its
        // place, so the request still goes out without a signed-in user.
        String tokenStr = UserSession.isTokenValid() ? UserPrefs.getToken() : "";
        ApiClient.getInstance().getService(ApiService.class).getSongInfo(tokenStr, req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<SongInfo>() {
                    @Override
                    public void onSuccess(BaseResponse<SongInfo> result) {
                        view.showSongInfo(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResponse<SongInfo> error, String errorMsg) {
                        view.showPlayerError(errorMsg);
                    }
                });
    }

    public void collectSong(CollectionSongReq req) {
        // The state is computed before sending: type 1 gives true and any other type gives false,
        // so type 2 gives false. The view sees this state only after the server reports success.
        Boolean state = 1 == req.getType();
        ApiClient.getInstance().getService(ApiService.class).collectSong(UserPrefs.getToken(), req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> result) {
                        view.showCollectState(state);
                    }

                    @Override
                    public void onFailure(BaseResponse<Object> error, String errorMsg) {
                        view.showPlayerError(errorMsg);
                    }
                });
    }

    public void loadCollectionSongs(PageSizeReq req) {
        // Uses the stored token without checking session validity, unlike loadSongInfo.
        ApiClient.getInstance().getService(ApiService.class).getCollectionSongList(UserPrefs.getToken(), req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<CollectionSongListVo>() {
                    @Override
                    public void onSuccess(BaseResponse<CollectionSongListVo> result) {
                        // Only the records list of the response reaches the view.
                        view.showCollectionSongs(result.getData().records);
                    }

                    @Override
                    public void onFailure(BaseResponse<CollectionSongListVo> error, String errorMsg) {
                        view.showPlayerError(errorMsg);
                    }
                });
    }
}
