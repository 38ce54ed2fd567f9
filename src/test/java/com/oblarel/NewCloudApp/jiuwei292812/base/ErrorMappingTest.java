/*
 * Calls MoreNewsPresenter.getNewsCateList with a Screen that records whatever reaches it. It
 * checks the code and message fail() receives for three failures: a server error answer, an
 * address nothing listens on, and data that does not fit NewsCateListBean. loadCategories waits
 * until either callback has set its field.
 */
package com.oblarel.NewCloudApp.jiuwei292812.base;

import static org.junit.Assert.assertEquals;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewsCateListBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MoreNewsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.MoreNewsUi;
import com.solvanex.zorelib.exception.DefaultSubscriber;

import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;

/** DefaultSubscriber: every failure of a presenter's call reaches the screen as fail(code, msg). */
public class ErrorMappingTest extends AppTest {

    /** The news screen as its presenter sees it. */
    private static class Screen implements MoreNewsUi {
        /**
         * The fields start null, so whichever one is set shows which callback ran, and code is an
         * Integer for that reason.
         */
        NewsCateListBean cates;
        Integer code;
        String msg;

        @Override
        public void onNewsCateList(NewsCateListBean newsCateListBean) {
            cates = newsCateListBean;
        }

        @Override
        public void fail(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    private static Screen loadCategories() {
        Screen screen = new Screen();
        new MoreNewsPresenter(screen).getNewsCateList();
        waitUntil(() -> screen.code != null || screen.cates != null);
        return screen;
    }

    @Test
    public void serverErrorCodeAndMessagePassUnchanged() {
        // No data for the call: the stand-in answers {"code":-1,"msg":"no data"}.
        Screen screen = loadCategories();
        assertEquals(Integer.valueOf(-1), screen.code);
        assertEquals("no data", screen.msg);
    }

    @Test
    public void unreachableServerIsANetworkError() throws IOException {
        int closedPort;
        // A ServerSocket on port 0 gets a free port from the system. Closing it at the end of the
        // try leaves a port that refuses connections.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The app.api.url property points the app's requests at that closed port.
        System.setProperty("app.api.url", "http://127.0.0.1:" + closedPort + "/");
        Screen screen = loadCategories();
        assertEquals(Integer.valueOf(DefaultSubscriber.CODE_NETWORK), screen.code);
        assertEquals("Network error, please check your connection", screen.msg);
    }

    @Test
    public void dataOfTheWrongShapeIsAParseError() {
        // Here data is an array where the category answer is an object holding a list, so reading
        // it fails with CODE_PARSE.
        server.setData("""
                {"api/v2/do-news-cate-list": [{"data": [{"type_id": 1, "type_name": "Hot news"}]}]}
                """);
        Screen screen = loadCategories();
        assertEquals(Integer.valueOf(DefaultSubscriber.CODE_PARSE), screen.code);
        assertEquals("Data parse error", screen.msg);
    }
}
