package com.oblarel.NewCloudApp.jiuwei292812;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: one backend stand-in for the JVM, the app pointed at it through its settings, fresh
 * accounts and the test's own sports data before each test.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    /** The sports data this test gives the stand-in, in the form of stubs/server/data files. */
    protected String data() {
        return "{}";
    }

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            server = StubServer.start(0, 0, "{}");
        }
        server.resetState();
        server.setData(data());
        System.setProperty("app.api.url", server.baseUrl());
        System.setProperty("app.socket.url", server.socketUrl());
        System.setProperty("app.oss.endpoint", server.ossEndpoint());
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not reached within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
