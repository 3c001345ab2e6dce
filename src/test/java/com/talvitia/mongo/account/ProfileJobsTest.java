/*
 * Robolectric tests that drive the app's account screens against a shared test backend. Each test
 * logs a user in through the backend, opens FirstActivity and reaches rows of the Mine tab's list.
 * From there it taps through to settings, password change or child info, then checks toasts, the
 * stored token and what the backend now returns. Screens one activity starts are layered by cover
 * and dismissed by back, which replay Android's pause, stop, restart and resume order, so the
 * screen below sees a device-like lifecycle. The nested Gallery provider answers as the device's
 * media store in the avatar test.
 */
package com.talvitia.mongo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.flyclass.studant.R;
import com.google.gson.JsonObject;
import com.talvitia.mongo.Screens;
import com.talvitia.mongo.TestBackend;
import com.talvitia.mongo.ui.activity.ChangePasswordActivity;
import com.talvitia.mongo.ui.activity.FirstActivity;
import com.talvitia.mongo.ui.activity.SettingsActivity;
import com.talvitia.mongo.ui.activity.UpdateUserInfActivity;
import com.talvitia.mongo.util.UserPrefs;

import io.reactivex.plugins.RxJavaPlugins;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Account jobs 10–15 of issue 7: password change, logout, clear cache, own profile, child info, avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Runs once for the class, before any test, so the backend is reached before the first screen
     * makes a request.
     */
    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    @Before
    public void setUp() {
        // Later checks such as Screens.latestToast read state kept in Screens, so each test starts
        // from a reset.
        Screens.reset();
    }

    @Test
    public void ownProfile() {
        ActivityController<FirstActivity> first = first();
        // Before any login, row 0 of the Mine list shows the logged-in prompt view and keeps the
        // profile block hidden.
        View header = mineRow(first, 0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.item_mine_head_tv_logged_in).getVisibility());
        assertTrue(header.findViewById(R.id.item_mine_ll_header).getVisibility() != View.VISIBLE);

        String token = TestBackend.login("13800013001", "secret123");
        // The birthday is now minus 2 years and 3 months, so the age line read back below must be
        // "2岁3个月".
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -2);
        born.add(Calendar.MONTH, -3);
        // The backend takes the birthday in whole seconds, hence the division of the millisecond
        // time by 1000.
        TestBackend.call("api/user/info/update", token,
                "{\"nickName\":\"Lily\",\"sex\":2,\"birthday\":" + born.getTimeInMillis() / 1000 + "}");

        // A new FirstActivity is built after the login and update; the earlier one was set up
        // while logged out.
        View shown = mineRow(first(), 0);
        // The profile loads asynchronously, so the nickname is polled for up to 5000 ms before the
        // other fields are read.
        TestBackend.waitFor(() -> "Lily".equals(Screens.text(shown, R.id.item_mine_tv_nickname)), 5000);
        assertEquals("2岁3个月", Screens.text(shown, R.id.item_mine_tv_age));
        // No avatar was sent, so the header asks Glide for the backend's default image under its
        // media path.
        assertEquals(TestBackend.server().baseUrl() + "media/avatar_default.png",
                glideModel(shown.findViewById(R.id.item_mine_iv_header)));
        assertTrue(shown.findViewById(R.id.item_mine_head_tv_logged_in).getVisibility() != View.VISIBLE);
    }

    @Test
    public void logout() throws Exception {
        String token = TestBackend.login("13800011001", "secret123");
        ActivityController<FirstActivity> first = mine("13800011001");

        mineRow(first, 2).performClick();
        ActivityController<SettingsActivity> settings = cover(first, SettingsActivity.class);
        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors that reach no subscriber go into this list instead of being thrown, and
        // the list must be empty at the end.
        RxJavaPlugins.setErrorHandler(crashes::add); // on a device these would end the app
        // The backend answers only after this block (it serves under its own lock), so the
        // reply reaches the presenter after the screen is gone.
        synchronized (TestBackend.server()) {
            // The logout tap clears the stored token at once, before any reply, as the next
            // assertion shows.
            settings.get().findViewById(R.id.activity_settings_btn_logout).performClick();
            assertEquals("", UserPrefs.getToken());
            // Settings is finished and destroyed while the lock is still held, so any reply
            // arrives with only FirstActivity alive.
            back(first, settings);
        }
        // Polls the backend with the old token until its info call returns code 100002, waiting up
        // to 5000 ms.
        TestBackend.waitFor(() -> TestBackend.call("api/user/info/get", token, null).get("code").getAsInt() == 100002,
                5000);
        Thread.sleep(300); // the reply is on its way to the main thread: let it arrive
        TestBackend.waitFor(() -> true, 0);
        // Restores the default handler, so later tests no longer record into this test's list.
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(Collections.emptyList(), crashes);

        // The same FirstActivity, back on top, must again show the logged-out header.
        View after = mineRow(first, 0);
        assertEquals(View.VISIBLE, after.findViewById(R.id.item_mine_head_tv_logged_in).getVisibility());
        assertTrue(after.findViewById(R.id.item_mine_ll_header).getVisibility() != View.VISIBLE);
    }

    @Test
    public void changePassword() throws Exception {
        // The token is not kept; the password change runs on the one the app stores after login.
        TestBackend.login("13800010001", "oldpass123");
        ActivityController<FirstActivity> first = first();
        mineRow(first, 2).performClick();
        ActivityController<SettingsActivity> settings = cover(first, SettingsActivity.class);
        settings.get().findViewById(R.id.activity_settings_ll_set_pwd).performClick();
        ChangePasswordActivity change = cover(settings, ChangePasswordActivity.class).get();
        EditText oldPwd = change.findViewById(R.id.activity_change_pwd_et_old_pwd);
        ((EditText) change.findViewById(R.id.activity_change_pwd_et_new_pwd)).setText("newpass456");

        // A wrong old password comes first, so the failure toast is checked before the successful
        // change.
        oldPwd.setText("wrongpass1");
        change.findViewById(R.id.activity_change_pwd_btn_ok).performClick();
        TestBackend.waitFor(() -> "原密码错误".equals(Screens.latestToast()), 5000);
        Thread.sleep(600); // the button takes one tap in 500 ms
        oldPwd.setText("oldpass123");
        change.findViewById(R.id.activity_change_pwd_btn_ok).performClick();
        TestBackend.waitFor(() -> "密码修改成功".equals(Screens.latestToast()), 5000);

        // A successful change finishes both the change screen and the settings screen under it,
        // and clears the stored token.
        assertTrue(change.isFinishing() && settings.get().isFinishing());
        assertEquals("", UserPrefs.getToken());
        // The backend now rejects the old password with this message and accepts the new one with
        // code 0.
        assertEquals("密码错误", TestBackend.passwordLogin("13800010001", "oldpass123").get("msg").getAsString());
        assertEquals(0, TestBackend.passwordLogin("13800010001", "newpass456").get("code").getAsInt());
    }

    @Test
    public void clearCache() {
        ActivityController<FirstActivity> first = first();
        mineRow(first, 2).performClick();
        // The toast is read without waiting, so clearing the cache reports success on the same
        // tap.
        cover(first, SettingsActivity.class).get().findViewById(R.id.activity_settings_ll_clear_cache).performClick();
        assertEquals("清理缓存成功", Screens.latestToast());
    }

    @Test
    public void updateChildInfo() {
        String token = TestBackend.login("13800014001", "secret123");
        ActivityController<FirstActivity> first = mine("13800014001");
        ActivityController<UpdateUserInfActivity> update = childInfo(first);
        UpdateUserInfActivity screen = update.get();

        ((EditText) screen.findViewById(R.id.activity_update_user_inf_et_name)).setText("Tom");
        // Picking this option makes the backend store sex 1, checked after the commit.
        screen.findViewById(R.id.activity_update_user_inf_ll_boy).performClick();
        // The birthday is now minus 1 year and 2 months, so the Mine header must read "1岁2个月".
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -1);
        born.add(Calendar.MONTH, -2);
        ((DatePicker) screen.findViewById(R.id.activity_update_user_inf_iv_gender_dpv_birthday))
                .updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        screen.findViewById(R.id.activity_update_user_inf_btn_commit).performClick();
        TestBackend.waitFor(() -> "更新完成".equals(Screens.latestToast()), 5000);
        // back asserts that the update screen finished itself after the commit.
        back(first, update);

        JsonObject info = TestBackend.call("api/user/info/get", token, null).getAsJsonObject("data");
        assertEquals("Tom", info.get("nickName").getAsString());
        assertEquals(1, info.get("sex").getAsInt());
        Calendar sent = Calendar.getInstance();
        // The stored birthday is in seconds; only the day of year is compared, since the date
        // picker sets the date but not the time of day.
        sent.setTimeInMillis(info.get("birthday").getAsLong() * 1000);
        assertEquals(born.get(Calendar.DAY_OF_YEAR), sent.get(Calendar.DAY_OF_YEAR));
        View shown = mineRow(first, 0);
        // The resumed FirstActivity refreshes its header asynchronously, so the nickname is polled
        // before the age is read.
        TestBackend.waitFor(() -> "Tom".equals(Screens.text(shown, R.id.item_mine_tv_nickname)), 5000);
        assertEquals("1岁2个月", Screens.text(shown, R.id.item_mine_tv_age));
    }

    @Test
    public void changeAvatar() throws Exception {
        String token = TestBackend.login("13800015001", "secret123");
        ActivityController<FirstActivity> first = mine("13800015001");
        ActivityController<UpdateUserInfActivity> update = childInfo(first);
        UpdateUserInfActivity screen = update.get();

        // The device: storage permission granted, and a gallery that hands back a picture it holds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A 24 by 16 black PNG in the screen's cache dir is the only picture Gallery ever hands
        // out.
        Gallery.picture = new File(screen.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB), "png", Gallery.picture);
        Robolectric.buildContentProvider(Gallery.class).create("media");
        screen.findViewById(R.id.activity_update_user_inf_iv_header).performClick();
        // Tapping the avatar must start an activity for a result; its pick intent is reused to
        // deliver each answer.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Pictures the gallery has no file path for (in the cloud) or no row for: nothing to upload.
        for (String id : new String[]{"8", "9"}) {
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/" + id)));
        }
        // Id 7 gets a row with the file's path, so this pick is the one the commit uploads.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        screen.findViewById(R.id.activity_update_user_inf_btn_commit).performClick();
        // The wait is 10000 ms here, twice the other tests' 5000, since the commit includes an
        // upload.
        TestBackend.waitFor(() -> "更新完成".equals(Screens.latestToast()), 10000);
        back(first, update);

        String avatar = TestBackend.call("api/user/info/get", token, null).getAsJsonObject("data")
                .get("avatarUrl").getAsString();
        // The backend stores the upload under this path of its own base URL and keeps the .png
        // ending.
        assertTrue(avatar, avatar.startsWith(TestBackend.server().baseUrl() + "oss/three-image/upload/"));
        assertTrue(avatar, avatar.endsWith(".png"));
        View shown = mineRow(first, 0);
        // The header asks Glide for the new URL only after the resumed screen reloads the profile,
        // hence the poll.
        TestBackend.waitFor(() -> avatar.equals(glideModel(shown.findViewById(R.id.item_mine_iv_header))), 5000);
    }

    /** The gallery's media store: answers the picked picture's path and contents. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test can set the file before Robolectric builds the provider; all
         * instances share it.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One column, the media store's file-path column, is all the query answers, whatever
            // projection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            String id = uri.getLastPathSegment();
            // Id 9 gets no row and id 8 a row with a null path; any other id gets the picture's
            // path.
            if (!"9".equals(id)) {
                cursor.addRow(new Object[]{"8".equals(id) ? null : picture.getPath()});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every URI opens the same picture read-only, whatever the mode asked for.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider only reads: inserts give null, and deletes and updates touch 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- helpers (generic ones private here, as the brief asks) ----

    private static ActivityController<FirstActivity> first() {
        // setup takes the activity through create, start and resume, so its views exist when this
        // returns.
        return Robolectric.buildActivity(FirstActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FirstActivity.class)).setup();
    }

    /** FirstActivity on its Mine tab, once the header shows this logged-in user's default nickname. */
    private static ActivityController<FirstActivity> mine(String mobile) {
        ActivityController<FirstActivity> first = first();
        View header = mineRow(first, 0);
        // The default nickname is "宝宝" plus the mobile's digits from index 7 on; for "13800014001"
        // that is "宝宝4001".
        String nickname = "宝宝" + mobile.substring(7);
        TestBackend.waitFor(() -> nickname.equals(Screens.text(header, R.id.item_mine_tv_nickname)), 5000);
        return first;
    }

    /** A tap on the Mine header: the child-info screen, over FirstActivity. */
    private static ActivityController<UpdateUserInfActivity> childInfo(ActivityController<FirstActivity> first) {
        mineRow(first, 0).findViewById(R.id.item_mine_ll_header).performClick();
        return cover(first, UpdateUserInfActivity.class);
    }

    /** Taps the Mine tab (once) and returns the Mine list's row at this position. */
    private static View mineRow(ActivityController<FirstActivity> first, int position) {
        ViewGroup tabs = first.get().findViewById(R.id.tab_layout_main);
        // The tab strip's first child holds the tab views; index 1 is the Mine tab.
        View mineTab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        // Clicking only an unselected tab keeps repeated calls from re-triggering the tab.
        if (!mineTab.isSelected()) {
            mineTab.performClick();
        }
        // A one-element array lets the lambda keep the list it found.
        RecyclerView[] list = new RecyclerView[1];
        // Waits both for the Mine fragment's list to exist and for the row at this position to be
        // bound.
        TestBackend.waitFor(() -> (list[0] = first.get().findViewById(R.id.fg_mine_recycler_view)) != null
                && list[0].findViewHolderForAdapterPosition(position) != null, 5000);
        return list[0].findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the screen the activity below started, as Android does: the one below pauses, then stops. */
    private static <T extends Activity> ActivityController<T> cover(ActivityController<? extends Activity> below,
                                                                   Class<T> cls) {
        // Screens.started supplies the intent the activity below started for this class.
        Intent intent = Screens.started(below.get(), cls);
        // Pause comes before the new screen's setup and stop after it, matching the order Android
        // uses.
        below.pause();
        ActivityController<T> top = Robolectric.buildActivity(cls, intent).setup();
        below.stop();
        return top;
    }

    /** The finished screen on top goes away, as Android does: the one below comes back first. */
    private static void back(ActivityController<? extends Activity> below, ActivityController<? extends Activity> top) {
        // Only a screen that has finished itself may be dismissed this way.
        assertTrue(top.get().isFinishing());
        top.pause();
        // The screen below restarts and resumes before the top one stops and is destroyed, as on a
        // device.
        below.restart().resume();
        top.stop().destroy();
    }

    /** The URL (or Uri) Glide was last asked to show in this image view. */
    private static Object glideModel(ImageView view) {
        // The target reads the request Glide stored on this view; null means no image was ever
        // asked for.
        Request request = new DrawableImageViewTarget(view).getRequest();
        assertNotNull("no image was requested", request);
        try {
            // Glide's request keeps its model in a private field, so it is read through
            // reflection.
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            // A changed field name surfaces as a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }
}
