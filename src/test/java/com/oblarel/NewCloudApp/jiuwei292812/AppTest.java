package com.oblarel.NewCloudApp.jiuwei292812;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TokenBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: one backend stand-in for the JVM, the app pointed at it through its settings, fresh
 * accounts and the test's own sports data before each test.
 */
@RunWith(AppTestRunner.class)
@Config(application = DeviceApplication.class)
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

    /** Lets ButterKnife's click debounce re-enable itself, so the next test's first click is not swallowed. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a user with the stand-in and saves its token and profile as a log-in would. */
    protected static void loggedIn(String name) throws IOException {
        String form = "username=" + name + "&email=" + URLEncoder.encode(name + "@example.com", "UTF-8")
                + "&password=secret1&repeat_password=secret1&device=1";
        JsonObject token = call("api/v2/do-register", form, null);
        UserInfoHelper.getInstance().saveTokenBean(token.toString());
        TokenBean bean = UserInfoHelper.getInstance().getTokenBean();
        UserInfoHelper.getInstance().saveUser(call("api/v2/do-user", "device=1",
                bean.getToken_type() + " " + bean.getAccess_token()).toString());
    }

    private static JsonObject call(String path, String form, String authorization) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (authorization != null) c.setRequestProperty("Authorization", authorization);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (answer.get("code").getAsInt() != 0) throw new IOException(answer.toString());
        return answer.getAsJsonObject("data");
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
