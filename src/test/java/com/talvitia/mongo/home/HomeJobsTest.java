/*
 * Drives the student app's home screen and the screens reached from it under Robolectric, against
 * a backend shared by the whole class, and checks what each screen shows and which intents its
 * taps start. The backend is touched once before any test, and Screens is reset before each one,
 * so every test opens its own FirstActivity. Pages fill from backend replies after they open, so
 * the tests mostly wait on visible list text with a time limit instead of fixed sleeps. The
 * private helpers cover the common steps: waiting for the home list, clicking a view and reading
 * the intent it started, and reaching a row on the mine tab.
 */
package com.talvitia.mongo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import backend.BackendServer;

import com.aliyun.player.AliPlayer;
import com.flyclass.studant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvitia.mongo.Screens;
import com.talvitia.mongo.TestBackend;
import com.talvitia.mongo.model.VO.CartoonBean;
import com.talvitia.mongo.ui.activity.AboutActivity;
import com.talvitia.mongo.ui.activity.CartoonCategoryActivity;
import com.talvitia.mongo.ui.activity.CartoonListActivity;
import com.talvitia.mongo.ui.activity.CustomerServiceActivity;
import com.talvitia.mongo.ui.activity.FirstActivity;
import com.talvitia.mongo.ui.activity.MusicActivity;
import com.talvitia.mongo.ui.activity.PicBookCoverActivity;
import com.talvitia.mongo.ui.activity.PicBookListActivity;
import com.talvitia.mongo.ui.activity.ProblemFeedbackActivity;
import com.talvitia.mongo.ui.activity.SongAlbumListActivity;
import com.talvitia.mongo.ui.activity.VideoPlayerActivity;
import com.talvitia.mongo.view.UpgradeDialog;
import com.talvitia.mongo.widget.toast.ToastCompatDefault;
import com.talvitia.mongo.widget.videoPlayer.AliyunVodPlayerView;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Issue 10: home page, upgrade check, cartoons and video, feedback, customer service, about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeJobsTest {

    @BeforeClass
    public static void startBackend() {
        // The returned server is discarded here; tests that need it, such as the upgrade tests,
        // ask TestBackend for it again.
        TestBackend.server();
    }

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from Screens' initial state and not from
        // what an earlier test opened.
        Screens.reset();
    }

    @Test
    public void homePage() {
        // Android reports an interrupted permission request with empty permission and result
        // arrays; the home page is still expected to load after such a reply.
        FirstActivity first = Screens.open(FirstActivity.class, new Intent());
        // Its storage-permission request comes back interrupted: no results.
        first.onRequestPermissionsResult(1, new String[0], new int[0]);
        RecyclerView list = home(first);
        List<String> texts = Screens.texts(list);
        // containsAll ignores order, so this checks that the song, picture-book and cartoon rows
        // were all bound, not how they are laid out.
        assertTrue(texts.containsAll(List.of("The Busy Bee", "One, Two, Three", "The Cat", "The Dog", "My Family",
                "Twinkle Twinkle Little Star", "Old MacDonald Had a Farm", "Row, Row, Row Your Boat")));
        Banner banner = list.findViewById(R.id.item_home_page_list_banner);
        // The banner's first child is read as its ViewPager; an adapter count of 2 means the home
        // reply supplied two banner slides.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        SmartRefreshLayout refresh = first.findViewById(R.id.home_page_refresh_layout);
        // The first load's finishRefresh(500) has run; only the reloaded page can end this refresh.
        Screens.idle(1000);
        // The earlier idle of 1000 ms lets the first load's delayed refresh end, so autoRefresh is
        // expected to report that a new refresh began.
        assertTrue(refresh.autoRefresh());
        // Polls by idling 100 ms at a time until the layout stops refreshing, with a 5000 ms
        // limit; only the reloaded page ends this refresh.
        TestBackend.waitFor(() -> {
            Screens.idle(100);
            return !refresh.isRefreshing();
        }, 5000);
        // After the reload the list still shows the first song, so a refresh refills the page with
        // the same data.
        assertTrue(Screens.texts(list).contains("The Busy Bee"));

        // Each click returns the intent it started; the extras checked are the numbers and titles
        // the home reply attaches to those rows.
        Intent song = click(first, list, R.id.iv_ihpl_song_1, MusicActivity.class);
        assertEquals(1, song.getIntExtra("source_type", 0));
        assertEquals("2397149207199233", song.getStringExtra("album_number"));
        assertEquals("2349707823565315", song.getStringExtra("song_number"));
        Intent book = click(first, list, R.id.iv_ihpl_pic_book_2, PicBookCoverActivity.class);
        assertEquals(201L, book.getLongExtra("bookNumber", 0));
        assertEquals("My Family", book.getStringExtra("title"));
        Intent video = click(first, list, R.id.iv_ihpl_cartoon_1, VideoPlayerActivity.class);
        // The cartoon travels as a Serializable CartoonBean, so it is cast back before its video
        // number is read.
        assertEquals(40201L, ((CartoonBean) video.getSerializableExtra("cartoon_bean")).getVideoNumber());
        // For the three "more" buttons only the started screen is checked; their intents are
        // discarded.
        click(first, list, R.id.item_home_page_song_more_btn, SongAlbumListActivity.class);
        click(first, list, R.id.item_home_page_cartoon_more_btn, CartoonCategoryActivity.class);
        click(first, list, R.id.item_home_page_more_btn, PicBookListActivity.class);
    }

    @Test
    public void upgradeCheckAtStart() {
        BackendServer server = TestBackend.server();
        // The second argument marks 1.1.0 as a forced upgrade; the finally block restores 1.0.0
        // non-forced even when the wait fails, so later tests on the shared backend see no
        // upgrade.
        server.setAppVersion("1.1.0", true);
        FirstActivity first;
        try {
            first = Screens.open(FirstActivity.class, new Intent());
            // The check runs by itself when FirstActivity starts, so the test waits up to 5000 ms
            // for the dialog instead of triggering it.
            TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog, 5000);
        } finally {
            server.setAppVersion("1.0.0", false);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = Screens.texts(dialog.getWindow().getDecorView());
        // The texts are passed as the assertion message so a failure shows what the dialog did
        // show.
        assertTrue(texts.toString(), texts.containsAll(List.of("升级到 1.1.0 版本", "1. 绘本、儿歌和动画")));
        // A forced upgrade hides the cancel button, leaving the dialog with no way to close from
        // its own controls.
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_upgrade_ib_cancel).getVisibility());

        dialog.findViewById(R.id.dialog_upgrade_btn_now_upgrade).performClick();
        // Idling the main looper runs work posted by the click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download page is opened as an ACTION_VIEW intent on a URL built from the server's
        // base URL.
        assertEquals(server.baseUrl() + "media/download.html", download.getDataString());
        assertTrue("a forced upgrade keeps its dialog", dialog.isShowing());
        // The dialog's back handling is called directly, as a back key press would call it.
        dialog.onBackPressed();
        assertTrue("the back key keeps a forced upgrade's dialog", dialog.isShowing());
    }

    @Test
    public void manualUpgradeCheck() {
        // With the backend back at 1.0.0 non-forced, the manual check from the mine tab must
        // answer with a toast and no upgrade dialog.
        tapMine("检查更新");
        TestBackend.waitFor(() -> "已是最新版本".equals(Screens.latestToast()), 5000);
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(toast instanceof ToastCompatDefault); // notifications are on
        assertEquals(Toast.LENGTH_LONG, toast.getDuration()); // show(text) asks for a long toast
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
    }

    @Test
    public void cartoons() {
        FirstActivity first = Screens.open(FirstActivity.class, new Intent());
        RecyclerView home = home(first);
        home.findViewById(R.id.item_home_page_cartoon_more_btn).performClick();
        CartoonCategoryActivity categories = Screens.next(first, CartoonCategoryActivity.class);
        RecyclerView grid = categories.findViewById(R.id.cartoon_category_recycler_view);
        // Waits for an album title, which appears only once the category reply is bound to the
        // grid.
        TestBackend.waitFor(() -> Screens.texts(grid).contains("数字与颜色 Numbers and Colours"), 5000);
        // Each album: its header, then its first two cartoons.
        List<Long> covers = new ArrayList<>();
        View moreOf302 = null;
        // Bound rows are walked by position: cover rows carry their CartoonBean as a tag, and the
        // header row of the Numbers and Colours album supplies the "more" view clicked below.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cover = grid.getChildAt(i).findViewById(R.id.item_cartoon_category_iv_cover);
            if (cover != null) {
                covers.add(((CartoonBean) cover.getTag(R.id.tag_cartoon_bean)).getNumber());
            } else if (Screens.texts(grid.getChildAt(i)).contains("数字与颜色 Numbers and Colours")) {
                moreOf302 = grid.getChildAt(i).findViewById(R.id.item_cartoon_category_ll_more);
            }
        }
        // Two albums with two cartoons each, in bound order: 30101, 30102, then 30201, 30202.
        assertEquals(List.of(30101L, 30102L, 30201L, 30202L), covers);

        // If that header row was never bound, moreOf302 is still null and the test fails here.
        moreOf302.performClick();
        CartoonListActivity album = Screens.next(categories, CartoonListActivity.class);
        RecyclerView list = album.findViewById(R.id.cartoon_list_recycler_view);
        List<String> texts = Screens.texts(list);
        // Titles, durations and a view count shown in units of ten thousand are all checked as
        // rendered text.
        assertTrue(texts.toString(), texts.containsAll(List.of("One, Two, Three", "02:00", "Red and Blue", "1.5万",
                "01:16", "Ten Little Fingers", "01:39")));

        // Child 2 is the third row on screen; the player opened from it must show that row's
        // title.
        list.getChildAt(2).findViewById(R.id.item_cartoon_list_iv_cover).performClick();
        VideoPlayerActivity player = Screens.next(album, VideoPlayerActivity.class);
        assertTrue(Screens.texts(player.getWindow().getDecorView()).contains("Ten Little Fingers"));
    }

    @Test
    public void video() throws Exception {
        FirstActivity first = Screens.open(FirstActivity.class, new Intent());
        home(first).findViewById(R.id.iv_ihpl_cartoon_0).performClick();
        Intent intent = shadowOf(first).getNextStartedActivity();
        // The player activity is built from the intent the home tap started, and the controller is
        // kept for the configuration changes below.
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity activity = controller.get();
        AliyunVodPlayerView view = activity.findViewById(R.id.video_view);
        // The view's private player field is read by reflection, since the checks need the
        // AliPlayer itself.
        Field field = AliyunVodPlayerView.class.getDeclaredField("player");
        field.setAccessible(true);
        AliPlayer player = (AliPlayer) field.get(view);
        // Playback starts after the activity opens, so the data source is only inspected once the
        // player reports STARTED, within 5000 ms.
        TestBackend.waitFor(() -> player.getState() == AliPlayer.STARTED, 5000);
        assertEquals("vid40101", player.getDataSource().getVid());
        assertFalse(player.getDataSource().getPlayAuth().isEmpty());
        assertTrue(player.isHardwareDecoderEnabled());
        assertTrue(Screens.texts(view).contains("The Busy Bee"));
        // The activity asks for landscape even while the screen is still in portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // The leading "+" changes only the orientation of the current qualifiers;
        // configurationChange then delivers the new configuration to the activity.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        // In landscape the video view fills its parent's height and the window is fullscreen.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Back in portrait the height is width × 9 / 16, truncated by the int cast: a width of 720
        // px gives 405, and 360 px gives 202.5, stored as 202.
        assertEquals((int) (width * 9.0f / 16), params.height);
        // The same params object is read again after the change, and the fullscreen flag must now
        // be clear.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void feedback() {
        ProblemFeedbackActivity feedback = Screens.next(tapMine("问题反馈"), ProblemFeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.activity_feedback_et_content);
        Button commit = feedback.findViewById(R.id.activity_feedback_bt_commit);
        content.setText("播放卡");
        // The commit button follows the content's length: three characters keep it disabled, four
        // enable it.
        assertFalse(commit.isEnabled());
        content.setText("播放卡顿");
        assertTrue(commit.isEnabled());
        // Choosing product suggestion is what makes the type 2 in the request body checked below.
        feedback.findViewById(R.id.activity_feedback_bt_product_suggest).performClick();
        ((EditText) feedback.findViewById(R.id.activity_feedback_et_contact_inf)).setText("13800001030");
        commit.performClick();
        TestBackend.waitFor(() -> "反馈成功".equals(Screens.latestToast()), 5000);
        // The backend keeps each feedback body as JSON text, so this exact string checks the field
        // order as well as the values.
        assertTrue(TestBackend.server().feedback().contains("{\"content\":\"播放卡顿\",\"type\":2,\"contact\":\"13800001030\"}"));
    }

    @Test
    public void customerService() {
        CustomerServiceActivity service = Screens.next(tapMine("联系客服"), CustomerServiceActivity.class);
        ViewGroup parent = service.findViewById(R.id.activity_customer_service_ll);
        // The WebView is reached by position, as the first child of the container's first child,
        // not by an id.
        WebView web = (WebView) ((ViewGroup) parent.getChildAt(0)).getChildAt(0);
        // The shadow records the last URL given to the WebView, so the address is checked without
        // any page loading.
        assertEquals("https://m.service.example/customers", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void about() {
        AboutActivity about = Screens.next(tapMine("关于"), AboutActivity.class);
        ImageView icon = about.findViewById(R.id.iv_app_icon);
        // getCreatedFromResId shows the icon was inflated from the app icon mipmap resource.
        assertEquals(R.mipmap.ic_app, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(Screens.texts(about.getWindow().getDecorView()).contains("1.0"));
    }

    /** The home page's list, once the seed's home page has filled it. */
    private static RecyclerView home(FirstActivity first) {
        RecyclerView list = first.findViewById(R.id.fg_home_page_recycler_view);
        // The list fills from the backend after the activity opens, so this waits up to 5000 ms
        // for the last song title before handing the list back.
        TestBackend.waitFor(() -> Screens.texts(list).contains("Twinkle Twinkle Little Star"), 5000);
        return list;
    }

    /** Clicks the view in the list and returns the intent it started, which must be for cls. */
    private static Intent click(Activity from, View list, int id, Class<? extends Activity> cls) {
        // findViewById searches the list and all its bound rows, so the first view found with this
        // id anywhere in them is clicked.
        list.findViewById(id).performClick();
        return Screens.started(from, cls);
    }

    /** FirstActivity on its "mine" tab, after a tap on the row of its list that shows this text. */
    private static FirstActivity tapMine(String text) {
        FirstActivity first = Screens.open(FirstActivity.class, new Intent());
        ((TabLayout) first.findViewById(R.id.tab_layout_main)).getTabAt(1).select();
        // Idling after selecting tab 1 lets the tab switch and the mine list lay out before its
        // children are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = first.findViewById(R.id.fg_mine_recycler_view);
        // Only rows currently laid out as children are searched; a row not on screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return first;
            }
        }
        // The failure names the text sought and every text the list showed.
        throw new AssertionError("no row " + text + " in " + Screens.texts(list));
    }
}
