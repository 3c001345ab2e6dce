package com.talvitia.mongo.base.contract;

import android.support.annotation.Nullable;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.component.player.PlayerService;
import com.talvitia.mongo.model.VO.Song;
import com.talvitia.mongo.model.VO.SongInfo;

import java.util.List;

/**
 * Player screen view: gets the service, playlist, queue, play state, and current and next songs.
 */
public interface PlayerView extends BaseView {
    
    void bindPlayerService(PlayerService playerService);

    void showPlaylist(List<Song> songList);

    void showQueue(List<Song> songList);

    void showPlayState(Boolean playing);

    /**
     * Implementations must handle a null song.
     */
    void showCurrentSong(@Nullable SongInfo song);

    void showNextSong(SongInfo song);

    void showPlayerError(String message);
    
    void showPlayerEmpty();
}
