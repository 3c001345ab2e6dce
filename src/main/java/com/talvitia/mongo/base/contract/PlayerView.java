package com.talvitia.mongo.base.contract;

import android.support.annotation.Nullable;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.component.player.PlayerService;
import com.talvitia.mongo.model.VO.Song;
import com.talvitia.mongo.model.VO.SongInfo;

import java.util.List;

/**
 * Player screen view: gets the service, playlist, collection songs, collect state, current song and
 * song info.
 */
public interface PlayerView extends BaseView {
    
    void bindPlayerService(PlayerService playerService);

    void showPlaylist(List<Song> songList);

    void showCollectionSongs(List<Song> songList);

    void showCollectState(Boolean collected);

    /**
     * Implementations must handle a null song.
     */
    void showCurrentSong(@Nullable SongInfo song);

    void showSongInfo(SongInfo song);

    void showPlayerError(String message);
    
    void showPlayerEmpty();
}
