/*
 * Plays one song at a time with playback controls, fed from one of three sources chosen by the
 * launch intent: a song inside its album, a whole album, or the user's collection. initData asks
 * the presenter for a list and for song details, and the answers come back through showPlaylist,
 * showCollectionSongs, showSongInfo and bindPlayerService. Each song detail is cached in songInfos
 * and handed to the player as its own queue. Player callbacks drive the button icons, the
 * album-art animation and a once-a-second progress task on the main looper. currentIndex into
 * songs selects the next, previous or picked song, and currentSong is the detail last sent to the
 * player.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.PlayerView;
import com.talvitia.mongo.component.player.PlayMode;
import com.talvitia.mongo.component.player.PlayerControl;
import com.talvitia.mongo.component.player.PlayerService;
import com.talvitia.mongo.component.player.PlayQueue;
import com.talvitia.mongo.event.SongSelectEvent;
import com.talvitia.mongo.model.VO.CartoonBean;
import com.talvitia.mongo.model.VO.Song;
import com.talvitia.mongo.model.VO.SongInfo;
import com.talvitia.mongo.others.login.UserSession;
import com.talvitia.mongo.presenter.PlayerPresenter;
import com.talvitia.mongo.request.AlbumSongListReq;
import com.talvitia.mongo.request.CollectionSongReq;
import com.talvitia.mongo.request.PageSizeReq;
import com.talvitia.mongo.request.SongInfoReq;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.LogUtils;
import com.talvitia.mongo.util.PlayModeUtils;
import com.talvitia.mongo.util.TimeUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.util.WeChatShare;
import com.talvitia.mongo.widget.AnimatorRoundedImageView;
import com.talvitia.mongo.widget.DialogWeChatShareChoose;
import com.talvitia.mongo.widget.SongListDialog;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲演示界面，支持列表和单曲
 */
public class MusicActivity extends BaseActivity implements
        PlayerView,
        PlayerControl.PlayerListener,
        DialogWeChatShareChoose.ShareChooseListener {

    /**
     * Used only as the label of the onDestroy log line.
     */
    private static final String TAG = MusicActivity.class.getSimpleName();

    /**
     * The view fields are package-private so that MusicActivity_ViewBinding, in the same package,
     * can assign them and null them.
     */
    ImageView ivBack;
    ImageView ivShare;

    AnimatorRoundedImageView imageViewAlbum;

    SeekBar seekBarProgress;

    TextView textViewProgress;
    TextView textViewDuration;

    ImageButton buttonPlayToggle;
    ImageButton buttonPlayModeToggle;
    ImageButton buttonPlayNext;
    ImageButton buttonPlayPrev;
    TextView textViewSongTitle;
    ImageButton buttonSongList;
    ImageButton ibCollection;
    ImageButton ibCartoon;

    // 播放模式
    private PlayMode playMode = PlayMode.getDefault();

    // 播放列表
    private List<Song> songs = null;
    // 当前播放索引
    private int currentIndex = -1;
    // 当前播放的歌曲
    private SongInfo currentSong = null;

    /**
     * Bound to the main looper, so progressRunnable always updates views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reschedules itself every 1000 ms only while the player is playing, so the loop ends by
     * itself after a pause. Every caller removes pending copies before posting, which keeps at
     * most one loop alive.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (player.isPlaying()) {
                updateProgress();
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Assigned in bindPlayerService and set to null in showPlayerEmpty. It is null from creation
     * until the presenter binds it.
     */
    private PlayerControl player;
    private PlayerPresenter presenter;

    //请求播放数据的入口 : 1 : 当前歌单 ； 2 :专辑 ；3 ：我的收藏
    private int sourceType = 1;
    //数据中传过来的歌曲编号
    private String songNumber;
    //数据中传过来的专辑编号
    private String albumNumber;
    //已加载过的歌曲详情
    private List<SongInfo> songInfos;
    //分享的对话框
    private DialogWeChatShareChoose shareDialog;
    /**
     * Created once in initData and given the current songs each time it is shown.
     */
    private SongListDialog songListDialog;
    private Intent intent;

    /**
     * 收藏按钮点击事件
     */
    private void toggleCollection() {
        // Does nothing until a song is current. The request type is the opposite of the cached
        // collect flag.
        if (currentSong != null) {
            if (UserSession.isTokenValid()) {
                CollectionSongReq collectionSongReq = new CollectionSongReq();
                // Long.valueOf throws NumberFormatException if either number is not a decimal
                // string.
                collectionSongReq.setAlbumNumber(Long.valueOf(currentSong.getAlbumNumber()));
                collectionSongReq.setSongNumber(Long.valueOf(currentSong.getNumber()));
                if (currentSong.isCollect()) {
                    // 取消收藏
                    collectionSongReq.setType(2);
                } else {
                    // 收藏
                    collectionSongReq.setType(1);
                }
                // The reply arrives in showCollectState, which flips the cached flag so the next tap
                // sends the opposite type.
                presenter.collectSong(collectionSongReq);
            } else {
                // Without a valid token the login screen opens instead, and no request is sent.
                LoginActivity.start(this);
            }
        }
    }

    /**
     * 获取当前音频总时长（毫秒）
     *
     * @return 音频总时长
     */
    private int getCurrentDuration() {
        // Reads the duration from the player's own current song, not from currentSong. It returns
        // 0 when the player has no song, which affects updateProgress and progressToMillis.
        SongInfo songInfo = player.getCurrentSong();
        return songInfo != null ? songInfo.getDuration() : 0;
    }

    /**
     * 播放视频
     */
    private void playVideo() {
        if (currentSong == null) {
            return;
        }
        // Audio is paused before the video screen opens.
        if (player.isPlaying()) {
            player.pause();
        }
        // The video screen receives the current song's video number, background image as cover,
        // and title.
        CartoonBean cartoonBean = new CartoonBean();
        cartoonBean.setVideoNumber(currentSong.getVideoNumber());
        cartoonBean.setCoverUrl(currentSong.getBackImgUrl());
        cartoonBean.setTitle(currentSong.getTitle());
        VideoPlayerActivity.start(this,cartoonBean);

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 分享对话框
        shareDialog = new DialogWeChatShareChoose();
        shareDialog.setShareListener(this);
        // 当前播放列表对话框
        songListDialog = new SongListDialog();
        //已加载过的歌曲详情
        songInfos = new ArrayList<>();

        // Only asks the presenter to connect. The player field itself is assigned when the
        // presenter calls bindPlayerService.
        presenter.bindPlayer();

        //1.首先获取intent
        intent = getIntent();
        // A missing extra falls back to 1, the single-song source.
        sourceType = intent.getIntExtra("source_type", 1);

        switch (sourceType) {
            case 1:
                // This path reads getExtras() directly, so it needs the extras that startForSong
                // puts in.
                albumNumber = intent.getExtras().getString("album_number");
                songNumber = intent.getExtras().getString("song_number");
                // Both the song detail and the album list are requested. showSongInfo starts
                // playback of this song, and showPlaylist then only locates its index, whichever
                // answer arrives first.
                SongInfoReq songInfoReq = new SongInfoReq(albumNumber, songNumber);
                // 根据专辑编号和歌曲编号，加载数据
                presenter.loadSongInfo(songInfoReq);
                // 同时加载专辑歌曲列表
                AlbumSongListReq albumSongListReq = new AlbumSongListReq(intent.getExtras().getString("album_number"), 0, 50);
                presenter.loadAlbumSongs(albumSongListReq);
                break;
            // Only the list is requested here. showPlaylist picks the first song and requests its
            // details.
            case 2:
                albumNumber = intent.getStringExtra("album_number");
                AlbumSongListReq albumSongListReq2 = new AlbumSongListReq(intent.getExtras().getString("album_number"), 0, 50);
                // 根据专辑编号，加载歌曲列表
                presenter.loadAlbumSongs(albumSongListReq2);
                break;
            case 3:
                // The collection is requested as page 1 with size 100. showCollectionSongs then
                // requests its first song.
                PageSizeReq req = new PageSizeReq();
                req.setPage(1);
                req.setSize(100);
                presenter.loadCollectionSongs(req);
                break;
            default:
                break;
        }

        // While the thumb is dragged, only the time label follows it. The progress loop is stopped
        // at touch start so it cannot pull the thumb back, and a single seek happens on release.
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    showSeekProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                handler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The thumb position is converted to milliseconds of the player's current song.
                // The loop is restarted only while playing, because otherwise it would not
                // reschedule itself anyway.
                seekTo(progressToMillis(seekBar.getProgress()));
                if (player.isPlaying()) {
                    handler.removeCallbacks(progressRunnable);
                    handler.post(progressRunnable);
                }

            }
        });
        setupClickListeners();
    }

    /**
     * 更新播放进度，定时任务会定时调用此方法
     */
    private void updateProgress() {
        // Maps the position onto the bar's range. With max 100, 45000 ms of a 180000 ms song gives
        // 0.25 × 100 = 25. With duration 0, the float division gives infinity, cast to
        // Integer.MAX_VALUE, or NaN when the position is 0, cast to 0. The range check below skips
        // the first case.
        int progress = (int) ((float) player.getPosition() / getCurrentDuration() * seekBarProgress.getMax());
        showPosition(player.getPosition());
        if (progress >= 0 && progress <= seekBarProgress.getMax()) {
            // The animated setProgress(int, boolean) overload exists only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                seekBarProgress.setProgress(progress, true);
            } else {
                seekBarProgress.setProgress(progress);
            }
        }
    }

    /**
     * 点击“下一首”按钮响应事件
     */
    private void playNext() {
        // The next index depends on playMode. Cached details play at once; otherwise the
        // presenter's result comes back through showSongInfo. songs must already be loaded.
        currentIndex = getNextIndex(songs, currentIndex);
        //已加载过详情的直接播放，否则请求歌曲详情
        String albumNumber = songs.get(currentIndex).getAlbumNumber();
        String songNumber = songs.get(currentIndex).getNumber();
        SongInfo loadedSong = findLoadedSong(albumNumber, songNumber);
        if (loadedSong != null) {
            showSongInfo(loadedSong);
        } else {
            SongInfoReq songInfoReq = new SongInfoReq(albumNumber, songNumber);
            presenter.loadSongInfo(songInfoReq);
        }
    }

    /**
     * 点击“上一首”按钮响应事件
     */
    private void playPrev() {
        // Works like playNext but takes the previous index from PlayModeUtils. currentIndex moves
        // before the detail is known, even when the detail still has to be requested, and songs
        // must already be loaded.
        currentIndex = getPrevIndex(songs, currentIndex);
        //已加载过详情的直接播放，否则请求歌曲详情
        String albumNumber = songs.get(currentIndex).getAlbumNumber();
        String songNumber = songs.get(currentIndex).getNumber();
        SongInfo loadedSong = findLoadedSong(albumNumber, songNumber);
        if (loadedSong != null) {
            showSongInfo(loadedSong);
        } else {
            SongInfoReq songInfoReq = new SongInfoReq(albumNumber, songNumber);
            presenter.loadSongInfo(songInfoReq);
        }
    }

    /**
     * 设置各种控件的监听事件
     */
    private void setupClickListeners() {
        // 返回按钮
        ClickUtils.bindThrottleClick(view -> finish(), ivBack);
        //切换播放模式
        ClickUtils.bindThrottleClick(view -> {
            // Cycles the mode, pushes it to the player and updates the icon. getNextIndex and
            // getPrevIndex read the same field.
            playMode = PlayMode.switchNextMode(playMode);
            // 更新播放器内部播放模式
            player.setPlayMode(playMode);
            // 更新按钮图标
            updatePlayModeIcon(playMode);
        }, buttonPlayModeToggle);
        //下一首
        ClickUtils.bindThrottleClick(view -> playNext(), buttonPlayNext);
        //上一首
        ClickUtils.bindThrottleClick(view -> playPrev(), buttonPlayPrev);
        //播放
        ClickUtils.bindThrottleClick(view -> {
            // Returns quietly when no player is bound. The icon is not changed here;
            // onPlayStateChanged sets it when the state changes.
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        }, buttonPlayToggle);
        //歌单
        ClickUtils.bindThrottleClick(view -> showSongList(), buttonSongList);
        //收藏
        ClickUtils.bindThrottleClick(view -> toggleCollection(), ibCollection);
        //卡通
        ClickUtils.bindThrottleClick(view -> playVideo(), ibCartoon);
        //分享
        ClickUtils.bindThrottleClick(view -> shareDialog.show(getSupportFragmentManager()), ivShare);
    }

    /**
     * 显示播放列表
     */
    private void showSongList() {
        //1.设置数据
        songListDialog.setSongs(songs);
        //2.显示
        songListDialog.show(getSupportFragmentManager());

    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initPresenter() {
        presenter = new PlayerPresenter(this, this);
    }

    /**
     * 接收被选中的index
     *
     * @param songSelectEvent 选中歌曲的事件
     */
    @Subscribe
    public void playSongFromAlbumSongList(SongSelectEvent songSelectEvent) {
        // The index is applied to songs directly, so it must refer to the list last passed to the
        // song-list dialog.
        playSongAt(songSelectEvent.index);
    }

    @Override
    public void onShareToFriend() {
        shareSong(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData attaches listeners to the view fields and creates shareDialog and songInfos, so
        // the views must be bound and initData must run before any click or callback uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        // 初始化数据
        initData();
        //注册分享
        WeChatShare.registerWeChat(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes presenter.bindPlayer. Clearing the share listener stops the dialog from keeping a
        // reference to this activity.
        presenter.unbindPlayer();
        //清除分享界面的数据
        shareDialog.clearShareListener();
        LogUtils.logLabeled(TAG, "onDestroy");
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // After the player has prepared a song, the title, cover and collect icon are refreshed
        // from the player's current song, and the total time is set. One progress loop is then
        // started.
        showCurrentSong(player.getCurrentSong());
        textViewDuration.setText(TimeUtils.formatDuration(getCurrentDuration()));
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    @Override
    protected void onStart() {
        // Restarts the loop that onStop removed, but only when a song is already playing. Removing
        // before posting keeps a single loop.
        super.onStart();
        if (player != null && player.isPlaying()) {
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops progress updates while the activity is not visible.
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    protected boolean isBaseLayoutEnabled() {
        return false;
    }

    @Override
    public void onShareToMoment() {
        shareSong(1);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * 显示进度条移动后进度条上方的总时长
     *
     * @param progress 进度条进度
     */
    private void showSeekProgress(int progress) {
        // Shows the time under the thumb before any seek is made.
        int position = progressToMillis(progress);
        textViewProgress.setText(TimeUtils.formatDuration(position));
    }

    /**
     * 从指定数据源，启动界面
     */
    public static void startForSong(Context context, String albumNumber, String songNumber) {
        // Source 1 with both numbers. initData reads the same three keys.
        Intent starter = new Intent(context, MusicActivity.class);
        //告诉从哪儿来的 ： 1 : 当前歌单 ； 2 :专辑 ；3 ：我的收藏
        starter.putExtra("source_type", 1);
        //数据中携带的专辑编号
        starter.putExtra("album_number", albumNumber);
        //数据中携带的歌曲编号
        starter.putExtra("song_number", songNumber);
        context.startActivity(starter);
    }

    /**
     * 标记当前所播放的歌曲
     *
     * @param songInfo 当前播放歌曲
     */
    private void markPlaying(SongInfo songInfo) {
        //这个地方一定要判空，否在什么内容都不传的时候list为空，就会报错
        if (songs == null) {
            return;
        }
        // Every entry is cleared, and only entries whose album and song numbers both match are
        // flagged. The list therefore marks exactly the current song, or none if nothing matches.
        for (Song song : songs) {
            song.setPlaying(false);
            if (song.getAlbumNumber().equals(songInfo.getAlbumNumber()) && song.getNumber().equals(songInfo.getNumber())) {
                song.setPlaying(true);
            }
        }
    }

    @Override
    public void showPlaylist(List<Song> playlist) {
        // Replaces the list for every source. For source 1 it only finds the index of the intent's
        // song. If nothing matches, currentIndex keeps its previous value, -1 at first. Playback
        // of that song was already requested in initData.
        this.songs = playlist;
        //当前歌单：找到传入歌曲在列表中的索引
        if (sourceType == 1) {
            for (int i = 0; i < playlist.size(); i++) {
                Song song = playlist.get(i);
                if (albumNumber.equals(song.getAlbumNumber()) && songNumber.equals(song.getNumber())) {
                    currentIndex = i;
                    break;
                }
            }
        } else if (sourceType == 2 && !playlist.isEmpty()) {
            //如果是专辑，直接取出第一首歌曲的专辑编号和歌曲编号
            currentIndex = 0;
            // The first song's details are requested and played; an empty album starts nothing.
            Song song = playlist.get(currentIndex);
            SongInfoReq songInfoReq = new SongInfoReq(song.getAlbumNumber(), song.getNumber());
            presenter.loadSongInfo(songInfoReq);
        }
    }

    @Override
    public void showSongInfo(SongInfo songInfo) {
        // Songs replayed from the cache are already in the list, and contains prevents a second
        // entry. New details are cached so later next, previous or select actions on the same song
        // skip the request.
        if (!songInfos.contains(songInfo)) {
            songInfos.add(songInfo);
        }
        playSong(songInfo);
    }

    @Override
    public void showPlayerEmpty() {
        // After this, player stays null until bindPlayerService runs again.
        player.removeListener(this);
        player = null;
    }

    /**
     * 将进度条的百分比进度转为音频总时长的百分比，再将音频总时长的百分比换算为毫秒
     *
     * @param progress 进度条进度
     * @return 单位为毫秒的时长
     */
    private int progressToMillis(int progress) {
        // Converts the bar position into milliseconds. With max 100 and a 200000 ms song, progress
        // 30 gives 0.3 × 200000 = 60000 ms. With no current song in the player, the duration of 0
        // makes the result 0.
        return (int) (((float) progress / seekBarProgress.getMax()) * getCurrentDuration());
    }

    /**
     * 显示音频进度信息
     *
     * @param position 播放进度信息，单位为毫秒
     */
    private void showPosition(int position) {
        textViewProgress.setText(TimeUtils.formatDuration(position));
    }

    @Override
    public void onSongChanged(@Nullable SongInfo songInfo) {
        // Each song-change report from the player moves on through playNext, so playMode decides
        // which list entry comes next.
        playNext();
    }

    /**
     * 指定专辑启动界面
     */
    public static void startForAlbum(Context context, String albumNumber) {
        // Source 2 with only the album number. The first song of the loaded list is played.
        Intent starter = new Intent(context, MusicActivity.class);
        //告诉从哪儿来的 ： 1 : 当前歌单 ； 2 : 专辑 ；3 ：我的收藏
        starter.putExtra("source_type", 2);
        //数据中携带的专辑编号
        starter.putExtra("album_number", albumNumber);
        context.startActivity(starter);
    }

    /**
     * 获取上一首的索引位置
     *
     * @param songs        播放列表
     * @param currentIndex 当前播放索引
     * @return 上一首的播放索引
     */
    private int getPrevIndex(List<Song> songs, int currentIndex) {
        // The choice of index is delegated to PlayModeUtils with the current mode.
        return PlayModeUtils.previousIndex(playMode, songs, currentIndex);
    }

    /**
     * 专辑列表播放指定歌曲
     *
     * @param indexAt 指定歌曲的索引
     */
    private void playSongAt(int indexAt) {
        // currentIndex is set first, so next and previous continue from the picked song. indexAt
        // must lie within songs.
        currentIndex = indexAt;
        //已加载过详情的直接播放，否则请求歌曲详情
        String albumNumber = songs.get(indexAt).getAlbumNumber();
        String songNumber = songs.get(indexAt).getNumber();
        SongInfo loadedSong = findLoadedSong(albumNumber, songNumber);
        if (loadedSong != null) {
            showSongInfo(loadedSong);
        } else {
            SongInfoReq songInfoReq = new SongInfoReq(albumNumber, songNumber);
            presenter.loadSongInfo(songInfoReq);
        }
    }

    @Override
    public void showCollectionSongs(List<Song> playlist) {
        this.songs = playlist;
        // Only the collection source starts playback here; other sources just replace the list.
        // An empty collection starts nothing.
        if (sourceType == 3 && !playlist.isEmpty()) {
            //如果是我的收藏，直接取列表第一首
            currentIndex = 0;
            Song song = playlist.get(currentIndex);
            SongInfoReq songInfoReq = new SongInfoReq(song.getAlbumNumber(), song.getNumber());
            presenter.loadSongInfo(songInfoReq);
        }
    }

    /**
     * 更新播放按钮状态
     */
    private void updatePlayButton(boolean playing) {
        // play_music is shown while playing and play_music_stop otherwise. showCurrentSong uses
        // the same pair.
        buttonPlayToggle.setImageResource(playing ? R.mipmap.play_music : R.mipmap.play_music_stop);
    }

    /**
     * 指定我的收藏的歌单，启动界面
     */
    public static void startForPlaylist(Context context) {
        // No numbers are passed, because initData loads the collection by page.
        Intent starter = new Intent(context, MusicActivity.class);
        //告诉从哪儿来的 ： 1 : 当前歌单 ； 2 : 专辑 ；3 ：我的收藏
        starter.putExtra("source_type", 3);
        context.startActivity(starter);
    }

    /**
     * 播放指定歌曲
     *
     * @param songInfo 歌曲详情
     */
    private void playSong(SongInfo songInfo) {
        // Builds a queue from this one song and plays it from index 0. Moving between songs goes
        // through currentIndex and songs in this activity.
        PlayQueue playQueue = new PlayQueue(songInfo);
        playRequest(playQueue, 0);
    }

    /**
     * 分享歌曲
     *
     * @param flag WXSceneTimeline = 1为 朋友圈，WXSceneSession = 0 为好友
     */
    private void shareSong(final int flag) {
        // Nothing is shared until a song is current.
        if (currentSong == null) {
            return;
        }
        final String url = "https://m.music-share.example/share?songNumber=" + currentSong.getNumber() + "&albumNumber=" + currentSong.getAlbumNumber();
        // The background image is loaded as a Bitmap asynchronously, and the share is sent from
        // the callback. If loading fails, the app icon decoded from resources is used instead, so
        // a share is sent either way.
        RequestBuilder<Bitmap> bitmapTypeRequest = Glide
                .with(this)
                .asBitmap()
                .load(currentSong.getBackImgUrl());
        bitmapTypeRequest.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull final Bitmap resource, @Nullable final Transition<? super Bitmap> transition) {
                WeChatShare.shareWebpage(MusicActivity.this, "YOUR_WECHAT_APP_ID", url, currentSong.getTitle(), "让孩子轻松开口说英语", resource, flag);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                Bitmap errorBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
                WeChatShare.shareWebpage(MusicActivity.this, "YOUR_WECHAT_APP_ID", url, currentSong.getTitle(), "让孩子轻松开口说英语", errorBitmap, flag);
            }
        });
    }

    /**
     * 调整进度
     *
     * @param time 时间（毫秒）
     */
    private void seekTo(int time) {
        // The time is in milliseconds of the player's current song.
        player.seekTo(time);
    }

    @Override
    public void bindPlayerService(PlayerService playerService) {
        // Registers this activity as a listener of the player. showPlayerEmpty removes it again.
        player = playerService;
        player.addListener(this);
    }

    @Override
    public void showPlayerError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showCurrentSong(@Nullable SongInfo playerSong) {
        // A null song resets the screen: animation, play icon, bar, collect icon and time label
        // return to empty, the player seeks to 0, and the progress loop stops.
        if (playerSong == null) {
            imageViewAlbum.reset();
            buttonPlayToggle.setImageResource(R.mipmap.play_music_stop);
            seekBarProgress.setProgress(0);
            ibCollection.setImageResource(R.mipmap.ic_unfavorite);
            showSeekProgress(0);
            seekTo(0);
            handler.removeCallbacks(progressRunnable);
            return;
        }

        imageViewAlbum.restart();
        textViewSongTitle.setText(playerSong.getTitle());
        Glide.with(this).load(playerSong.getBackImgUrl()).into(imageViewAlbum);
        if (playerSong.isCollect()) {
            ibCollection.setImageResource(R.mipmap.ic_favorite);
        } else {
            ibCollection.setImageResource(R.mipmap.ic_unfavorite);
        }

        markPlaying(playerSong);

        // Only the playing icon is set here. The stopped icon comes from updatePlayButton in
        // onPlayStateChanged.
        if (player.isPlaying()) {
            buttonPlayToggle.setImageResource(R.mipmap.play_music);
        }
    }

    /**
     * 执行播放请求
     *
     * @param playQueue 待播放的数据队列
     * @param index     待播放的曲目索引
     */
    private void playRequest(PlayQueue playQueue, int index) {
        if (playQueue == null) {
            return;
        }
        // currentSong is taken from the queue after playAt, and the screen is updated at once.
        // onPrepared later refreshes it again from the player.
        player.playAt(playQueue, index);
        currentSong = playQueue.getCurrentSong();
        showCurrentSong(currentSong);
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        updatePlayButton(isPlaying);
        // The album-art animation and the progress loop follow the play state. Removing before
        // posting keeps a single loop even when the same state is reported twice.
        if (isPlaying) {
            imageViewAlbum.resume();

            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        } else {
            imageViewAlbum.pause();

            handler.removeCallbacks(progressRunnable);
        }
    }

    /**
     * 更新播放模式按钮
     */
    public void updatePlayModeIcon(PlayMode playMode) {
        // A null mode shows the default mode's icon. A mode not listed leaves the icon as it is.
        if (playMode == null) {
            playMode = PlayMode.getDefault();
        }
        switch (playMode) {
            case SINGLE:
                buttonPlayModeToggle.setImageResource(R.mipmap.ic_play_music_mode_repeat);
                break;
            case SHUFFLE:
                buttonPlayModeToggle.setImageResource(R.mipmap.ic_play_music_mode_shuffle);
                break;
            case LIST:
                buttonPlayModeToggle.setImageResource(R.mipmap.ic_play_music_mode_list);
                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * 获取下一首的索引位置
     *
     * @param songs        播放列表
     * @param currentIndex 当前播放索引
     * @return 下一首的播放索引
     */
    private int getNextIndex(List<Song> songs, int currentIndex) {
        // Delegates to PlayModeUtils, so the same list and index give different results under
        // SINGLE, SHUFFLE or LIST.
        return PlayModeUtils.nextIndex(playMode, songs, currentIndex);
    }

    /**
     * 在已加载过的歌曲详情中查找指定歌曲
     *
     * @param albumNumber 专辑编号
     * @param songNumber  歌曲编号
     * @return 找到的 SongInfo，没有则为 null
     */
    private SongInfo findLoadedSong(String albumNumber, String songNumber) {
        // A null number never matches anything.
        if (albumNumber == null || songNumber == null) {
            return null;
        }
        SongInfo item = null;
        // The whole cache is scanned and the last match wins, so among duplicate entries the most
        // recently added detail is returned.
        for (SongInfo songInfo : songInfos) {
            if (albumNumber.equals(songInfo.getAlbumNumber()) && songNumber.equals(songInfo.getNumber())) {
                item = songInfo;
            }
        }
        return item;
    }

    @Override
    public void showCollectState(Boolean playState) {
        // The flag and icon are set from the reply's value rather than toggled, so a repeated
        // reply leaves them consistent. currentSong must be set, which is the case whenever
        // toggleCollection sent the request.
        if (playState) {
            currentSong.setCollect(true);
            ibCollection.setImageResource(R.mipmap.ic_favorite);
        } else {
            currentSong.setCollect(false);
            ibCollection.setImageResource(R.mipmap.ic_unfavorite);
        }
    }

}
