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

    /**
     * Closes the screens the test opened through {@link Ui}, so none stays on the event bus into the next test, then
     * lets ButterKnife's click debounce re-enable itself, so the next test's first click is not swallowed.
     */
    @After
    public void closeScreensAndIdle() {
        Ui.closeAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A form POST to the stand-in as auth (null: no one), device=1 added; the answer's data, or an IOException with its message. */
    protected static JsonObject api(String auth, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/v2/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (auth != null) c.setRequestProperty("Authorization", auth);
        try (OutputStream out = c.getOutputStream()) {
            out.write((form + "&device=1").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (answer.get("code").getAsInt() != 0) throw new IOException(answer.get("msg").getAsString());
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    /** The Authorization header of the app's logged-in user. */
    protected static String me() {
        TokenBean t = UserInfoHelper.getInstance().getTokenBean();
        return t.getToken_type() + " " + t.getAccess_token();
    }

    /** Registers a user with the stand-in outside the app (password secret1); its token answer. */
    private static JsonObject signUp(String name) throws IOException {
        return api(null, "do-register", "username=" + name + "&email=" + URLEncoder.encode(name + "@example.com", "UTF-8")
                + "&password=secret1&repeat_password=secret1");
    }

    /** Registers another user outside the app (password secret1); its Authorization header. */
    protected static String register(String name) throws IOException {
        JsonObject t = signUp(name);
        return t.get("token_type").getAsString() + " " + t.get("access_token").getAsString();
    }

    /** Registers a user with the stand-in and saves its token and profile as a log-in would. */
    protected static void loggedIn(String name) throws IOException {
        UserInfoHelper.getInstance().saveTokenBean(signUp(name).toString());
        UserInfoHelper.getInstance().saveUser(api(me(), "do-user", "").toString());
    }

    /**
     * A payment of auth that the provider confirmed, made with the calls of the app's pay screens: the order
     * (orderPath do-order for a VIP plan, do-coin-pay for coins, with its form), the provider's confirmation, the
     * payment return; the order number.
     */
    protected static String paid(String auth, String orderPath, String orderForm) throws IOException {
        String order = api(auth, orderPath, orderForm).get("order_no").getAsString();
        server.confirmPayment(order, null);
        api(auth, "do-pay-return", "order_no=" + order);
        return order;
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
