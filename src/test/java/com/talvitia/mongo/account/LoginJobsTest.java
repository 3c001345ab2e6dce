/*
 * Drives the account screens under Robolectric against the local test backend, starting from the
 * Mine tab of FirstActivity and following each intent the app starts through Screens.next. Each
 * test first creates its users directly on the server through TestBackend, so the screens find a
 * known state, and then taps and types as a user would. Replies come back on the paused main
 * looper, so every check that depends on the server goes through TestBackend.waitFor, which idles
 * the looper until the condition holds. Shared helpers below open the Mine header, submit a phone
 * number, type SMS codes into the focused box and check the logged-in state.
 */
package com.talvitia.mongo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.flyclass.studant.R;
import com.google.gson.JsonObject;
import com.talvitia.mongo.Screens;
import com.talvitia.mongo.TestBackend;
import com.talvitia.mongo.ui.activity.FirstActivity;
import com.talvitia.mongo.ui.activity.ForgetSetPwdActivity;
import com.talvitia.mongo.ui.activity.LoginActivity;
import com.talvitia.mongo.ui.activity.LoginWithPasswordActivity;
import com.talvitia.mongo.ui.activity.SignUpSetPasswordActivity;
import com.talvitia.mongo.ui.activity.SmsVerifCodeActivity;
import com.talvitia.mongo.util.UserPrefs;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 7, jobs 4-9: phone entry, password and SMS login, sign-up, setting and resetting a password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * The server has to be running, and its URLs set in system properties, before Robolectric
     * creates the Application for the first test.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.server();
    }

    @Before
    public void setUp() {
        // Prefs, sticky events and EventBus subscribers outlive each test's application, so they
        // are cleared here to keep one test's login from leaking into the next.
        Screens.reset();
    }

    @Test
    public void phoneEntry() {
        // Three numbers cover the three routes: one with a password, one without, and a third that
        // is never registered.
        String withPwd = "13970070401";
        String noPwd = "13970070402";
        TestBackend.register(withPwd, "secret123");
        TestBackend.register(noPwd, null);
        FirstActivity first = openMine();

        LoginActivity login = openLogin(first);
        // A seven-digit number fails the format check on the device, so a toast is shown and no
        // activity starts.
        submitPhone(login, "1397007");
        assertEquals("手机号格式不正确", Screens.latestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        assertEquals(LoginWithPasswordActivity.class.getName(), route(first, withPwd).getComponent().getClassName());
        Intent smsLogin = route(first, noPwd);
        assertEquals(SmsVerifCodeActivity.class.getName(), smsLogin.getComponent().getClassName());
        // The sms_type extra tells apart the two uses of the code screen: 0 when logging in an
        // existing user without a password, 2 when signing up a new number.
        assertEquals(0, smsLogin.getIntExtra("sms_type", -1));
        Intent signUp = route(first, "13970070403");
        assertEquals(SmsVerifCodeActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals(2, signUp.getIntExtra("sms_type", -1));
    }

    @Test
    public void passwordLogin() throws Exception {
        String mobile = "13970070501";
        TestBackend.register(mobile, "secret123");
        FirstActivity first = openMine();
        LoginWithPasswordActivity pwdLogin = enterPhone(first, mobile, LoginWithPasswordActivity.class);

        type(pwdLogin, R.id.activity_login_pwd_et_pwd, "wrong-pass");
        pwdLogin.findViewById(R.id.activity_login_pwd_btn_login).performClick();
        // The wrong password must leave the screen open and show the server's error as a toast.
        TestBackend.waitFor(() -> "密码错误".equals(Screens.latestToast()), 5000);

        Thread.sleep(600); // the button drops a second click within 500 ms
        type(pwdLogin, R.id.activity_login_pwd_et_pwd, "secret123");
        pwdLogin.findViewById(R.id.activity_login_pwd_btn_login).performClick();
        TestBackend.waitFor(pwdLogin::isFinishing, 5000);
        assertLoggedIn(first, mobile);
    }

    @Test
    public void smsLogin() {
        String mobile = "13970070601";
        TestBackend.register(mobile, null);
        FirstActivity first = openMine();
        SmsVerifCodeActivity sms = enterPhone(first, mobile, SmsVerifCodeActivity.class);
        // Both the server holding a code and the toast are needed, because the countdown starts
        // only once the request has returned.
        TestBackend.waitFor(() -> TestBackend.server().lastCode(mobile) != null
                && "已发送短信验证码".equals(Screens.latestToast()), 5000);
        Screens.idle(100);
        TextView getCode = sms.findViewById(R.id.activity_sms_code_tv_get_code);
        // After idling 100 ms, the first one-second tick may or may not have run yet, so the label
        // reads either 60 or 59.
        assertTrue(getCode.getText().toString().matches("\\((60|59)\\) 秒后重新发送验证码"));
        assertFalse(getCode.isClickable());
        // Advancing the clock by a full minute runs the countdown to its end, which makes the
        // label tappable again.
        Screens.idle(60000);
        assertEquals("重新发送验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());

        String code = TestBackend.server().lastCode(mobile);
        // The wrong code is chosen so that it can never equal the real one: "111111" when the real
        // code is "000000", otherwise "000000".
        typeCode(sms, code.equals("000000") ? "111111" : "000000");
        TestBackend.waitFor(() -> "验证码错误".equals(Screens.latestToast()), 5000);
        // The wrong digits are deleted first, so that the real code is typed into empty boxes.
        clearCode(sms);
        typeCode(sms, code);
        TestBackend.waitFor(sms::isFinishing, 5000);
        assertLoggedIn(first, mobile);
    }

    @Test
    public void smsSignUp() {
        String mobile = "13970070701";
        FirstActivity first = openMine();
        SignUpSetPasswordActivity setPwd = signUp(first, mobile);
        // After sign-up, the token is already saved on the device, while the server reports the
        // user as registered (1) with no password set yet (0).
        assertFalse(UserPrefs.getToken().isEmpty());
        JsonObject state = check(mobile);
        assertEquals(1, state.get("registered").getAsInt());
        assertEquals(0, state.get("setPwd").getAsInt());
        assertFalse(setPwd.isFinishing());
    }

    @Test
    public void olderLoginAndSignUpModelsReplyThenComplete() {
        String mobile = "13970070751";
        TestBackend.register(mobile, "secret123");
        String base = TestBackend.server().baseUrl();
        // The model's reports are collected in order, and it has to report exactly one reply
        // followed by onComplete.
        List<String> login = TestBackend.model("AccountLoginModel", base + "api/user/login/acount", mobile,
                EncryptUtils.encryptMD5ToString("secret123").toLowerCase());
        assertEquals(2, login.size());
        assertTrue(login.get(0), login.get(0).contains("登录成功"));
        assertEquals("onComplete", login.get(1));
        List<String> signUp = TestBackend.model("StartRegisterModel", base + "api/user/register", mobile, "000000");
        assertEquals(2, signUp.size());
        // Only the shape of the sign-up reply is checked here: a JSON body that opens with a
        // brace.
        assertTrue(signUp.get(0), signUp.get(0).startsWith("{"));
        assertEquals("onComplete", signUp.get(1));
    }

    @Test
    public void setPasswordAfterSignUp() throws Exception {
        String mobile = "13970070801";
        FirstActivity first = openMine();
        SignUpSetPasswordActivity setPwd = signUp(first, mobile);
        View save = setPwd.findViewById(R.id.activity_sign_up_btn_save);

        type(setPwd, R.id.activity_sign_up_et_first_pwd, "short");
        type(setPwd, R.id.activity_sign_up_et_confirm_pwd, "short");
        save.performClick();
        // Both fields are filled, so this toast comes from the length rule, which allows 8 to 16
        // characters.
        assertEquals("密码格式不正确，8到16位", Screens.latestToast());
        Thread.sleep(600);
        type(setPwd, R.id.activity_sign_up_et_first_pwd, "newpass123");
        type(setPwd, R.id.activity_sign_up_et_confirm_pwd, "newpass124");
        save.performClick();
        assertEquals("前后密码不一致", Screens.latestToast());

        Thread.sleep(600);
        type(setPwd, R.id.activity_sign_up_et_confirm_pwd, "newpass123");
        save.performClick();
        TestBackend.waitFor(() -> "注册完成".equals(Screens.latestToast()), 5000);
        assertTrue(setPwd.isFinishing());
        // Saving closes only the password screen; the home screen underneath stays open.
        assertFalse(first.isFinishing());
        // A code of 0 from a real password login shows that the server stored the new password.
        assertEquals(0, TestBackend.passwordLogin(mobile, "newpass123").get("code").getAsInt());
    }

    @Test
    public void forgotPassword() throws Exception {
        String mobile = "13970070901";
        TestBackend.register(mobile, "oldpass123");
        String registerCode = TestBackend.server().lastCode(mobile);
        FirstActivity first = openMine();
        LoginWithPasswordActivity pwdLogin = enterPhone(first, mobile, LoginWithPasswordActivity.class);
        pwdLogin.findViewById(R.id.activity_login_pwd_tv_forget_pwd).performClick();
        SmsVerifCodeActivity sms = Screens.next(pwdLogin, SmsVerifCodeActivity.class);
        // The registration left a code on the server, so a different code shows that the
        // forgot-password screen has requested a new one.
        TestBackend.waitFor(() -> !registerCode.equals(TestBackend.server().lastCode(mobile)), 5000);
        typeCode(sms, TestBackend.server().lastCode(mobile));
        // peek leaves the intent in place, so Screens.next can still take it and open the reset
        // screen.
        TestBackend.waitFor(() -> shadowOf(sms).peekNextStartedActivity() != null, 5000);
        ForgetSetPwdActivity reset = Screens.next(sms, ForgetSetPwdActivity.class);

        type(reset, R.id.activity_forget_set_pwd_et_input_pwd, "newpass123");
        type(reset, R.id.activity_forget_set_pwd_et_confirm_pwd, "newpass123");
        reset.findViewById(R.id.activity_forget_set_pwd_btn_save).performClick();
        TestBackend.waitFor(() -> "密码设置成功，请重新登录".equals(Screens.latestToast()), 5000);
        assertTrue(reset.isFinishing());
        // Resetting the password clears the saved token, so the user has to log in again.
        assertTrue(UserPrefs.getToken().isEmpty());

        // The same FirstActivity is used again, because resetting the password did not close it.
        LoginWithPasswordActivity again = enterPhone(first, mobile, LoginWithPasswordActivity.class);
        type(again, R.id.activity_login_pwd_et_pwd, "newpass123");
        again.findViewById(R.id.activity_login_pwd_btn_login).performClick();
        TestBackend.waitFor(again::isFinishing, 5000);
        assertLoggedIn(first, mobile);
    }

    // ---- the screens ----

    private static FirstActivity openMine() {
        // Storage permissions are granted up front, so when the app checks for them it finds them
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tab index 1 is selected, since the Mine list with the login header lives under that tab.
        FirstActivity first = Screens.open(FirstActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FirstActivity.class));
        ((android.support.design.widget.TabLayout) first.findViewById(R.id.tab_layout_main)).getTabAt(1).select();
        Screens.idle(100);
        return first;
    }

    /**
     * Idling lets the list lay itself out; position 0 is the header row, and before layout it can
     * be null.
     */
    private static View header(FirstActivity first) {
        Screens.idle(100);
        RecyclerView list = first.findViewById(R.id.fg_mine_recycler_view);
        return list.getLayoutManager().findViewByPosition(0);
    }

    private static LoginActivity openLogin(FirstActivity first) {
        // While the user is logged out, the header's login text is visible and opens LoginActivity
        // when tapped.
        View loginText = header(first).findViewById(R.id.item_mine_head_tv_logged_in);
        assertEquals(View.VISIBLE, loginText.getVisibility());
        loginText.performClick();
        return Screens.next(first, LoginActivity.class);
    }

    private static void submitPhone(LoginActivity login, String mobile) {
        type(login, R.id.et_login_phone_num, mobile);
        login.findViewById(R.id.activity_login_login_logon).performClick();
    }

    /** The intent LoginActivity starts for this phone number. */
    private static Intent route(FirstActivity first, String mobile) {
        LoginActivity login = openLogin(first);
        submitPhone(login, mobile);
        // Waiting uses peek so that it does not consume the intent; getNextStartedActivity then
        // takes it, which leaves the queue empty for the next route call.
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 5000);
        return shadowOf(login).getNextStartedActivity();
    }

    private static <T extends Activity> T enterPhone(FirstActivity first, String mobile, Class<T> next) {
        LoginActivity login = openLogin(first);
        submitPhone(login, mobile);
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 5000);
        return Screens.next(login, next);
    }

    /** Sign-up through the app's screens up to the password screen it opens. */
    private static SignUpSetPasswordActivity signUp(FirstActivity first, String mobile) {
        SmsVerifCodeActivity sms = enterPhone(first, mobile, SmsVerifCodeActivity.class);
        TestBackend.waitFor(() -> TestBackend.server().lastCode(mobile) != null, 5000);
        typeCode(sms, TestBackend.server().lastCode(mobile));
        TestBackend.waitFor(sms::isFinishing, 5000);
        return Screens.next(sms, SignUpSetPasswordActivity.class);
    }

    /** Logged in: token and expiry saved, and the Mine header shows the user's profile. */
    private static void assertLoggedIn(FirstActivity first, String mobile) {
        assertFalse(UserPrefs.getToken().isEmpty());
        // The expiry is compared in seconds since the epoch, so the saved value has to lie in the
        // future.
        assertTrue(UserPrefs.getExpiresIn() > System.currentTimeMillis() / 1000);
        // The phone number is saved after the profile reply arrives, so the test waits for it
        // rather than reading it at once.
        TestBackend.waitFor(() -> mobile.equals(UserPrefs.getPhoneNum()), 5000);
        View header = header(first);
        assertEquals(View.VISIBLE, header.findViewById(R.id.item_mine_ll_header).getVisibility());
        assertFalse(header.findViewById(R.id.item_mine_head_tv_logged_in).isShown());
        // The default nickname is a fixed prefix plus the digits after the seventh; for example,
        // 13970070501 gives a suffix of 0501.
        assertEquals("宝宝" + mobile.substring(7),
                Screens.text(header, R.id.item_mine_tv_nickname));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the code boxes, then types the code one digit at a time into the focused box, as the keyboard would. */
    private static void typeCode(SmsVerifCodeActivity sms, String code) {
        // Idling lets focus settle first; the first box is focused only when no view holds focus
        // yet.
        Screens.idle(100);
        if (focus(sms) == null) {
            sms.findViewById(R.id.verif_code_et_0).requestFocus();
        }
        // Focus is looked up again for each digit, so if the screen moves focus after a digit, the
        // next one goes into the new box.
        for (char c : code.toCharArray()) {
            ((EditText) focus(sms)).getText().append(c);
        }
    }

    private static void clearCode(SmsVerifCodeActivity sms) {
        // Six delete presses, one for each digit of a six-digit code, each sent to whichever box
        // holds focus at that moment.
        for (int i = 0; i < 6; i++) {
            focus(sms).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    }

    private static View focus(Activity activity) {
        // The result is null when no view in the window has focus; typeCode handles that case.
        return activity.getWindow().getDecorView().findFocus();
    }

    private static JsonObject check(String mobile) {
        // Returns the data object of the server's account check, which carries the registered and
        // setPwd flags read in smsSignUp.
        return TestBackend.call("api/user/check", null, "{\"mobile\":\"" + mobile + "\"}").getAsJsonObject("data");
    }
}
