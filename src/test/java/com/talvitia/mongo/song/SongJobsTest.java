/*
 * Drives the app's song screens end to end under Robolectric against a local test backend,
 * checking what the device's media player actually plays. Each test opens the home screen, goes on
 * to the album grid or the player, clicks real views and reads the result from the
 * ShadowMediaPlayer of MusicPlayer's single MediaPlayer. setUp builds one PlayerService and
 * registers its binder for bindService, so the player screen talks to a real service. tearDown
 * closes the screens before destroying that service. Helpers at the end open screens, wait for
 * playback, read icon resources and the share sheet, and ask the server over HTTP what a user has
 * collected.
 */
package com.talvitia.mongo.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.flyclass.studant.R;
import com.talvitia.mongo.Screens;
import com.talvitia.mongo.TestBackend;
import com.talvitia.mongo.component.player.MusicPlayer;
import com.talvitia.mongo.component.player.PlayerService;
import com.talvitia.mongo.model.VO.CartoonBean;
import com.talvitia.mongo.ui.activity.FirstActivity;
import com.talvitia.mongo.ui.activity.LoginActivity;
import com.talvitia.mongo.ui.activity.MusicActivity;
import com.talvitia.mongo.ui.activity.SongAlbumListActivity;
import com.talvitia.mongo.ui.activity.VideoPlayerActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Issue 9, jobs 21-26: song albums, the player, collecting, my collection, sharing a song, its cartoon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SongJobsTest {
    /**
     * Album numbers (CLASSIC, ANIMALS) and song numbers as the seed names them; song(...) turns a
     * song number into the exact media URL, so these must match the seed.
     */
    private static final String CLASSIC = "2397149207199232";
    private static final String ANIMALS = "2397149207199233";
    private static final String TWINKLE = "2349707823565312";
    private static final String ROW = "2349707823565313";
    private static final String BAA = "2349707823565314";
    private static final String OLD_MACDONALD = "2349707823565315";
    private static final String HUMPTY = "2349707823565317";
    /**
     * The length mediaLasts gives every seeded file. 100_000 ms is why the player shows "01:40",
     * and why idling the main looper this long finishes a song.
     */
    private static final int LENGTH_MS = 100_000;

    /**
     * Built in setUp and destroyed in tearDown, so each test gets its own PlayerService.
     */
    private ServiceController<PlayerService> service;

    @BeforeClass
    public static void backend() {
        TestBackend.server();
    }

    @Before
    public void setUp() {
        Screens.reset();
        // The host's part: the device's player knows every seeded media file (100 s each), and
        // Android creates PlayerService for the bind and hands its onBind binder to the connection.
        TestBackend.mediaLasts(LENGTH_MS);
        // Only onCreate runs here. The service is not bound through the controller; the binder
        // from its onBind is handed to the app's own bindService below.
        service = Robolectric.buildService(PlayerService.class).create();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false); // as Android: only when the service dies
        // Ties this component name to that binder, so the player screen's connection receives the
        // service built above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class),
                service.get().onBind(new Intent(app, PlayerService.class)));
    }

    @After
    public void tearDown() {
        // Closing the screens drops the last client, so Android destroys the service, which releases
        // the process-wide MusicPlayer.
        try {
            Screens.close();
        } finally {
            // In finally so the service is destroyed even when closing a screen throws, and the
            // next setUp starts from a fresh service.
            service.destroy();
        }
    }

    @Test
    public void albums() {
        SongAlbumListActivity albums = albums(home());
        RecyclerView grid = albums.findViewById(R.id.activity_song_list_recycler_view);
        // The first cell is the collection entry and the albums follow it, so index 2 below is the
        // animal album.
        assertEquals(Arrays.asList("我的收藏", "经典儿歌 Classic Rhymes", "动物儿歌 Animal Rhymes"), Screens.texts(grid));

        // Tapping the cover opens the player on that album, which the next lines expect to start
        // with OLD_MACDONALD.
        grid.getChildAt(2).findViewById(R.id.item_album_img_cover).performClick();
        MusicActivity music = player(albums);
        assertEquals(song(OLD_MACDONALD), playing());
        assertEquals("Old MacDonald Had a Farm", Screens.text(music, R.id.activity_music_tv_title));
    }

    @Test
    public void player() throws InterruptedException {
        // Slot 0 of the home song row is TWINKLE.
        MusicActivity music = playFromHome(R.id.iv_ihpl_song_0);
        assertEquals(song(TWINKLE), playing());
        assertEquals("Twinkle Twinkle Little Star", Screens.text(music, R.id.activity_music_tv_title));
        // 100 000 ms shows as 01:40.
        assertEquals("01:40", Screens.text(music, R.id.text_view_duration));

        click(music, R.id.activity_music_btn_play_toggle);
        assertNull(playing());
        // play_music_stop is the icon shown while nothing plays; play_music is shown while a song
        // plays.
        assertEquals(R.mipmap.play_music_stop, icon(music, R.id.activity_music_btn_play_toggle));
        Thread.sleep(600); // a second click on a view within 500 ms is dropped
        click(music, R.id.activity_music_btn_play_toggle);
        assertEquals(song(TWINKLE), playing());
        assertEquals(R.mipmap.play_music, icon(music, R.id.activity_music_btn_play_toggle));

        SeekBar bar = music.findViewById(R.id.seek_bar);
        // The listener is taken from the shadow so the test can send start, move and stop itself,
        // as a finger drag would.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        // With a 100 s song, progress 50 lands at 00:50, as checked below.
        bar.setProgress(50);
        drag.onStopTrackingTouch(bar);
        Screens.idle(100);
        assertEquals("00:50", Screens.text(music, R.id.activity_music_tv_progress));

        // Next and prev are different views, so no wait is needed between them; the sleep below
        // comes before prev is clicked a second time.
        click(music, R.id.activity_music_button_play_next);
        waitPlaying(ROW);
        click(music, R.id.activity_music_button_play_prev);
        waitPlaying(TWINKLE);
        Thread.sleep(600);
        click(music, R.id.activity_music_button_play_prev);
        // Prev from the album's first song wraps to its last, BAA, the third of its three songs.
        waitPlaying(BAA);

        // When a song completes, the next one in the album plays (from the last, the first).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH_MS));
        // BAA was playing and is the album's last song, so its completion wraps round to TWINKLE.
        waitPlaying(TWINKLE);

        // The device can't go on with the song: the screen shows it stopped.
        shadowOf(MusicPlayer.getInstance().getMediaPlayer()).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        Screens.idle(100);
        assertEquals(R.mipmap.play_music_stop, icon(music, R.id.activity_music_btn_play_toggle));
    }

    @Test
    public void playlistAndPlayModes() throws InterruptedException {
        MusicActivity music = playFromHome(R.id.iv_ihpl_song_0);
        // Opens the playlist sheet as a DialogFragment, which dialog() finds.
        click(music, R.id.activity_music_btn_list_toggle);
        Screens.idle(100);
        View sheet = dialog(music).getView();
        RecyclerView rows = sheet.findViewById(R.id.dialog_song_list_recycler_view);
        // Each row gives its title and then its duration. "00:01" is the row's own duration text,
        // not the 100 s the player was given.
        assertEquals(Arrays.asList("Twinkle Twinkle Little Star", "00:01", "Row, Row, Row Your Boat", "00:01",
                "Baa, Baa, Black Sheep", "00:01"), Screens.texts(rows));
        // Row 2 is the third song, BAA.
        rows.getChildAt(2).performClick();
        waitPlaying(BAA);

        click(music, R.id.activity_music_btn_play_mode_toggle);
        // The mode toggle cycles list, then repeat, then shuffle, then back to list, as the three
        // icon checks show. In repeat mode, next stays on the same song.
        assertEquals(R.mipmap.ic_play_music_mode_repeat, icon(music, R.id.activity_music_btn_play_mode_toggle));
        click(music, R.id.activity_music_button_play_next);
        waitPlaying(BAA);
        Thread.sleep(600);
        click(music, R.id.activity_music_btn_play_mode_toggle);
        assertEquals(R.mipmap.ic_play_music_mode_shuffle, icon(music, R.id.activity_music_btn_play_mode_toggle));
        click(music, R.id.activity_music_button_play_next);
        // Shuffle only promises a song other than the current one, so the wait accepts any song
        // but BAA.
        TestBackend.waitFor(() -> playing() != null && !song(BAA).equals(playing()), 5000);
        Thread.sleep(600);
        click(music, R.id.activity_music_btn_play_mode_toggle);
        assertEquals(R.mipmap.ic_play_music_mode_list, icon(music, R.id.activity_music_btn_play_mode_toggle));
    }

    @Test
    public void collect() throws InterruptedException {
        MusicActivity music = playFromHome(R.id.iv_ihpl_song_0);
        click(music, R.id.activity_music_ib_collection);
        // Without a login, collecting opens LoginActivity instead of calling the server.
        assertEquals(LoginActivity.class.getName(), Screens.started(music).getComponent().getClassName());

        // After this login the same click collects. The returned token lets the test read the
        // server's list itself.
        String token = TestBackend.login("13800009231", null);
        Thread.sleep(600);
        click(music, R.id.activity_music_ib_collection);
        // Polls, because the icon changes only once the server has answered.
        TestBackend.waitFor(() -> icon(music, R.id.activity_music_ib_collection) == R.mipmap.ic_favorite, 5000);
        // Checked on the server over HTTP, not from the screen.
        assertEquals(Collections.singletonList(TWINKLE), collected(token));
        Thread.sleep(600);
        click(music, R.id.activity_music_ib_collection);
        TestBackend.waitFor(() -> icon(music, R.id.activity_music_ib_collection) == R.mipmap.ic_unfavorite, 5000);
        assertEquals(Collections.emptyList(), collected(token));
    }

    @Test
    public void myCollection() throws InterruptedException {
        SongAlbumListActivity albums = albums(home());
        // Child 0 is the collection cell; its icon opens the player on the user's collected songs.
        View cell = ((RecyclerView) albums.findViewById(R.id.activity_song_list_recycler_view)).getChildAt(0)
                .findViewById(R.id.item_album_iv_collection);
        cell.performClick();
        assertEquals(LoginActivity.class.getName(), Screens.started(albums).getComponent().getClassName());

        String token = TestBackend.login("13800009241", null);
        // Nothing collected yet: the player opens with no song, and its cartoon and share do nothing.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add); // on a device these would end the app
        Thread.sleep(600);
        cell.performClick();
        // Not player(): with nothing collected, playing() stays null, so its wait would time out.
        MusicActivity empty = Screens.next(albums, MusicActivity.class);
        Screens.idle(500);
        click(empty, R.id.activity_music_ib_cartoon);
        click(empty, R.id.activity_music_iv_share);
        // Picks the friend target on the share sheet, which must still do nothing with no song.
        dialog(empty).getView().findViewById(R.id.dialog_wechat_share_choose_ll_friend).performClick();
        Screens.idle(500);
        // Reset before the asserts, so a failing assert does not leave the handler set for later
        // tests.
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(Collections.emptyList(), crashes);
        // Neither the cartoon nor the share started another screen or app.
        assertNull(Screens.started(empty));

        // Collects HUMPTY from the animal album for this user directly on the server; type 1 means
        // collect, and type 2 removes it.
        TestBackend.ok("app/course/song/collect", token,
                "{\"albumNumber\":" + ANIMALS + ",\"songNumber\":" + HUMPTY + ",\"type\":1}");
        Thread.sleep(600);
        cell.performClick();
        MusicActivity music = player(albums);
        assertEquals(song(HUMPTY), playing());
        assertEquals("Humpty Dumpty", Screens.text(music, R.id.activity_music_tv_title));
        // The icon is filled because the server reports this song as collected for the logged-in
        // user.
        assertEquals(R.mipmap.ic_favorite, icon(music, R.id.activity_music_ib_collection));
    }

    @Test
    public void shareSong() throws Exception {
        Screens.installWeChat();
        // Slot 1 of the home row is OLD_MACDONALD from the animal album, whose numbers build the
        // page URL below.
        MusicActivity music = playFromHome(R.id.iv_ihpl_song_1);
        String page = "https://m.music-share.example/share?songNumber=" + OLD_MACDONALD + "&albumNumber=" + ANIMALS;

        SendMessageToWX.Req toFriend = share(music, R.id.dialog_wechat_share_choose_ll_friend);
        assertEquals(SendMessageToWX.Req.WXSceneSession, toFriend.scene);
        assertEquals("Old MacDonald Had a Farm", toFriend.message.title);
        assertEquals("让孩子轻松开口说英语", toFriend.message.description);
        assertEquals(page, ((WXWebpageObject) toFriend.message.mediaObject).webpageUrl);
        assertTrue(toFriend.message.thumbData.length > 0);

        // Needed because the share icon is clicked again within 500 ms.
        Thread.sleep(600);
        SendMessageToWX.Req toMoments = share(music, R.id.dialog_wechat_share_choose_ll_moment);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, toMoments.scene);
        assertEquals(page, ((WXWebpageObject) toMoments.message.mediaObject).webpageUrl);
    }

    @Test
    public void songCartoon() {
        MusicActivity music = playFromHome(R.id.iv_ihpl_song_2);
        assertEquals(song(ROW), playing());
        click(music, R.id.activity_music_ib_cartoon);
        // Opening the cartoon stops the song before the video screen starts.
        assertNull(playing());
        Intent video = Screens.started(music);
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        CartoonBean cartoon = (CartoonBean) video.getSerializableExtra("cartoon_bean");
        assertEquals(40102L, cartoon.getVideoNumber());
        assertEquals("Row, Row, Row Your Boat", cartoon.getTitle());
    }

    // ---- screens ----

    private FirstActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        // Polls until songRow finds the song row with a title, that is, once the home page request
        // has been answered.
        FirstActivity first = Screens.open(FirstActivity.class, new Intent(app, FirstActivity.class));
        TestBackend.waitFor(() -> songRow(first) != null, 5000);
        return first;
    }

    /** The home page's song row, once it shows the songs. */
    private static View songRow(FirstActivity first) {
        // Idles on every call, because waitFor calls this repeatedly while the list fills in.
        Screens.idle(100);
        RecyclerView list = first.findViewById(R.id.fg_home_page_recycler_view);
        // Only children that are laid out are scanned. The first row whose first song title has
        // text is taken, and null means the row has not loaded yet.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_ihpl_song_0);
            if (title != null && title.getText().length() > 0) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private SongAlbumListActivity albums(FirstActivity first) {
        // Called only after home() has waited for the row, so songRow returns a view here.
        songRow(first).findViewById(R.id.item_home_page_song_more_btn).performClick();
        SongAlbumListActivity albums = Screens.next(first, SongAlbumListActivity.class);
        RecyclerView grid = albums.findViewById(R.id.activity_song_list_recycler_view);
        TestBackend.waitFor(() -> {
            Screens.idle(100);
            // More than one cell means at least one album has arrived beside the collection cell.
            return grid.getChildCount() > 1;
        }, 5000);
        return albums;
    }

    private MusicActivity playFromHome(int slot) {
        FirstActivity first = home();
        songRow(first).findViewById(slot).performClick();
        return player(first);
    }

    private MusicActivity player(Activity from) {
        MusicActivity music = Screens.next(from, MusicActivity.class);
        // Callers use this only where a song is expected to start; the empty collection opens its
        // player with Screens.next instead.
        TestBackend.waitFor(() -> playing() != null, 5000);
        Screens.idle(100);
        return music;
    }

    private static DialogFragment dialog(MusicActivity music) {
        for (Fragment f : music.getSupportFragmentManager().getFragments()) {
            // The first visible DialogFragment wins. The player shows at most one sheet at a time
            // in these tests.
            if (f instanceof DialogFragment && f.isVisible()) {
                return (DialogFragment) f;
            }
        }
        // Fails the test with a message instead of a NullPointerException when no sheet opened.
        throw new AssertionError("no dialog is shown");
    }

    /** Taps the share icon, then a target on the share sheet, and reads what WeChat was sent. */
    private static SendMessageToWX.Req share(MusicActivity music, int target) {
        click(music, R.id.activity_music_iv_share);
        Screens.idle(100);
        dialog(music).getView().findViewById(target).performClick();
        // What the app sent for the share, read after the target is tapped.
        return Screens.weChatReq(music);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after every click so the work the click posted has run before the test asserts.
        Screens.idle(100);
    }

    private static int icon(Activity activity, int id) {
        // Gives the resource id the drawable was created from, compared against R.mipmap ids. This
        // only works when the ImageView was set from a resource.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    // ---- the device: media player and WeChat ----

    private static DataSource song(String number) {
        // Must equal, string for string, the URL the app gives the MediaPlayer, because DataSource
        // equality compares it.
        return DataSource.toDataSource(TestBackend.server().baseUrl() + "media/song" + number + ".wav");
    }

    /** What the device's media player is playing, or null when it plays nothing. */
    private static DataSource playing() {
        MediaPlayer mp = MusicPlayer.getInstance().getMediaPlayer();
        ShadowMediaPlayer shadow = shadowOf(mp);
        // Only STARTED counts, so a paused or merely prepared player reads as null, which is how
        // the pause check sees it.
        return shadow.getState() == ShadowMediaPlayer.State.STARTED ? shadow.getDataSource() : null;
    }

    private static void waitPlaying(String number) {
        // Polls for up to 5 s until that song is the one started.
        TestBackend.waitFor(() -> song(number).equals(playing()), 5000);
    }

    // ---- the server's state, by plain HTTP ----

    private static List<String> collected(String token) {
        List<String> numbers = new ArrayList<>();
        // Page 1 with size 100 returns the whole list for these tests. The server keeps collected
        // songs in the order they were added.
        TestBackend.ok("app/course/song/songCollectList", token, "{\"page\":1,\"size\":100}").getAsJsonObject("data")
                .getAsJsonArray("records").forEach(song -> numbers.add(song.getAsJsonObject().get("number").getAsString()));
        return numbers;
    }
}
