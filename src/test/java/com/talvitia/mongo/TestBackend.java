package com.talvitia.mongo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.talvitia.mongo.util.Urls;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Test helper (not a test): the stand-in backend from stubs/backend, started once on a free loopback
 * port, with the app's settings pointed at it. Call {@link #server()} before the Application is
 * created (a static initializer or an @BeforeClass method), so that AppApplication reads
 * mongo.baseUrl and mongo.uploadUrl from the system properties set here.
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
}
