/*
 * Opens the app's older activities and fragments directly, with the intent extras or constructor
 * arguments their code reads, and runs the older request models through TestBackend, checking
 * screens, started intents, toasts, saved records and downloaded files. The backend is touched
 * once per class, and because the older code writes under /sdcard/temp/cjg on the host, the class
 * records whether /sdcard existed and removes what the tests created afterwards. Screens is reset
 * before each test. Downloads are judged by comparing file lengths with the backend's media
 * directory, and playback runs through ShadowMediaPlayer, which is given media info for each data
 * source before that source is played.
 */
package com.talvitia.mongo.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import com.flyclass.studant.R;
import com.google.gson.JsonObject;
import com.orm.SugarRecord;
import com.talvitia.mongo.Screens;
import com.talvitia.mongo.TestBackend;
import com.talvitia.mongo.model.model.PictureBook;
import com.talvitia.mongo.ui.activity.AboutActivity;
import com.talvitia.mongo.ui.activity.CouponActivity;
import com.talvitia.mongo.ui.activity.ForgetSetPwdActivity;
import com.talvitia.mongo.ui.activity.InputVerCodeActivity;
import com.talvitia.mongo.ui.activity.MainActivity;
import com.talvitia.mongo.ui.activity.NewPassWordActivity;
import com.talvitia.mongo.ui.activity.NurseryRhymesActivity;
import com.talvitia.mongo.ui.activity.NurseryRhymesListActivity;
import com.talvitia.mongo.ui.activity.OrderCenterActivity;
import com.talvitia.mongo.ui.activity.PlayNurseryRhymesActivity;
import com.talvitia.mongo.ui.activity.PlaySongActivity;
import com.talvitia.mongo.ui.activity.ProblemFeedbackActivity;
import com.talvitia.mongo.ui.activity.RegisterActivity;
import com.talvitia.mongo.ui.activity.SettingsActivity;
import com.talvitia.mongo.ui.fragment.CourseFragment;
import com.talvitia.mongo.ui.fragment.CourseFragmentNew;
import com.talvitia.mongo.ui.fragment.ListenPictureFragment;
import com.talvitia.mongo.ui.fragment.ListenPictureLastFragment;
import com.talvitia.mongo.ui.fragment.MineFragment;
import com.talvitia.mongo.ui.fragment.SpeakPictureFragment;
import com.talvitia.mongo.ui.service.MusicService;
import com.talvitia.mongo.ui.view.viewHolder.ERPictureBooksViewHolder;
import com.talvitia.mongo.util.PrefsHelper;
import com.talvitia.mongo.utils.db.BookPageJsonBean;
import com.talvitia.mongo.utils.db.SongPageJsonBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The older screens that FirstActivity's tabs don't reach, started as Android would start them
 * with the extras their code reads (issue 11).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {
    /**
     * ANIMALS is the animal album's number and ANIMALS_FIRST its first song; SONG is the song
     * opened from row 1 of that album's song list.
     */
    private static final long ANIMALS = 2397149207199233L;
    private static final String ANIMALS_FIRST = "2349707823565315";
    private static final String SONG = "2349707823565316";
    /**
     * Whether /sdcard existed is recorded once before any test, so cleanup deletes it only when
     * the tests created it.
     */
    private static final File SDCARD = new File("/sdcard");
    private static boolean sdcardExisted;

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
        sdcardExisted = SDCARD.exists();
    }

    /** The legacy models write under /sdcard/temp/cjg; leave the host as the tests found it. */
    @AfterClass
    public static void removeSdcard() {
        // When /sdcard existed beforehand nothing is removed; otherwise the tree is deleted from
        // the leaves up, because File.delete removes only empty directories.
        if (!sdcardExisted) {
            delete(new File(SDCARD, "temp/cjg"));
            // temp and then /sdcard go only after their contents; each delete silently returns
            // false if anything else is left inside.
            new File(SDCARD, "temp").delete();
            SDCARD.delete();
        }
    }

    @Before
    public void reset() {
        Screens.reset();
    }

    @Test
    public void olderMinePageRowsOpenTheirScreens() {
        // A bare FragmentActivity hosts the fragment, and commitNow attaches it at once so its
        // view exists for the clicks below.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        // rows and screens are parallel arrays: the arrow at index i must start screens[i].
        int[] rows = {R.id.iv_mine_coupon_go_right, R.id.iv_mine_order_center_go_right,
                R.id.iv_mine_problem_feedback_go_right, R.id.iv_mine_about_go_right, R.id.iv_mine_settings_go_right};
        Class<?>[] screens = {CouponActivity.class, OrderCenterActivity.class, ProblemFeedbackActivity.class,
                AboutActivity.class, SettingsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            mine.getView().findViewById(rows[i]).performClick();
            // getNextStartedActivity consumes each intent, so each check sees only the intent from
            // its own click.
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void couponsNotUsedTabFillsFromItsModel() {
        CouponActivity coupons = Screens.open(CouponActivity.class, intent(CouponActivity.class));
        // Idles 2000 ms so the coupon model's data reaches the list before it is counted.
        Screens.idle(2000);

        // The adapter count is read from the RecyclerView inside the EasyRecyclerView.
        RecyclerView list = recycler(coupons.findViewById(R.id.erv_not_used_coupon));
        // Five mock coupons, then the "no more" footer (fewer than 20 rows).
        assertEquals(6, list.getAdapter().getItemCount());

        // On 已使用 (via 已过期), 未使用 is beyond the pager's offscreen limit: back on it, its view and adapter are made anew.
        TabLayout tabs = coupons.findViewById(R.id.ctt_coupon);
        // Selecting tab 1 and then tab 2 moves the pager two pages from the first one, which the
        // null check below shows was destroyed.
        for (int tab : new int[]{1, 2}) {
            tabs.getTabAt(tab).select();
            Screens.idle(500);
        }
        assertNull(coupons.findViewById(R.id.erv_not_used_coupon));
        tabs.getTabAt(0).select();
        Screens.idle(2000);
        list = recycler(coupons.findViewById(R.id.erv_not_used_coupon));
        // The remade adapter loads the same five coupons plus footer again.
        assertEquals(6, list.getAdapter().getItemCount());
        // Scrolling to position 5, the footer, binds it so its text can be read.
        list.scrollToPosition(5);
        Screens.idle(100);
        assertTrue(Screens.texts(list).contains(coupons.getString(R.string.no_more)));
    }

    @Test
    public void orderCenterFillsFromItsModelWithFooter() {
        OrderCenterActivity orders = Screens.open(OrderCenterActivity.class, intent(OrderCenterActivity.class));
        Screens.idle(2000);

        RecyclerView list = recycler(orders.findViewById(R.id.erv_order_center));
        // Six items again: the model's five orders and the footer, which is already on screen
        // without scrolling.
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(list).contains(orders.getString(R.string.no_more)));
    }

    @Test
    public void olderSmsRegistrationRequestsCode() {
        BackendServer server = TestBackend.server();
        String mobile = "13800114001";
        RegisterActivity register = Screens.open(RegisterActivity.class,
                intent(RegisterActivity.class).putExtra("mobile", mobile));
        // The mobile extra is shown unchanged on the screen.
        assertEquals(mobile, Screens.text(register, R.id.tv_register_phone_num));

        TextView resend = register.findViewById(R.id.tv_register_60_seconds_countdown);
        // Tapping the countdown label asks for a code; the backend records the code it sends for
        // that number, and the label turns into a countdown.
        resend.performClick();
        TestBackend.waitFor(() -> server.lastCode(mobile) != null, 5000);
        assertTrue(resend.getText().toString().endsWith("秒后可重新发送"));

        // A number already registered: the reply is not "发送成功", so it is read as a register reply.
        String taken = "13800114002";
        TestBackend.register(taken, null);
        RegisterActivity again = Screens.open(RegisterActivity.class,
                intent(RegisterActivity.class).putExtra("mobile", taken));
        again.findViewById(R.id.tv_register_60_seconds_countdown).performClick();
        TestBackend.waitFor(() -> "该手机号已注册".equals(Screens.latestToast()), 5000);
        // showedToast checks every toast shown since the last reset, not only the latest, so both
        // the server's message and the code-error toast must have appeared.
        assertTrue(ShadowToast.showedToast("验证码错误"));
    }

    @Test
    public void olderForgotPasswordRefreshesTokenAndRetriesVerify() {
        BackendServer server = TestBackend.server();
        String mobile = "13800115001";
        JsonObject tokens = TestBackend.register(mobile, null);
        // The old flow's token store ("lock"), as RegisterActivity.saveToken leaves it.
        PrefsHelper lock = new PrefsHelper(RuntimeEnvironment.getApplication()).beginEdit();
        lock.putString("token", tokens.get("token").getAsString());
        lock.putString("refreshToken", tokens.get("refreshToken").getAsString());
        // The three values are copied from the register reply, so the old screen finds a token
        // pair to refresh.
        lock.putLong("expiresIn", tokens.get("expiresIn").getAsLong());
        lock.commit();

        InputVerCodeActivity screen = Screens.open(InputVerCodeActivity.class,
                intent(InputVerCodeActivity.class).putExtra("mobile", mobile));
        // The code recorded when the number was registered; the wait below ends once the resend
        // has recorded a different one.
        String registerCode = server.lastCode(mobile);
        screen.findViewById(R.id.tv_60_seconds_countdown).performClick();
        TestBackend.waitFor(() -> !registerCode.equals(server.lastCode(mobile)), 5000);
        assertEquals("短信已发送", Screens.latestToast());
        assertTrue(Screens.text(screen, R.id.tv_60_seconds_countdown).endsWith("秒后可重新发送"));

        // The backend will reject the next verify for this number as an expired token, so reaching
        // ForgetSetPwdActivity needs a token refresh and a second verify.
        server.expireTokenOnNextVerify(mobile);
        // Typing the latest code into the six boxes is the only action; no button is pressed
        // before the wait.
        type(screen.findViewById(R.id.vcv_input_vercode), server.lastCode(mobile));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it.
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 5000);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForgetSetPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, next.getStringExtra("phone_num"));
        assertEquals("验证成功", Screens.latestToast());
        String refreshed = new PrefsHelper(RuntimeEnvironment.getApplication()).beginRead().getString("refreshToken");
        // A refresh token different from the registered one shows the refresh happened before the
        // verify was retried.
        assertNotEquals(tokens.get("refreshToken").getAsString(), refreshed);
    }

    @Test
    public void olderAlbumsSongListAndSongWithLyrics() {
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: Robolectric creates no service on bindService, so the test hands over
        // MusicService's binder, and tells the MediaPlayer shadow about the file it will play.
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        MusicService.LocalBinder binder = (MusicService.LocalBinder) service.onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), binder);
        // Paths where the older player saves the song and its lyrics; their lengths are compared
        // with the backend's copies below.
        File mp3 = new File("/sdcard/temp/cjg/song/" + SONG + ".mp3");
        File lrc = new File("/sdcard/temp/cjg/lrc/" + SONG + ".lrc");
        // MediaInfo(1000, 0) describes a 1000 ms track with no preparation delay; the binder's
        // duration is asserted against it below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));

        NurseryRhymesActivity albums = Screens.open(NurseryRhymesActivity.class, intent(NurseryRhymesActivity.class));
        GridView grid = albums.findViewById(R.id.gv_nursery_rhymes);
        TestBackend.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0, 5000);
        // Slot 0 is the title-only "我的收藏" tile (no thumbnail), then every album of the reply.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(Arrays.asList("我的收藏", "经典儿歌 Classic Rhymes", "动物儿歌 Animal Rhymes"), Screens.texts(grid));
        // Item 2 is the animal album, so the song screen receives ANIMALS as its album number.
        shadowOf(grid).performItemClick(2);
        Intent toSong = shadowOf(albums).getNextStartedActivity();
        assertEquals(PlaySongActivity.class.getName(), toSong.getComponent().getClassName());
        assertEquals(ANIMALS, toSong.getLongExtra("albumNumber", 0));
        // Given an album alone, the player fetches that album's first song.
        File media = new File(System.getProperty("backend.dir", "stubs/backend"), "media");
        // The backend's media directory comes from the backend.dir property with a relative
        // default; the first song's file is deleted so the wait below sees a fresh download, not a
        // file left by an earlier run.
        File first = new File("/sdcard/temp/cjg/song/" + ANIMALS_FIRST + ".mp3");
        first.delete();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Screens.open(PlaySongActivity.class, toSong);
        // Waits up to 10000 ms for the saved file to reach the length of the backend's source
        // file, which marks the download as finished.
        TestBackend.waitFor(() -> first.length() == new File(media, "song" + ANIMALS_FIRST + ".wav").length(), 10000);

        NurseryRhymesListActivity songs = Screens.open(NurseryRhymesListActivity.class,
                intent(NurseryRhymesListActivity.class).putExtra("albumNumber", ANIMALS));
        RecyclerView list = recycler(songs.findViewById(R.id.erv_nursery_rhymes_list));
        // At least three rows must be bound before row 1 is clicked.
        TestBackend.waitFor(() -> list.getChildCount() > 2, 5000);
        assertTrue(Screens.texts(list).contains("Hickory Dickory Dock"));
        list.getChildAt(1).performClick();
        PlaySongActivity play = Screens.next(songs, PlaySongActivity.class);

        // Played as a user would: "加载中..." until the song and its lyrics are downloaded.
        View playButton = play.findViewById(R.id.iv_play_music);
        // Each poll clears the toasts and taps play; a tap that raises no toast means the loading
        // message is gone, so the song and lyrics are in place and playback began.
        TestBackend.waitFor(() -> {
            ShadowToast.reset();
            playButton.performClick();
            return ShadowToast.getLatestToast() == null;
        }, 10000);
        // The binder reports playback and the 1000 ms duration registered for the mp3 path.
        assertTrue(binder.isPlaying());
        assertEquals(1000, binder.getDuration());
        TestBackend.waitFor(() -> lrc.length() == new File(media, "song" + SONG + ".lrc").length(), 5000);
        assertEquals(new File(media, "song" + SONG + ".wav").length(), mp3.length());
        // Index 1 is expected to be this song's record, after the one saved for the album's first
        // song above.
        SongPageJsonBean record = SugarRecord.listAll(SongPageJsonBean.class).get(1);
        assertEquals(SONG, record.getSongNumber());
        assertEquals(mp3.getPath(), record.getSongUri());
        assertEquals(lrc.getPath(), record.getLrcUri());
    }

    @Test
    public void olderScreensWithNothingToLoadOpen() {
        // These screens are only opened, to show they start without anything to load;
        // MainActivity's layout must contain the verify code view.
        Screens.open(PlayNurseryRhymesActivity.class, intent(PlayNurseryRhymesActivity.class));
        Screens.open(NewPassWordActivity.class, intent(NewPassWordActivity.class));
        MainActivity main = Screens.open(MainActivity.class, intent(MainActivity.class));
        assertNotNull(main.findViewById(R.id.verify_code_view));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpeakPictureFragment speak = new SpeakPictureFragment();
        for (Fragment f : new Fragment[]{new CourseFragment(), new CourseFragmentNew(), new ListenPictureFragment(),
                new ListenPictureLastFragment(), speak}) {
            // All five fragments go into the same container, and commitNow attaches each at once
            // so the speaking page's view is ready for the touches.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        }
        View record = speak.getView().findViewById(R.id.iv_speak_picture_fragment_record);
        long now = SystemClock.uptimeMillis();
        // The record button reacts to raw touches, so a down and an up event are dispatched at (1,
        // 1) instead of a click; each shows its toast at once.
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("开始录制", Screens.latestToast());
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("停止录制", Screens.latestToast());
    }

    @Test
    public void olderPicturePagesShowTheirPageAndPlayItsSound() {
        String media = TestBackend.server().baseUrl() + "media/";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // These constructors take the picture URL, the sound URL and the text; none is built with
        // no arguments and so is given no sound.
        ListenPictureFragment listen = new ListenPictureFragment(media + "page10101.png", media + "page10101.wav", "一只猫");
        ListenPictureLastFragment last = new ListenPictureLastFragment(media + "book101.png");
        SpeakPictureFragment speak = new SpeakPictureFragment(media + "page10102.png", "一只狗");
        ListenPictureFragment none = new ListenPictureFragment();
        // Each older picture page, and a picture-book row, shows the picture and text it is given.
        for (Fragment f : new Fragment[]{listen, last, speak, none}) {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        }
        ViewGroup parent = host.findViewById(android.R.id.content);
        // The holder is created as an anonymous subclass and its itemView is added to the content,
        // so its cover loads as a row on screen would.
        ERPictureBooksViewHolder row = new ERPictureBooksViewHolder(parent) {
        };
        parent.addView(row.itemView);
        PictureBook book = new PictureBook();
        book.setThumbUrl(media + "book102.png");
        row.setData(book);
        assertEquals("一只猫", Screens.text(listen.getView(), R.id.tv_fragment_listen_picture_paraphrase));
        assertEquals("一只狗", Screens.text(speak.getView(), R.id.tv_fragment_speak_picture_paraphrase));
        ImageView[] pictures = {listen.getView().findViewById(R.id.iv_fragment_listen_picture),
                last.getView().findViewById(R.id.iv_fragment_listen_picture_last_play_bg),
                speak.getView().findViewById(R.id.iv_fragment_speak_picture), row.itemView.findViewById(R.id.item_pic_book_iv_cover)};
        // Waits up to 10000 ms until all four image views have a drawable from their downloaded
        // pictures.
        TestBackend.waitFor(() -> Arrays.stream(pictures).allMatch(p -> p.getDrawable() != null), 10000);

        // The sound takes 2 s to load: the screen does not wait for it, and it plays once loaded.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media + "page10101.wav"), new ShadowMediaPlayer.MediaInfo(1000, 2000));
        // The media info above gives a 1000 ms sound whose preparation takes 2000 ms; the create
        // listener collects every MediaPlayer made after it, in order.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        View play = listen.getView().findViewById(R.id.iv_listen_picture_fragment_play_audio);
        long tapped = SystemClock.uptimeMillis();
        play.performClick();
        // Unchanged uptime shows the tap returned without waiting for the sound to prepare.
        assertEquals(tapped, SystemClock.uptimeMillis());
        // 2500 ms covers the 2000 ms preparation, after which the first player is playing.
        Screens.idle(2500);
        assertTrue(players.get(0).isPlaying());
        // Another tap, then the page closes: each player is let go.
        play.performClick();
        // The second tap releases the first player, leaving it in END, and creates a second;
        // removing the fragment releases that one too.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        host.getSupportFragmentManager().beginTransaction().remove(listen).commitNow();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        // A page given no sound plays nothing.
        none.getView().findViewById(R.id.iv_listen_picture_fragment_play_audio).performClick();
        // Still two players: the page with no sound creates none.
        assertEquals(2, players.size());
    }

    @Test
    public void offlinePictureBookDownloadRunsWhenStarted() {
        String base = TestBackend.server().baseUrl();
        File media = new File(System.getProperty("backend.dir", "stubs/backend"), "media");
        File audio = new File("/sdcard/temp/cjg/audio/10101.mp3");
        // The audio file is deleted so the check below sees this run's download.
        audio.delete();
        // The last page is done once its picture and its audio are both downloaded; then complete.
        assertEquals(Arrays.asList("下载完毕", "onComplete"), TestBackend.model("DownPictureAndAudioModel",
                base + "media/page10101.png", base + "media/page10101.wav", "1", "0", "10101", "Hello"));
        // TestBackend.model runs the named older model with the given strings and returns what its
        // callbacks reported, in order; the saved audio must match the backend's wav in length.
        assertEquals(new File(media, "page10101.wav").length(), audio.length());
        // The picture is saved under a .jpg name but must have the same length as the source png.
        assertEquals(new File(media, "page10101.png").length(), new File("/sdcard/temp/cjg/picture/10101.jpg").length());
        // Index 0 is the page record saved by the download above, read back to check its number,
        // audio path and text.
        BookPageJsonBean page = SugarRecord.listAll(BookPageJsonBean.class).get(0);
        assertEquals("10101", page.getNumber());
        assertEquals(audio.getPath(), page.getAudioUrl());
        assertEquals("Hello", page.getParaphrase());

        // An audio the server does not have: the page is not done.
        assertEquals(Arrays.asList("请求出错", "onComplete"), TestBackend.model("DownPictureAndAudioModel",
                base + "media/page10102.png", base + "media/page10102.mp3", "1", "0", "10102", "Hi"));
    }

    @Test
    public void olderModelsReportTheirReplyThenComplete() {
        String base = TestBackend.server().baseUrl();
        // Each row holds a model name, then its arguments, starting with the URL it requests.
        String[][] requests = {
                {"NurseryRhymesListModel", base + "course/service/song/albumSongList", String.valueOf(ANIMALS)},
                {"PictureBookListModel", base + "course/service/book/bookList", "1"},
                {"PictureBooksLevelListModel", base + "course/service/book/levelList"},
                {"SongInfoModel", base + "app/course/song/songInfo", String.valueOf(ANIMALS), ANIMALS_FIRST},
                {"PreUploadModel", base + "basic/service/ossPreUpload", "three-image", "true"},
                {"UpdataInfoModel", base + "api/user/info/update", "Mia", "0", "1", "20150101"},
                {"UpdataPwdModel", base + "api/user/updatePwd", "secret123"},
                {"UserInfoModel", base + "api/user/info/get", ""},
                {"UserDataModel", base + "app/home/page", "daily"},
                {"RefreshTokenModel", base + "api/user/refreshToken", "none"}};
        for (String[] r : requests) {
            List<String> calls = TestBackend.model(r[0], Arrays.copyOfRange(r, 1, r.length));
            // Each model must report exactly two calls: a reply whose text starts with "{", then
            // onComplete; the model name and calls form the message.
            assertEquals(r[0] + " " + calls, 2, calls.size());
            assertTrue(r[0] + " " + calls, calls.get(0).startsWith("{"));
            assertEquals(r[0], "onComplete", calls.get(1));
        }
        // The stand-in has no path ending in the "/" that this model puts before its query.
        assertEquals(Arrays.asList("请求出错", "onComplete"), TestBackend.model("PictureBookPageListModel",
                base + "course/service/book/bookPageList", "101"));

        // A song is complete once both its audio and its lyrics are downloaded.
        File media = new File(System.getProperty("backend.dir", "stubs/backend"), "media");
        File lrc = new File("/sdcard/temp/cjg/lrc/" + ANIMALS_FIRST + ".lrc");
        // The lyrics file is deleted so the length check reads this run's download.
        lrc.delete();
        assertEquals(Arrays.asList("下载完毕", "onComplete"), TestBackend.model("DownLrcAndSongModel",
                base + "media/song" + ANIMALS_FIRST + ".wav", base + "media/song" + ANIMALS_FIRST + ".lrc", ANIMALS_FIRST));
        // The saved lyrics must have the same length as the backend's lyric file.
        assertEquals(new File(media, "song" + ANIMALS_FIRST + ".lrc").length(), lrc.length());
    }

    private static Intent intent(Class<?> cls) {
        // An explicit intent naming the activity class, as Android would use to start it.
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** The RecyclerView inside an EasyRecyclerView. */
    private static RecyclerView recycler(ViewGroup easy) {
        // The wrapped RecyclerView is the EasyRecyclerView's first child.
        return (RecyclerView) easy.getChildAt(0);
    }

    /** Types the code into a VerifyCodeView's six boxes, one digit a box. */
    private static void type(ViewGroup codeView, String code) {
        int[] boxes = {R.id.verif_code_et_0, R.id.verif_code_et_1, R.id.verif_code_et_2, R.id.verif_code_et_3,
                R.id.verif_code_et_4, R.id.verif_code_et_5};
        // Each box gets one character of the code, so the code must have at least six characters
        // or substring throws.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) codeView.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    private static void delete(File f) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion
        // there.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        // Children are deleted first, so a directory is empty by the time its own delete runs.
        f.delete();
    }
}
