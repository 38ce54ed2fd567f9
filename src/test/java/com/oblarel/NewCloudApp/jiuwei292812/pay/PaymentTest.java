/*
 * Drives the VIP purchase and coin deposit flows through the app's screens against the server
 * answers set in data(), then checks both the screen the app lands on and the user held by the
 * server and by the cache. chooseVip or chooseCoins brings a test to a
 * ConfirmPaymentMethodActivity, confirm presses pay and returns the Intent of the result screen,
 * and assertScreen checks which activity that Intent names. Whether a Google Play purchase counts
 * as paid depends on the callback a test passes to PlayPays.on before paying; playStopsPaying
 * clears it after every test.
 */
package com.oblarel.NewCloudApp.jiuwei292812.pay;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PlayPays;
import com.google.gson.JsonObject;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.account.AccountBase;
import com.oblarel.NewCloudApp.jiuwei292812.ui.pay.ConfirmPaymentMethodActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.pay.DepositCoinsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.pay.OpeningVipActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.pay.PayConsSuccessActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.pay.PayErrorActivity;

import org.junit.After;
import org.junit.Test;

/** Buying VIP and depositing coins through Google Play; only a verified payment grants anything. */
public class PaymentTest extends AccountBase {
    /**
     * Two payment methods, inserted into both payment answers below. The tests rely on position 0
     * being selected without a tap, and they tap position 1 to pick the second method.
     */
    private static final String METHODS = "\"payments\": [{\"payment_id\": 15, \"payment_name\": \"Google Play\"},"
            + " {\"payment_id\": 12, \"payment_name\": \"Stripe\"}]";

    @Override
    protected String data() {
        // The text block has two %s slots, one in the choose-method answer and one in the
        // coin-method answer, so formatted needs METHODS twice. The choose-method answer is given
        // for id 3, the plan chooseVip keeps, and the coin-method answer for id 2, the package
        // chooseCoins taps.
        return """
                {"api/v2/do-vip-list": [{"data": {"discount_text": "", "vip_payment": [
                  {"vip_id": 1, "vip_name": "1 Week VIP", "vip_days": 7, "vip_account": 4.99, "s_coin_count": 0,
                   "is_subscription": 0, "subscription_token": ""},
                  {"vip_id": 2, "vip_name": "1 Month VIP", "vip_days": 30, "vip_account": 14.99, "s_coin_count": 50,
                   "is_subscription": 0, "subscription_token": ""},
                  {"vip_id": 3, "vip_name": "3 Months VIP", "vip_days": 90, "vip_account": 39.99, "s_coin_count": 200,
                   "is_subscription": 0, "subscription_token": ""}]}}],
                 "api/v2/do-choose-method": [{"when": {"id": "3"}, "data": {"info": {"vip_id": 3,
                   "vip_name": "3 Months VIP", "vip_days": 90, "vip_account": 39.99, "s_coin_count": 200},
                   "discount_text": "", "discount_price": 0, "discount_account": 0, "pay_subscription_discount": 0, %s}}],
                 "api/v2/do-coin-list": [{"data": {"coin_list": [
                  {"id": 1, "real_integral": 100, "s_integral_account": 0, "price": 0.99},
                  {"id": 2, "real_integral": 500, "s_integral_account": 50, "price": 4.99}]}}],
                 "api/v2/do-coin-method": [{"when": {"id": "2"}, "data": {"info":
                  {"id": 2, "real_integral": 500, "s_integral_account": 50, "price": 4.99}, %s}}]}
                """.formatted(METHODS, METHODS);
    }

    @After
    public void playStopsPaying() {
        // Clears the purchase callback so that a confirming callback set by one test cannot make a
        // later test's purchase succeed.
        PlayPays.off();
    }

    /** VIP: the third plan is chosen by default; its payment screen. */
    private static ConfirmPaymentMethodActivity chooseVip() {
        OpeningVipActivity vip = open(OpeningVipActivity.class);
        RecyclerView plans = vip.findViewById(R.id.rv_vip_pay);
        // The list fills only after the plan request answers, so the test waits for all three
        // plans before reading rows.
        waitUntil(() -> rows(plans) == 3);
        // Row index 2 is the 90-day plan with vip_id 3. No tap is made, so the flow depends on
        // this plan being preselected.
        assertTrue(row(plans, 2).findViewById(R.id.iv_select).isSelected());
        click(vip.findViewById(R.id.tv_next));
        ConfirmPaymentMethodActivity pay = next(vip, ConfirmPaymentMethodActivity.class);
        waitUntil(() -> text(pay, R.id.tv_name).equals("3 Months VIP"));
        return pay;
    }

    /** Deposit: the 500-coin package, chosen by tapping it; its payment screen. */
    private static ConfirmPaymentMethodActivity chooseCoins() {
        DepositCoinsActivity deposit = open(DepositCoinsActivity.class);
        RecyclerView packages = deposit.findViewById(R.id.rv_list);
        waitUntil(() -> rows(packages) == 2);
        // Row index 1 is the package with id 2, which is 500 coins plus a 50-coin bonus.
        click(row(packages, 1));
        click(deposit.findViewById(R.id.tv_next));
        Intent asked = started(deposit, ConfirmPaymentMethodActivity.class);
        // coinsNum is the package's real_integral plus its s_integral_account: 500 + 50 = 550.
        assertEquals(550, asked.getIntExtra("coinsNum", 0));
        // The payment screen is opened here from the recorded Intent, so it receives the same
        // extras.
        ConfirmPaymentMethodActivity pay = open(ConfirmPaymentMethodActivity.class, asked);
        // The title shows the base 500, while the 550 total travels in coinsNum.
        waitUntil(() -> text(pay, R.id.tv_name).equals("500 coins"));
        return pay;
    }

    /** Pays with the selected method; the result screen it opens. */
    private static Intent confirm(ConfirmPaymentMethodActivity pay) {
        click(pay.findViewById(R.id.tv_confirm));
        // Payment can finish after the click returns, so this polls until an activity start has
        // been recorded.
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the Intent that peek only looked at. Because of this, a
        // second confirm on the same screen waits for a new start instead of returning the old
        // one.
        return shadowOf(pay).getNextStartedActivity();
    }

    private static void assertScreen(Class<? extends Activity> screen, Intent started) {
        // Compares the class name carried in the Intent's component, so the result activity never
        // has to be created.
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void unpaidVipEndsOnPayErrorWithNothingGranted() throws Exception {
        loggedIn("wendy");
        ConfirmPaymentMethodActivity pay = chooseVip();
        // No PlayPays callback is set, so the default method's purchase is never confirmed and the
        // app goes to the error screen.
        assertScreen(PayErrorActivity.class, confirm(pay));

        click(row(pay.findViewById(R.id.rv_pay_type), 1)); // Stripe, never confirmed by Stripe
        assertScreen(PayErrorActivity.class, confirm(pay));
        // Both failed attempts must leave the server user at role 0 with no coins.
        JsonObject user = serverUser(me());
        assertEquals(0, user.get("Role").getAsInt());
        assertEquals(0, user.get("TotalCoin").getAsInt());
    }

    @Test
    public void paidVipEndsOnSuccessAndRefreshesTheUser() throws Exception {
        loggedIn("xena");
        // Hands each purchase's token and product to the server's confirmPayment, so the purchase
        // counts as paid.
        PlayPays.on(server::confirmPayment);
        ConfirmPaymentMethodActivity pay = chooseVip();
        Intent result = confirm(pay);
        assertScreen(PayConsSuccessActivity.class, result);
        // The VIP result carries no coinsNum extra, unlike the Intent the deposit flow builds.
        assertFalse(result.hasExtra("coinsNum"));
        // After success the payment screen finishes itself.
        assertTrue(pay.isFinishing());

        PayConsSuccessActivity done = open(PayConsSuccessActivity.class, result);
        assertTrue(shown(done, R.id.rl_vip_success));
        assertTrue(shown(done, R.id.rl_verify_email));
        // The cached user changes only after the app refreshes it from the server, hence the wait
        // for role to move from 0 to 1.
        waitUntil(() -> cachedUser().getRole() == 1);
        // The 200 coins are the s_coin_count bundled with the 90-day plan.
        assertEquals(200, cachedUser().getTotalCoin());
    }

    @Test
    public void paidDepositShowsTheCoinsAndRefreshesTheUser() throws Exception {
        loggedIn("yuri");
        PlayPays.on(server::confirmPayment);
        Intent result = confirm(chooseCoins());
        assertScreen(PayConsSuccessActivity.class, result);
        PayConsSuccessActivity done = open(PayConsSuccessActivity.class, result);
        assertTrue(shown(done, R.id.rl_coins_success));
        // The 550 is the package's base 500 plus its 50 bonus.
        assertEquals("Payment successful: 550 coins", text(done, R.id.tv_des));
        waitUntil(() -> cachedUser().getTotalCoin() == 550);
    }

    @Test
    public void purchaseGoogleNeverConfirmedIsRefused() throws Exception {
        loggedIn("zack");
        // A callback that does nothing leaves the purchase unconfirmed on the server.
        PlayPays.on((token, product) -> {
        });
        assertScreen(PayErrorActivity.class, confirm(chooseCoins()));
        // Reads the server record rather than the cache, so no app refresh is needed before
        // checking.
        assertEquals(0, serverUser(me()).get("TotalCoin").getAsInt());
    }

    @Test
    public void plansThatFailToLoadShowTheServerMessage() throws Exception {
        loggedIn("abby");
        // With an empty answer object, no answer matches the plan request, and the test expects
        // the resulting "no data" message as a toast.
        server.setData("{}");
        open(OpeningVipActivity.class);
        waitUntil(() -> "no data".equals(toast()));
    }
}
