/*
 * Checks that API calls go to the base address in the "app.api.url" system property and carry the
 * saved login token, using TabAccountPresenter's check-in as the probe. checkIn builds a fresh
 * stub account view each time, starts the check-in and blocks until the view has been told of
 * success or failure. The first test compares a logged-in call with one made after logging out.
 * The second points the setting at a local HttpServer that rejects every call, and reads back the
 * exact path and Authorization header it received.
 */
package com.oblarel.NewCloudApp.jiuwei292812.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TokenBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TabAccountPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.TabAccountUi;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** RetrofitTools: calls go to the "app.api.url" setting and carry the saved login token. */
public class RetrofitToolsTest extends AppTest {

    /** The account tab as its presenter sees it: the check-in answer or the failure. */
    private static class Account implements TabAccountUi {
        /**
         * Set only by onUserChenck, while code stays null until fail runs, so checkIn can tell
         * that no answer has come yet.
         */
        boolean checkedIn;
        Integer code;
        String msg;

        @Override
        public void onUserInfo(UserInfo userInfo) {
        }

        @Override
        public void onUserChenck() {
            checkedIn = true;
        }

        @Override
        public void fail(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    private static Account checkIn() {
        Account account = new Account();
        new TabAccountPresenter(account).onUserCheck();
        // Waits for either outcome so a failed call ends the wait instead of hanging the test; the
        // caller then asserts on whichever field was set.
        waitUntil(() -> account.checkedIn || account.code != null);
        return account;
    }

    @Test
    public void savedTokenIdentifiesTheUserUntilLogOut() throws Exception {
        loggedIn("alice");
        assertTrue(checkIn().checkedIn);

        // With no token, the test expects a local 401 with "Please log in", a different message
        // from the server's 401 in the other test ("Please log in again").
        UserInfoHelper.getInstance().loginOut();
        Account account = checkIn();
        assertEquals(Integer.valueOf(401), account.code);
        assertEquals("Please log in", account.msg);
    }

    @Test
    public void callGoesToTheSettingWithTheTokenAndHttp401MeansLogIn() throws Exception {
        loggedIn("bob");
        TokenBean token = UserInfoHelper.getInstance().getTokenBean();
        // A server behind a path that answers every call with HTTP 401 and notes what it got.
        List<String> received = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which getAddress().getPort() reads back when
        // the setting is built.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", exchange -> {
            // Path and header are stored together, so one list entry shows both where the call
            // went and which token it carried.
            received.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            // A length of -1 sends the 401 with no body.
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        other.start();
        try {
            System.setProperty("app.api.url", "http://127.0.0.1:" + other.getAddress().getPort() + "/base");
            Account account = checkIn();
            // A single-entry list also shows that the call was made once and not retried.
            assertEquals(List.of("/base/api/v2/do-user-check " + token.getToken_type() + " " + token.getAccess_token()),
                    received);
            assertEquals(Integer.valueOf(401), account.code);
            assertEquals("Please log in again", account.msg);
        } finally {
            // Runs in finally so the port is freed even when an assertion fails.
            other.stop(0);
        }
    }
}
