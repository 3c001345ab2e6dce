package com.talvitia.mongo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.model.DataModel;
import com.talvitia.mongo.util.Urls;
import com.talvitia.mongo.util.UserPrefs;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Test helper (not a test): the stand-in backend from stubs/backend, started once on a free loopback
 * port, with the app's settings pointed at it, and plain calls to it. Call {@link #server()} before
 * the Application is created (a static initializer or an @BeforeClass method), so that
 * AppApplication reads mongo.baseUrl and mongo.uploadUrl from the system properties set here.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = new BackendServer(0).start();
            } catch (IOException e) {
                throw new IllegalStateException("the stand-in backend did not start", e);
            }
            System.setProperty("mongo.baseUrl", server.baseUrl());
            System.setProperty("mongo.uploadUrl", server.ossEndpoint());
            // For a caller that comes after the Application: the same values AppApplication assigns.
            Urls.baseUrl = server.baseUrl();
            Urls.uploadUrl = server.ossEndpoint();
        }
        return server;
    }

    /**
     * Runs the main looper (Robolectric keeps it paused, so replies posted to the main thread only
     * run when a test idles it) until the condition holds; fails after timeoutMs.
     */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError("interrupted while waiting", e);
            }
        }
    }

    /** The device's media player knows every media file the server holds, each this long. */
    public static void mediaLasts(int durationMs) {
        for (String url : server().mediaUrls()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        }
    }

    /** A plain HTTP call to the server: POST with this JSON body, or GET when json is null; its reply envelope. */
    public static JsonObject call(String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            if (token != null) {
                c.setRequestProperty("Access-Token", token);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Like call, and the reply must be a success (code 0). */
    public static JsonObject ok(String path, String token, String json) {
        JsonObject reply = call(path, token, json);
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        return reply;
    }

    /** A new user, signed up by SMS code, with this password (none when null); its tokens. */
    public static JsonObject register(String mobile, String pwd) {
        ok("api/user/sms/reg", null, "{\"mobile\":\"" + mobile + "\"}");
        JsonObject data = ok("api/user/register", null, "{\"mobile\":\"" + mobile + "\",\"verifyCode\":\""
                + server().lastCode(mobile) + "\"}").getAsJsonObject("data");
        if (pwd != null) {
            ok("api/user/updatePwd", data.get("token").getAsString(), "{\"pwd\":\"" + md5(pwd) + "\"}");
        }
        return data;
    }

    /** A new user, logged in as the app's login leaves it (token, expiry, phone saved); its token. */
    public static String login(String mobile, String pwd) {
        JsonObject data = register(mobile, pwd);
        UserPrefs.saveToken(data.get("token").getAsString());
        UserPrefs.saveExpiresIn(data.get("expiresIn").getAsLong());
        UserPrefs.savePhoneNum(mobile);
        return data.get("token").getAsString();
    }

    /** The server's reply to a password login, as the app sends it (MD5 of the password). */
    public static JsonObject passwordLogin(String mobile, String pwd) {
        return call("api/user/login/acount", null, "{\"mobile\":\"" + mobile + "\",\"pwd\":\"" + md5(pwd) + "\"}");
    }

    /**
     * Runs an older request model (model/) with these params; what it reported, in order ("onComplete"
     * for onComplete), once its onComplete and one other report have come.
     */
    @SuppressWarnings("unchecked")
    public static List<String> model(String name, String... params) {
        List<String> calls = new CopyOnWriteArrayList<>();
        DataModel.request("com.talvitia.mongo.model." + name).params(params).execute(new ApiCallback<String>() {
            @Override
            public void onComplete() {
                calls.add("onComplete");
            }

            @Override
            public void onSuccess(String data) {
                calls.add(data);
            }

            @Override
            public void onMessage(String message) {
                calls.add(message);
            }

            @Override
            public void onError(String error) {
                calls.add(error);
            }
        });
        waitFor(() -> calls.contains("onComplete") && calls.size() > 1, 10000);
        return calls;
    }

    private static String md5(String s) {
        return EncryptUtils.encryptMD5ToString(s).toLowerCase();
    }
}
