package com.oblarel.NewCloudApp.jiuwei292812.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TokenBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The account and payment tests: other parties (other users, the payment provider) act on the stand-in through
 * its API, the app's user through the screens.
 */
public abstract class AccountBase extends AppTest {

    /** A form POST to the stand-in; the answer's data, or an IOException with its message. */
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

    /** Registers a user outside the app (password secret1); its Authorization header. */
    protected static String register(String name) throws IOException {
        JsonObject t = api(null, "do-register", "username=" + name + "&email=" + name + "%40example.com&password=secret1");
        return t.get("token_type").getAsString() + " " + t.get("access_token").getAsString();
    }

    /** The Authorization header of the app's logged-in user. */
    protected static String me() {
        TokenBean t = UserInfoHelper.getInstance().getTokenBean();
        return t.getToken_type() + " " + t.getAccess_token();
    }

    /** The user as the stand-in holds it now. */
    protected static JsonObject serverUser(String auth) throws IOException {
        return api(auth, "do-user", "");
    }

    protected static UserInfo cachedUser() {
        return UserInfoHelper.getInstance().getUser();
    }

    /** Deposits a coin package for auth by Stripe, the payment confirmed by Stripe's side. */
    protected static void deposit(String auth, int goodsId) throws IOException {
        String order = api(auth, "do-coin-pay", "goods_id=" + goodsId + "&payment_id=12").get("order_no").getAsString();
        server.confirmPayment(order, null);
        api(auth, "do-pay-return", "order_no=" + order);
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen from started, checked to be screen. */
    protected static Intent started(Activity from, Class<?> screen) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    /** The next screen from started, opened as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        return open(screen, started(from, screen));
    }

    /** Taps a view once the main looper is idle (ButterKnife ignores a tap right after another). */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static boolean shown(Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The rows a list holds (a load-more footer not counted); -1 before it has an adapter. */
    protected static int rows(RecyclerView rv) {
        RecyclerView.Adapter<?> a = rv.getAdapter();
        return a == null ? -1 : a instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) a).getData().size() : a.getItemCount();
    }

    /** A RecyclerView row, laid out as on screen. */
    protected static View item(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the alert dialog shown last (input, confirm and login dialogs). */
    protected static View dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }
}
