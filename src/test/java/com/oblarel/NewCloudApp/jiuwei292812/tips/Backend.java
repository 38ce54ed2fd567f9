package com.oblarel.NewCloudApp.jiuwei292812.tips;

import com.google.gson.JsonParser;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TokenBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Calls of the logged-in user that other areas' screens make, for the setup of the tips tests. */
final class Backend {
    private Backend() {
    }

    /**
     * A payment that the provider confirmed, made with the calls of the app's pay screens: an order (do-order for a
     * VIP plan, do-coin-pay for coins), the provider's confirmation, the payment return.
     */
    static void paid(StubServer server, String orderPath, int goodsId) throws IOException {
        String answer = post(server, orderPath, "goods_id=" + goodsId + "&payment_id=12");
        String order = new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data").get("order_no").getAsString();
        server.confirmPayment(order, null);
        post(server, "api/v2/do-pay-return", "order_no=" + order);
    }

    static String post(StubServer server, String path, String form) throws IOException {
        TokenBean t = UserInfoHelper.getInstance().getTokenBean();
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", t.getToken_type() + " " + t.getAccess_token());
        try (OutputStream out = c.getOutputStream()) {
            out.write((form + "&device=1").getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
