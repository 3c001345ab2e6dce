/*
 * Plays one song of an album. It asks the presenter for the album's song list, then for the chosen
 * song's info, hands that info to the bound MusicService, and enables the play button once a
 * download message arrives. Every server reply comes back through showError, which branches on the
 * result code, so the steps run in that order: song list, song info, then the message that sets
 * songDownloaded. A Handler message 0 drives a 500 ms loop that copies the player's position into
 * the seek bar, and a user drag on the bar seeks the player. The service connection and the
 * broadcast receiver are set up in onCreate and released in onDestroy.
 */
package com.talvitia.mongo.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.model.model.NurseryRhymes;
import com.talvitia.mongo.model.model.NurseryRhymesList;
import com.talvitia.mongo.model.model.SongInfo;
import com.talvitia.mongo.playback.PlaybackBroadcaster;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.ui.fragment.LrcViewFragment;
import com.talvitia.mongo.ui.fragment.PlaySongBgFragment;
import com.talvitia.mongo.ui.service.MusicService;
import com.talvitia.mongo.util.JsonParser;
import com.talvitia.mongo.util.ResultCode;
import com.talvitia.mongo.util.Urls;
import com.talvitia.mongo.view.ErrorView;

import java.util.ArrayList;
import java.util.List;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

@Deprecated
public class PlaySongActivity extends BaseActivity implements ErrorView, View.OnClickListener {

    /**
     * The view fields are filled by PlaySongActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that call.
     */
    ColorTrackTabLayout tab_fragment_play_song_book_ctt;
    ViewPager tab_fragment_play_song_vp;
    ImageView iv_play_song_back;
    ImageView iv_play_music_mode;
    ImageView iv_play_music_left;
    ImageView iv_play_music;
    ImageView iv_play_music_right;
    ImageView iv_play_music_list;
    SeekBar sb_play_music;
    /**
     * Set to this in onCreate and used as the sender context for playback broadcasts.
     */
    private Context context;
    private String tag = "PlaySongActivity";
    /**
     * tabTitles and fragments are parallel lists: index i of one is the title of page i in the
     * other. The adapter takes its count from tabTitles alone, so the two lists must grow
     * together.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    DataModelPresenter presenter;
    private PlaySongReceiver receiver;

    @Override
    public void onClick(View view) {
        // The mode, right and list buttons also route here but fall through to default.
        switch (view.getId()) {
            case R.id.iv_play_song_back://返回
                finish();
                break;
            case R.id.iv_play_music:
                // Until showError has seen the download message, songDownloaded stays false and a
                // tap only shows a loading toast without touching the binder.
                if (songDownloaded) {
                    play(view);
                } else {
                    ToastUtils.showShort("加载中...");
                }

                break;
            case R.id.iv_play_music_left:
                // Sends the TEST action, which is the only action registerMusicReceiver listens
                // for.
                PlaybackBroadcaster.sendPlaybackAction(context, PlaybackBroadcaster.TEST);
                break;
            default:
                break;
        }
    }

    /**
     * Both numbers come from intent extras that default to 0. A songNumber of 0 means only an
     * album was given, and it is replaced by the first song's number once the list arrives.
     */
    private long albumNumber;
    private long songNumber;
    private List<NurseryRhymes> nurseryRhymes;
    /**
     * Set to true only in the codeServerBusy branch of showError.
     */
    private boolean songDownloaded = false;

    //获取专辑里面的所有歌曲
    private void requestAlbumSongs() {
        String albumNumber = String.valueOf(this.albumNumber);
        presenter.loadNurseryRhymes(Urls.baseUrl + "course/service/song/albumSongList", albumNumber);
    }

    //请求服务器获取歌曲歌词信息
    private void requestSongInfo() {
        // Unlike requestAlbumSongs, this checks the presenter for null before making the request.
        if (presenter != null) {
            presenter.loadSongInfo(Urls.baseUrl + "app/course/song/songInfo", String.valueOf(albumNumber), String.valueOf(songNumber));
        }
    }

    private void initView() {
        //设置监听
        iv_play_song_back.setOnClickListener(this);
        iv_play_music_mode.setOnClickListener(this);
        iv_play_music_left.setOnClickListener(this);
        iv_play_music.setOnClickListener(this);
        iv_play_music_right.setOnClickListener(this);
        iv_play_music_list.setOnClickListener(this);

        //初始化fragment
        fragments.add(new LrcViewFragment());
        fragments.add(new PlaySongBgFragment());
        tabTitles.add("1");
        tabTitles.add("2");
        //给ViewPager设置适配器
        tab_fragment_play_song_vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });

        tab_fragment_play_song_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //隐藏小细条
        tab_fragment_play_song_book_ctt.setSelectedTabIndicatorHeight(0);
        //初始化Tab配置，并设置关联ViewPager
        tab_fragment_play_song_book_ctt.setTabPaddingLeftAndRight(30, 30);
        tab_fragment_play_song_book_ctt.setupWithViewPager(tab_fragment_play_song_vp);
        //设置小细条高度
        tab_fragment_play_song_book_ctt.setSelectedTabIndicatorHeight(5);

        sb_play_music.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls from updateProgress and updateControls also trigger this
                // callback, with fromUser false. Only drags by the user seek the player, so the
                // 500 ms refresh never seeks back into the song.
                if (fromUser) {
                    musicBinder.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Starts the reply chain that continues in showError: song list first, then song info,
        // then the download message.
        requestAlbumSongs();
    }

    private void registerMusicReceiver() {
        receiver = new PlaySongReceiver();
        IntentFilter filter = new IntentFilter();
        // Registered for TEST only.
        filter.addAction(PlaybackBroadcaster.TEST);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_song);
        // Must run before initView, which uses the bound view fields.
        ButterKnife.bind(this);
        context = this;
        albumNumber = getIntent().getLongExtra("albumNumber", 0);
        songNumber = getIntent().getLongExtra("songNumber", 0);
        initView();
        initData();
        //绑定本地服务
        Intent musicIntent = new Intent(this, MusicService.class);
        // Binding happens after initView, so musicBinder and musicService become usable only in
        // onServiceConnected, not during onCreate.
        bindService(musicIntent, serviceConnection, BIND_AUTO_CREATE);
        //注册广播接收者
        registerMusicReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //将服务与activity解除绑定
        unbindService(serviceConnection);
        musicService = null;
        //注销广播接收者
        unregisterReceiver(receiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing every pending message stops the 500 ms progress loop. The loop restarts only
        // when updateControls finds the player playing.
        handler.removeCallbacksAndMessages(null);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                updateProgress();
            }
        }
    };
    /**
     * musicBinder is set in onServiceConnected and never cleared; musicService is cleared on
     * disconnect and in onDestroy.
     */
    MusicService.LocalBinder musicBinder;
    MusicService musicService;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            //获取服务的onBind()方法返回的LocalBinder对象
            musicBinder = (MusicService.LocalBinder) iBinder;
            musicService = musicBinder.getService();
            // The service gets the same presenter that this activity uses for its own requests.
            musicService.setPresenter(presenter);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            musicService = null;
        }
    };

    /**
     * Reads the position, shows it, and reschedules itself with message 0 after 500 ms. Once
     * started it repeats, about three refreshes in 1.5 s, until onStop removes the messages.
     */
    private void updateProgress() {
        int currentPosition = musicBinder.getCurrentPosition();
        sb_play_music.setProgress(currentPosition);
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void initPresenter() {
        presenter = new DataModelPresenter();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    private void initData() {

    }

    /**
     * Every server reply lands here, whatever its result code. A null or empty message is logged
     * and dropped, and the rest is handled on the UI thread according to the code.
     */
    @Override
    public void showError(int resultCode, final String message) {
        Log.e(tag, "SONG INFO = " + message);
        if (message == null || "".equals(message)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A reply with codeTokenExpired carries song-info JSON, which is parsed and passed
                // to the service.
                if (resultCode == ResultCode.codeTokenExpired) {
                    //播放歌曲
                    SongInfo songInfo = JsonParser.parseSongInfo(message);
                    playSong(songInfo);
                } else if (ResultCode.codeLimitReached == resultCode) {
                    // A reply with codeLimitReached carries the album's song list.
                    NurseryRhymesList nurseryRhymesList = JsonParser.parseNurseryRhymes(message);
                    nurseryRhymes = nurseryRhymesList.getData().getRecords();
                    //只给了专辑时播放专辑的第一首歌
                    if (songNumber == 0) {
                        // get(0) requires at least one record in the list. For example, with
                        // songNumber 0 and a first record numbered 12, song 12 is requested next.
                        songNumber = nurseryRhymes.get(0).getNumber();
                    }
                    requestSongInfo();
                } else if (ResultCode.codeServerBusy == resultCode) {
                    Log.e(tag, "DOWN_LRC_AND_SONG = " + message);
                    // Only the exact text "下载完毕" prepares the song and enables the play button;
                    // other codeServerBusy messages are just logged.
                    if ("下载完毕".equals(message)) {
                        musicService.prepareSong(String.valueOf(songNumber));
                        songDownloaded = true;
                    }
                }
            }
        });
    }


    /**
     * Toggles playback first, so updateControls reads the new playing state.
     */
    public void play(View view) {
        musicBinder.togglePlayback();

        updateControls();
    }

    public void updateControls() {
        // While playing, the icon switches to the stop image and an immediate message 0 starts the
        // progress loop.
        if (musicBinder.isPlaying()) {
            iv_play_music.setImageDrawable(getResources().getDrawable(R.mipmap.play_music_stop));
            //发送消息刷新进度条
            handler.sendEmptyMessage(0);
        } else {
            iv_play_music.setImageDrawable(getResources().getDrawable(R.mipmap.play_music));
        }
        // The bar's maximum is set to the duration, so positions from getCurrentPosition map one
        // to one onto the bar.
        sb_play_music.setMax(musicBinder.getDuration());
        sb_play_music.setProgress(musicBinder.getCurrentPosition());
    }

    //播放歌曲
    private void playSong(SongInfo songInfo) {
        musicService.dispatchSongInfo(songInfo);
    }

    /**
     * 接收播放相关广播的接收者
     */
    public class PlaySongReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

}
