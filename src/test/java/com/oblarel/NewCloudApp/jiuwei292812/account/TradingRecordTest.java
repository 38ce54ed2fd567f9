/*
 * Buys a coin package and a VIP plan for a fresh user and saves the server's copy of that user
 * into the app. It then checks the trading record list and the order detail screen that each row
 * opens. The second test checks the empty list for a user without orders. After a server reset,
 * the same screen shows the error layout, a log-in toast and LoginActivity.
 */
package com.oblarel.NewCloudApp.jiuwei292812.account;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.next;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.order.OrderConfirmationActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.order.TradingRecordActivity;

import org.junit.Test;

/** The trading record and the detail of a deposit and of a VIP order. */
public class TradingRecordTest extends AccountBase {

    @Override
    protected String data() {
        // Coin package 2 gives 500 coins plus 50, and VIP plan 2 costs 14.99 and adds 80 coins.
        // Both purchases below use goods_id 2.
        return """
                {"api/v2/do-coin-list": [{"data": {"coin_list": [
                  {"id": 2, "real_integral": 500, "s_integral_account": 50, "price": 4.99}]}}],
                 "api/v2/do-vip-list": [{"data": {"discount_text": "", "vip_payment": [
                  {"vip_id": 2, "vip_name": "1 Month VIP", "vip_days": 30, "vip_account": 14.99,
                   "s_coin_count": 80, "is_subscription": 0, "subscription_token": ""}]}}]}
                """;
    }

    @Test
    public void recordsOpenTheirOrderDetails() throws Exception {
        loggedIn("tom");
        paid(me(), "do-coin-pay", "goods_id=2&payment_id=12");
        // paid returns the order number, which is kept to compare with the detail screen's
        // order_no.
        String vip = paid(me(), "do-order", "goods_id=2&payment_id=12&is_plan=1");
        // Saving the server user into UserInfoHelper lets the header show the balance the
        // purchases produced: 500 + 50 + 80 = 630.
        UserInfoHelper.getInstance().saveUser(serverUser(me()).toString());

        TradingRecordActivity a = open(TradingRecordActivity.class);
        assertEquals("630", text(a, R.id.tv_deposit_num));
        RecyclerView list = a.findViewById(R.id.rv_list);
        // The later VIP order is row 0 and the earlier deposit is row 1.
        waitUntil(() -> rows(list) == 2);
        assertEquals("1 Month VIP", text(row(list, 0), R.id.tv_name));
        assertEquals("500 coins", text(row(list, 1), R.id.tv_name));

        click(row(list, 0));
        Intent vipDetail = started(a, OrderConfirmationActivity.class);
        assertEquals(vip, vipDetail.getStringExtra("order_no"));
        // The started Intent is replayed into a real OrderConfirmationActivity to check what the
        // screen loads for that order_no.
        OrderConfirmationActivity d = open(OrderConfirmationActivity.class, vipDetail);
        waitUntil(() -> text(d, R.id.tv_order_num).equals(vip));
        assertEquals(d.getString(R.string.paid), text(d, R.id.tv_status));
        assertEquals("$14.99", text(d, R.id.tv_price_num));
        assertEquals(d.getString(R.string.add_coins, 80), text(d, R.id.tv_coins_num));

        // next() builds the detail that this tap started. For the coin order, the gift line shows
        // the 50 extra coins and rl_coins stays hidden.
        click(row(list, 1));
        OrderConfirmationActivity coins = next(a, OrderConfirmationActivity.class);
        waitUntil(() -> text(coins, R.id.tv_service).equals("500 coins"));
        assertEquals(coins.getString(R.string.gift_add_coins, 50), text(coins, R.id.tv_price_coins));
        assertFalse(shown(coins, R.id.rl_coins));
    }

    @Test
    public void noRecordsShowEmptyAndAnUnknownTokenOpensLogIn() throws Exception {
        loggedIn("uli");
        TradingRecordActivity a = open(TradingRecordActivity.class);
        // With no orders, the empty layout shows and the list has no rows.
        waitUntil(() -> shown(a, R.id.ll_base_empty));
        assertEquals(0, rows(a.findViewById(R.id.rv_list)));

        // After resetState the server no longer accepts the token, so the second screen ends in
        // the error layout, the log-in toast and LoginActivity.
        server.resetState();
        TradingRecordActivity b = open(TradingRecordActivity.class);
        waitUntil(() -> shown(b, R.id.ll_base_error));
        assertEquals("Please log in", toast());
        started(b, LoginActivity.class);
    }
}
