/*
 * Robolectric tests for the picture-book screens, run against the shared test backend. They open
 * the home screen, reach book 101's cover, then the list, listen, speak and result screens and the
 * WeChat share sheet. Along the way they check texts, started intents, toasts, what the page
 * player plays and what the backend stores. The page player is the MusicPlayer singleton, set up
 * again before each test and read through Robolectric's shadow; the backend makes every page sound
 * last 1 s. Page turns driven by the screens' timer are awaited with waitUntil, which lets real
 * time pass while idling Robolectric's clock; other waits go through TestBackend.waitFor.
 */
package com.talvitia.mongo.book;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyclass.studant.R;
import com.google.gson.JsonArray;
import com.talvitia.mongo.Screens;
import com.talvitia.mongo.TestBackend;
import com.talvitia.mongo.audio.MusicPlayer;
import com.talvitia.mongo.ui.activity.FirstActivity;
import com.talvitia.mongo.ui.activity.LoginActivity;
import com.talvitia.mongo.ui.activity.PicBookCoverActivity;
import com.talvitia.mongo.ui.activity.PicBookListActivity;
import com.talvitia.mongo.ui.activity.PicBookListenActivity;
import com.talvitia.mongo.ui.activity.PicBookListenResultActivity;
import com.talvitia.mongo.ui.activity.PicBookSpeakActivity;
import com.talvitia.mongo.util.Urls;
import com.talvitia.mongo.widget.DialogWeChatShareChoose;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Every test runs on a screen 400 dp wide and 1600 dp tall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PicBookJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class, before any test, so the backend is reached before the first
        // screen makes a request.
        TestBackend.server();
    }

    @Before
    public void setUp() {
        // Later checks read toasts and started screens through Screens, so each test starts from a
        // reset.
        Screens.reset();
        TestBackend.mediaLasts(1000); // the host's part: every page sound the server names plays for 1 s
        MusicPlayer.getInstance().initPlayer(); // as in a new process: the page player on this test's app
    }

    /** Screens left open would keep listening to the shared page player; close them as the user would. */
    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void picBooksByLevel() {
        // home returns only once the home page shows "The Cat", so the book slots are filled.
        FirstActivity first = home();
        click(first.findViewById(R.id.item_home_page_more_btn));
        PicBookListActivity list = Screens.next(first, PicBookListActivity.class);
        ViewPager pager = list.findViewById(R.id.tab_fragment_picture_book_vp);
        // The pager's page loads asynchronously: the wait needs an adapter, a current page view
        // and the first level's book title.
        TestBackend.waitFor(() -> pager.getAdapter() != null && page(pager) != null && Screens.texts(page(pager)).contains("动物 Animals"), 5000);
        assertTrue(Screens.texts(decor(list)).containsAll(List.of("分级阅读", "Level 1", "Level 2")));
        // Two covers are shown on the first level's page; views counts only those that are shown.
        assertEquals(2, views(page(pager), R.id.item_pic_book_iv_cover).size());

        // The level tab is found by its text among all views of the activity's window.
        click(textView(decor(list), "Level 2"));
        TestBackend.waitFor(() -> Screens.texts(page(pager)).contains("家庭 Family"), 5000);
        // The page's TextViews hold exactly these two titles in this order, so Level 1's books are
        // gone.
        assertEquals(List.of("家庭 Family", "颜色 Colours"), Screens.texts(page(pager)));
        assertEquals(2, views(page(pager), R.id.item_pic_book_iv_cover).size());

        // The second cover opens that book's cover screen, whose word count is 12.
        click(views(page(pager), R.id.item_pic_book_iv_cover).get(1));
        PicBookCoverActivity cover = Screens.next(list, PicBookCoverActivity.class);
        assertTrue(Screens.texts(decor(cover)).containsAll(List.of("Colours", "单词数: 12")));
    }

    @Test
    public void coverListenAndSpeak() throws Exception {
        PicBookCoverActivity cover = cover();
        assertTrue(Screens.texts(decor(cover)).containsAll(List.of("The Cat", "单词数: 12")));
        ImageView picture = cover.findViewById(R.id.iv_picture_book_cover);
        // The cover image arrives asynchronously; the wait ends once the ImageView holds a
        // drawable.
        TestBackend.waitFor(() -> picture.getDrawable() != null, 5000);

        click(cover.findViewById(R.id.rl_picture_listen));
        // Listening needs no login: the tap starts the listen screen directly, carrying book
        // number 101.
        Intent listen = shadowOf(cover).getNextStartedActivity();
        assertEquals(PicBookListenActivity.class.getName(), listen.getComponent().getClassName());
        assertEquals(101, listen.getLongExtra("bookNumber", 0));

        // Not logged in: the permissions are asked for, and once granted the login screen opens.
        click(cover.findViewById(R.id.rl_picture_speak));
        // Allows the three permissions and delivers the result, after which the cover starts the
        // login screen.
        allowStorageAndMicrophone(cover);
        assertEquals(LoginActivity.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());

        TestBackend.login("13800008171", null);
        Thread.sleep(600); // the speak button takes one click per 500 ms
        click(cover.findViewById(R.id.rl_picture_speak));
        // The speak screen is started only after 500 ms of Robolectric's clock have run.
        Screens.idle(500);
        Intent speak = shadowOf(cover).getNextStartedActivity();
        assertEquals(PicBookSpeakActivity.class.getName(), speak.getComponent().getClassName());
        assertEquals(101, speak.getLongExtra("bookNumber", 0));
    }

    @Test
    public void listenPageByPage() {
        PicBookCoverActivity cover = cover();
        click(cover.findViewById(R.id.rl_picture_listen));
        PicBookListenActivity listen = Screens.next(cover, PicBookListenActivity.class);
        TextView indicator = listen.findViewById(R.id.activity_listen_pic_book_tv_indicator);
        // "1/3" means the first of three pages; its sound is page10101.wav from the backend's
        // media path.
        TestBackend.waitFor(() -> "1/3".contentEquals(indicator.getText()), 5000);
        assertTrue(playing(media("page10101.wav")));

        // Another app takes the sound for a moment: a notification (ducked), then a call. The page
        // plays on at full volume, and stays in line for the focus, which brings its sound back.
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // The listener of the last focus request is driven by hand, in place of another app.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // After a ducked loss and a regain, the page player's left volume is still full.
        assertEquals(1f, shadowOf(MusicPlayer.getInstance().getMediaPlayer()).getLeftVolume(), 0f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(playing(media("page10101.wav")));
        // A transient loss pauses the sound, but the focus request is not abandoned, so the next
        // gain resumes it.
        assertNull(shadowOf(audio).getLastAbandonedAudioFocusListener());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(playing(media("page10101.wav")));

        // Automatic mode: the page turns 2 s after its sound ends.
        finishSound();
        assertFalse(MusicPlayer.getInstance().isPlaying());
        assertEquals("1/3", indicator.getText().toString());
        // The 2 s delay before the turn runs on real time, so this waits with waitUntil, up to 5
        // s.
        waitUntil(() -> "2/3".contentEquals(indicator.getText()), 5000);
        assertTrue(playing(media("page10102.wav")));

        // Manual mode: the page stays. Its sound breaks off (the device reports an error), which ends it too.
        click(listen.findViewById(R.id.activity_listen_pic_book_flip_toggle));
        // Switching to manual mode shows this toast.
        assertEquals("进入手动播放原声模式", Screens.latestToast());
        shadowOf(MusicPlayer.getInstance().getMediaPlayer()).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // 2500 ms of real time pass, more than the 2 s turn delay; the 3000 ms limit is never
        // reached because the condition depends only on time.
        long until = System.currentTimeMillis() + 2500;
        waitUntil(() -> System.currentTimeMillis() > until, 3000);
        assertEquals("2/3", indicator.getText().toString());

        // Back to automatic: the finished page turns at once; after the last one the result opens.
        click(listen.findViewById(R.id.activity_listen_pic_book_flip_toggle));
        // Back in automatic mode, the page whose sound already ended turns without a new 2 s wait,
        // within the 5 s limit.
        waitUntil(() -> "3/3".contentEquals(indicator.getText()), 5000);
        assertTrue(playing(media("page10103.wav")));
        finishSound();
        // After the last page's sound, the listen screen finishes and starts the result screen.
        waitUntil(listen::isFinishing, 5000);
        Screens.next(listen, PicBookListenResultActivity.class);
    }

    @Test
    public void holdToTranslate() throws Exception {
        PicBookCoverActivity cover = cover();
        click(cover.findViewById(R.id.rl_picture_listen));
        PicBookListenActivity listen = Screens.next(cover, PicBookListenActivity.class);
        // The first page row is bound asynchronously, so it is polled for until it exists.
        TestBackend.waitFor(() -> firstPage(listen, R.id.activity_listen_pic_book_recycler_view) != null, 5000);
        View page = firstPage(listen, R.id.activity_listen_pic_book_recycler_view);
        TextView text = page.findViewById(R.id.item_listen_pic_book_tv_name);
        assertEquals("This is a cat.", text.getText().toString());
        // Holding the translate button down swaps the line for its Chinese text; lifting it brings
        // the English back.
        touch(page.findViewById(R.id.item_listen_pic_book_ib_translate), MotionEvent.ACTION_DOWN);
        assertEquals("这是一只猫。", text.getText().toString());
        touch(page.findViewById(R.id.item_listen_pic_book_ib_translate), MotionEvent.ACTION_UP);
        assertEquals("This is a cat.", text.getText().toString());

        // The speak screen needs a logged-in user; without one, the cover starts the login screen.
        TestBackend.login("13800008271", null);
        PicBookSpeakActivity speak = speak(cover);
        TestBackend.waitFor(() -> firstPage(speak, R.id.activity_speak_pic_book_recycler_view) != null, 5000);
        page = firstPage(speak, R.id.activity_speak_pic_book_recycler_view);
        text = page.findViewById(R.id.item_speak_pic_book_tv_name);
        touch(page.findViewById(R.id.item_speak_pic_book_ib_translate), MotionEvent.ACTION_DOWN);
        assertEquals("这是一只猫。", text.getText().toString());
        // A cancelled touch restores the English text just as lifting does.
        touch(page.findViewById(R.id.item_speak_pic_book_ib_translate), MotionEvent.ACTION_CANCEL);
        assertEquals("This is a cat.", text.getText().toString());
    }

    @Test
    public void readAloudUploadAndPlayBack() throws Exception {
        String token = TestBackend.login("13800008191", null);
        PicBookCoverActivity cover = cover();
        PicBookSpeakActivity speak = speak(cover);
        View playUser = speak.findViewById(R.id.activity_speak_pic_ib_play_user);
        TextView indicator = speak.findViewById(R.id.activity_speak_pic_book_tv_indicator);
        TestBackend.waitFor(() -> "1/3".contentEquals(indicator.getText()), 5000);
        // Before any reading of this page, the button that plays the child's own voice ignores
        // taps.
        assertFalse(playUser.isClickable());

        click(speak.findViewById(R.id.activity_speak_pic_ib_play_native));
        Screens.idle(500);
        assertTrue(playing(media("page10101.wav")));

        // The recording file is named from book 101 and page 10101, in the app's record directory.
        File recording = new File(Urls.recordDir, "101_10101.aac");
        byte[] voice = "ADTS frames of a child reading".getBytes(StandardCharsets.UTF_8);
        // Gives the shadow player a 1000 ms duration and no preparation delay for the recording's
        // path, so it can be played later.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The first reading of the page is saved as version 1.
        assertEquals(1, readAloud(speak, recording, voice, token));

        // Once the upload succeeds, the child's own recording can be played.
        assertTrue(playUser.isClickable());
        click(playUser);
        Screens.idle(500);
        assertTrue(playing(recording.getPath()));
        assertEquals(2, readAloud(speak, recording, voice, token)); // the page read again is its next version

        // The server keeps it: one reading of page 10101, whose file is the recording.
        JsonArray mine = TestBackend.ok("app/course/book/userAudioList?bookNumber=101", token, null).getAsJsonArray("data");
        // Two readings were uploaded, yet the list holds one entry for the page.
        assertEquals(1, mine.size());
        assertEquals(10101, mine.get(0).getAsJsonObject().get("bookPageNumber").getAsLong());
        String audioUrl = mine.get(0).getAsJsonObject().get("audioUrl").getAsString();
        // The stored file is downloaded and must match the bytes written into the recording byte
        // for byte.
        try (InputStream in = new URL(audioUrl).openStream()) {
            assertArrayEquals(voice, in.readAllBytes());
        }

        // Next visit: the earlier recording is there to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioUrl), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The cover's speak button takes one tap per 500 ms, so 600 ms pass before it is tapped
        // again.
        Thread.sleep(600);
        PicBookSpeakActivity again = speak(cover);
        View playUserAgain = again.findViewById(R.id.activity_speak_pic_ib_play_user);
        TextView indicatorAgain = again.findViewById(R.id.activity_speak_pic_book_tv_indicator);
        // On a new speak screen the play button turns clickable only after the backend's list of
        // earlier readings arrives.
        TestBackend.waitFor(() -> "1/3".contentEquals(indicatorAgain.getText()) && playUserAgain.isClickable(), 5000);
        click(playUserAgain);
        Screens.idle(500);
        assertTrue(playing(audioUrl));
        // The third reading of the same page becomes version 3.
        assertEquals(3, readAloud(again, recording, voice, token));

        // A stop with nothing recorded into the page's file: the upload fails and the child is asked to read again.
        Files.delete(recording.toPath());
        Thread.sleep(600);
        click(again.findViewById(R.id.activity_speak_pic_ib_record));
        click(again.findViewById(R.id.activity_speak_pic_ib_record_pause));
        TestBackend.waitFor(() -> "上传o(╥﹏╥)o，请宝宝重新配音".equals(Screens.latestToast()), 15000);

        // Reading with the network off: no upload key can be asked for, so the child is asked to read again.
        ShadowToast.reset();
        ConnectivityManager network = (ConnectivityManager) again.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network, the upload key cannot be asked for.
        shadowOf(network).setActiveNetworkInfo(null);
        Thread.sleep(600);
        click(again.findViewById(R.id.activity_speak_pic_ib_record));
        // The file is written this time, so only the missing network can make the upload fail.
        Files.write(recording.toPath(), voice);
        click(again.findViewById(R.id.activity_speak_pic_ib_record_pause));
        TestBackend.waitFor(() -> "上传o(╥﹏╥)o，请宝宝重新配音".equals(Screens.latestToast()), 5000);
    }

    @Test
    public void readAloudThenTurnThePageBeforeTheUploadIsThrough() throws Exception {
        String token = TestBackend.login("13800008211", null);
        PicBookSpeakActivity speak = speak(cover());
        TextView indicator = speak.findViewById(R.id.activity_speak_pic_book_tv_indicator);
        TestBackend.waitFor(() -> "1/3".contentEquals(indicator.getText()), 5000);
        RecyclerView pages = speak.findViewById(R.id.activity_speak_pic_book_recycler_view);

        // The child reads page 1; the server is slow (its replies wait), and the child turns to page 2 meanwhile.
        Thread.sleep(600);
        click(speak.findViewById(R.id.activity_speak_pic_ib_record));
        // The voice is written while recording, as the microphone would do on a device.
        Files.write(new File(Urls.recordDir, "101_10101.aac").toPath(), "a child reading".getBytes(StandardCharsets.UTF_8));
        // While this lock is held, the backend's replies wait, so the stop and the page turn both
        // happen before any upload reply.
        synchronized (TestBackend.server()) {
            click(speak.findViewById(R.id.activity_speak_pic_ib_record_pause));
            pages.smoothScrollToPosition(1);
            // The turn to page 2 must finish inside the lock, before the upload can get past its
            // first request.
            waitUntil(() -> "2/3".contentEquals(indicator.getText()), 5000);
        }
        // Released from the lock, the upload finishes; the wait allows up to 15000 ms.
        TestBackend.waitFor(() -> "上传成功".equals(Screens.latestToast()), 15000);

        // The reading is page 1's, on the server and on the screen.
        JsonArray mine = TestBackend.ok("app/course/book/userAudioList?bookNumber=101", token, null).getAsJsonArray("data");
        assertEquals(1, mine.size());
        assertEquals(10101, mine.get(0).getAsJsonObject().get("bookPageNumber").getAsLong());
        // The reading is saved as page 10101, version 1, even though page 2 was on screen when the
        // upload finished.
        assertEquals(1, mine.get(0).getAsJsonObject().get("version").getAsLong());
        pages.smoothScrollToPosition(0);
        waitUntil(() -> "1/3".contentEquals(indicator.getText()), 5000);
        // Back on page 1, the play button for the child's recording is clickable again.
        assertTrue(speak.findViewById(R.id.activity_speak_pic_ib_play_user).isClickable());
    }

    /** Records the page shown (the microphone, a device, writes the voice), and gives the version the server saved. */
    private static long readAloud(PicBookSpeakActivity speak, File recording, byte[] voice, String token) throws Exception {
        // Cleared first, so the wait below ends only on this reading's own success toast.
        ShadowToast.reset();
        Thread.sleep(600); // the buttons take one tap each half second
        Screens.idle(100); // replies that came in meanwhile reach the screen
        click(speak.findViewById(R.id.activity_speak_pic_ib_record));
        // While recording, the stop button is on screen.
        assertTrue(speak.findViewById(R.id.activity_speak_pic_ib_record_pause).isShown());
        Files.write(recording.toPath(), voice);
        click(speak.findViewById(R.id.activity_speak_pic_ib_record_pause));
        TestBackend.waitFor(() -> "上传成功".equals(Screens.latestToast()), 15000);
        JsonArray mine = TestBackend.ok("app/course/book/userAudioList?bookNumber=101", token, null).getAsJsonArray("data");
        // Reads the version of the first entry only; callers read one page, so the list holds a
        // single entry.
        return mine.get(0).getAsJsonObject().get("version").getAsLong();
    }

    @Test
    public void shareReading() throws Exception {
        TestBackend.login("13800008201", null);
        PicBookSpeakActivity speak = speak(cover());
        TextView indicator = speak.findViewById(R.id.activity_speak_pic_book_tv_indicator);
        TestBackend.waitFor(() -> "1/3".contentEquals(indicator.getText()), 5000);
        View shareBar = speak.findViewById(R.id.activity_speak_pic_ll_bottom_share);
        RecyclerView pages = speak.findViewById(R.id.activity_speak_pic_book_recycler_view);
        // Position 3 lies past the three book pages, where the share bar shows and the bottom
        // controls are hidden.
        pages.smoothScrollToPosition(3);
        waitUntil(shareBar::isShown, 5000);
        assertFalse(speak.findViewById(R.id.activity_speak_pic_rl_bottom_content).isShown());

        // No WeChat on the device: its toast.
        click(shareBar);
        // The share sheet is a dialog fragment that opens asynchronously, so Robolectric's clock
        // runs 500 ms first.
        Screens.idle(500);
        click(shareSheet(speak).findViewById(R.id.dialog_wechat_share_choose_ll_friend));
        TestBackend.waitFor(() -> "您还没有安装微信".equals(Screens.latestToast()), 10000);

        // WeChat installed: the scene chosen gets the server's web page.
        Screens.installWeChat();
        SendMessageToWX.Req req = shareTo(speak, R.id.dialog_wechat_share_choose_ll_moment);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        // The title ends with "读了《The Cat》", and the web page lies under the backend's share path.
        assertTrue(req.message.title, req.message.title.endsWith("读了《The Cat》"));
        assertEquals("快来听听我读的英文绘本吧", req.message.description);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.startsWith(TestBackend.server().baseUrl() + "share/read/"));
        Bitmap thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length);
        assertEquals(64, thumb.getWidth()); // the server's cover (book101.png), not the app icon
        // The friend option sends to the chat scene, the moments option to the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, shareTo(speak, R.id.dialog_wechat_share_choose_ll_friend).scene);
    }

    /** Share bar, then a scene in the share sheet: the request the WeChat SDK hands the WeChat app. */
    private static SendMessageToWX.Req shareTo(Activity speak, int scene) throws InterruptedException {
        Thread.sleep(600); // the share bar takes one click per 500 ms
        click(speak.findViewById(R.id.activity_speak_pic_ll_bottom_share));
        // Lets the share sheet appear before a scene is tapped in it.
        Screens.idle(500);
        click(shareSheet(speak).findViewById(scene));
        // Screens.weChatReq gives the request that follows the scene tap.
        return Screens.weChatReq(speak);
    }

    // ---- the way to a book ----

    private FirstActivity home() {
        FirstActivity first = Screens.open(FirstActivity.class, null);
        // The home page loads its books asynchronously; "The Cat" showing means the slots are
        // filled.
        TestBackend.waitFor(() -> Screens.texts(decor(first)).contains("The Cat"), 5000);
        return first;
    }

    /** Home page, first picture-book slot (book 101, "The Cat"). */
    private PicBookCoverActivity cover() {
        FirstActivity first = home();
        click(first.findViewById(R.id.iv_ihpl_pic_book_0));
        return Screens.next(first, PicBookCoverActivity.class);
    }

    /** The cover's "speak", its permissions allowed (asked only the first time), for a logged-in user. */
    private PicBookSpeakActivity speak(PicBookCoverActivity cover) {
        // The speak tap either asks for permissions or, once they are held, starts the speak
        // screen.
        click(cover.findViewById(R.id.rl_picture_speak));
        Screens.idle(500);
        // The three permissions are granted together, so checking the microphone alone tells
        // whether the request was made.
        if (cover.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            allowStorageAndMicrophone(cover);
        }
        return Screens.next(cover, PicBookSpeakActivity.class);
    }

    private static View shareSheet(Activity a) {
        // The sheet is found among the activity's fragments and given as its dialog window's root
        // view.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogWeChatShareChoose) {
                return ((DialogWeChatShareChoose) f).getDialog().getWindow().getDecorView();
            }
        }
        // Reaching here means no share dialog is attached to the activity.
        throw new AssertionError("no share sheet");
    }

    private static View firstPage(Activity a, int recyclerId) {
        RecyclerView.ViewHolder holder = ((RecyclerView) a.findViewById(recyclerId)).findViewHolderForAdapterPosition(0);
        // Null while the list has not bound position 0 yet; callers poll until it is not null.
        return holder == null ? null : holder.itemView;
    }

    private static void touch(View v, int action) {
        // A single event with down time and event time 0 at point (1, 1) and no meta state,
        // recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
    }

    // ---- helpers ----

    /** The user's answer "allow" to the permission request the cover has just made. */
    private static void allowStorageAndMicrophone(Activity a) {
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertNotNull("no permission was asked for", request);
        // The request must hold exactly these three permissions, in this order.
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO), List.of(request.requestedPermissions));
        // Grants the permissions in Robolectric first, so checkSelfPermission in the screen agrees
        // with the result delivered next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[3]); // 0: granted
        // Lets the screen act on the result, such as starting the next screen, before the caller
        // looks.
        Screens.idle(500);
    }

    /** The page player plays this URL or path. */
    private static boolean playing(String source) {
        ShadowMediaPlayer player = shadowOf(MusicPlayer.getInstance().getMediaPlayer());
        // Both the shadow's data source and the player's playing state must match; a paused player
        // with the right source gives false.
        return DataSource.toDataSource(source).equals(player.getDataSource())
                && MusicPlayer.getInstance().getMediaPlayer().isPlaying();
    }

    private static String media(String name) {
        return TestBackend.server().baseUrl() + "media/" + name;
    }

    /** The page sound plays to its end (1 s on Robolectric's clock). */
    private static void finishSound() {
        // 1100 ms is 100 ms more than the 1 s every page sound lasts, set in setUp.
        Screens.idle(1100);
    }

    /**
     * The screens' page timer runs on a real thread: let real time pass, with Robolectric's clock
     * running along for the main looper (page scrolling), until the condition holds.
     */
    private static void waitUntil(BooleanSupplier condition, long ms) {
        // Each round runs 40 ms of Robolectric's clock and sleeps 20 ms of real time; past the
        // limit, the test fails.
        long until = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > until) {
                throw new AssertionError("condition not met within " + ms + " ms");
            }
            Screens.idle(40);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void click(View v) {
        assertNotNull(v);
        // performClick returns true only when a click listener ran, so a view without one fails
        // here.
        assertTrue("not clicked", v.performClick());
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View page(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The shown views with this id. */
    private static List<View> views(View root, int id) {
        // Views that exist but are not shown, such as those on pager pages off screen, are left
        // out.
        return find(root, v -> v.getId() == id && v.isShown());
    }

    private static View textView(View root, String text) {
        // The first matching view in the tree; none at all throws.
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())).get(0);
    }

    private static List<View> find(View v, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        // Depth-first, with each view ahead of its children, so results follow the tree's layout
        // order.
        if (p.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) v).getChildAt(i), p));
            }
        }
        return out;
    }
}
