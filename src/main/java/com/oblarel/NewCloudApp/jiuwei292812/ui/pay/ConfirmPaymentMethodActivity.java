/*
 * Runs one purchase in three steps. It loads the item and its payment methods through the
 * presenter and lets the user pick one method. Then it asks the presenter to create an order and
 * hands that order to Google Play or to a server check, depending on the order type. mVipId, read
 * from the intent, fixes the mode for the whole screen: which item is loaded, which pay call is
 * made, and whether onPaySuccess passes coinsNum on. The outcome arrives in onPaySuccess or
 * onPayError, which dismiss the loading indicator each request shows.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.PayTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.CoinMethodBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.CreateOrderBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PaymentBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PresonalCenterBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.VipMethodBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.GooglePlayHelper;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.ConfirmPaymentMethodPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.ConfirmPaymentMethodUi;

import java.util.List;

/**
 * Shows what is bought and the payment methods, creates the order and pays it. VIP mode when the
 * "vipId" extra is given (OpeningVipActivity), else coin mode with "coinId" and "coinsNum"
 * (DepositCoinsActivity). Success opens PayConsSuccessActivity (with coinsNum for coins), failure
 * opens PayErrorActivity. Callers make sure a user is logged in.
 */
public class ConfirmPaymentMethodActivity extends BaseActivity implements ConfirmPaymentMethodUi {
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.rv_pay_type)
    RecyclerView rvPayType;

    private ConfirmPaymentMethodPresenter presenter;
    private GooglePlayHelper googlePlayHelper;
    private PayTypeAdapter mAdapter;
    /**
     * Set to -1 when no vipId extra was given, and -1 is what puts the screen in coin mode.
     */
    private int mVipId;
    private int mCoinId;
    /**
     * The coins the package gives, bonus included. It is 0 when not given and is used only in coin
     * mode.
     */
    private int mCoinsNum;

    @Override
    protected void logicBeforeInitView() {
        presenter = new ConfirmPaymentMethodPresenter(this);
        googlePlayHelper = new GooglePlayHelper(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_payment_method;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.payment_method);
        mVipId = getIntent().getIntExtra("vipId", -1);
        // Stays -1 in VIP mode. When neither id was given, it is sent as -1 to getCoinMethod.
        mCoinId = getIntent().getIntExtra("coinId", -1);
        mCoinsNum = getIntent().getIntExtra("coinsNum", 0);
        loading();
        if (mVipId != -1) {
            presenter.getVipMethod(mVipId);
        } else {
            presenter.getCoinMethod(mCoinId);
        }
    }

    @OnClick({R.id.tv_top_left, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_confirm:
                // Null until the methods have loaded, so a tap before then does nothing.
                if (mAdapter == null) {
                    return;
                }
                // The first selected method is used. If none is selected, for example because no
                // method had a logo, the tap does nothing.
                for (PaymentBean payment : mAdapter.getData()) {
                    if (payment.isSelect()) {
                        loading();
                        // A new order: the server gives its number back in CreateOrderBean.
                        if (mVipId != -1) {
                            presenter.vipPay(mVipId, payment.getPayment_id(), "");
                        } else {
                            presenter.coinPay(mCoinId, payment.getPayment_id(), "");
                        }
                        // Returns right after starting one request, so one tap makes at most one
                        // order.
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public void onVipMethod(VipMethodBean vipMethodBean) {
        dismissLoad();
        VipMethodBean.InfoBean info = vipMethodBean.getInfo();
        tvName.setText(info.getVip_name());
        tvDes.setText(getString(R.string.vip_days, info.getVip_days()));
        // The amount is shown as the server gives it, behind a dollar sign and with no formatting.
        tvPrice.setText("$" + info.getVip_account());
        tvDiscount.setText(vipMethodBean.getDiscount_text());
        // TextUtils.isEmpty also treats null as empty, so a missing discount text hides the view.
        tvDiscount.setVisibility(TextUtils.isEmpty(vipMethodBean.getDiscount_text()) ? View.GONE : View.VISIBLE);
        initPayType(vipMethodBean.getPayment());
    }

    @Override
    public void onCoinMethod(CoinMethodBean coinMethodBean) {
        dismissLoad();
        PresonalCenterBean.CoinListBean info = coinMethodBean.getInfo();
        tvName.setText(getString(R.string.coins_num, info.getReal_integral()));
        tvDes.setText(getString(R.string.gift_add_coins, info.getS_integral_account()));
        // The bonus line is shown only when the package has bonus coins. For example, it is hidden
        // for 0 and shown for 20.
        tvDes.setVisibility(info.getS_integral_account() > 0 ? View.VISIBLE : View.GONE);
        tvPrice.setText("$" + info.getPrice());
        tvDiscount.setVisibility(View.GONE);
        initPayType(coinMethodBean.getPayments());
    }

    /**
     * Lists the methods that have a logo, the first of them selected.
     */
    private void initPayType(List<PaymentBean> payments) {
        for (PaymentBean payment : payments) {
            // Only the first method with a non-zero logo is marked here, and the loop stops at it.
            if (payment.getPaymentImg() != 0) {
                payment.setSelect(true);
                break;
            }
        }
        // The adapter is rebuilt from the new list each time data arrives, and onViewClicked reads
        // the selection from it.
        mAdapter = new PayTypeAdapter(R.layout.pay_type_item, payments);
        rvPayType.setLayoutManager(new LinearLayoutManager(this));
        rvPayType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing every item before marking the tapped one keeps at most one method selected.
            // notifyDataSetChanged redraws all rows so the old mark goes away.
            for (PaymentBean payment : mAdapter.getData()) {
                payment.setSelect(false);
            }
            mAdapter.getData().get(position).setSelect(true);
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onCreateOrder(int orderType, CreateOrderBean orderBean) {
        dismissLoad();
        // Any order type other than the two handled here is treated as a failed payment.
        switch (orderType) {
            case 15:
                // Google Play: the server learns of the purchase through google/return, and only
                // then does GooglePlayHelper report success.
                String userId = String.valueOf(UserInfoHelper.getInstance().getUser().getId());
                // Reads the logged-in user's id, so a user has to be logged in by now. The id goes
                // to the helper with the product id and order number of the new order.
                googlePlayHelper.initGooglePlay(this, userId, orderBean.getProduct_id(), orderBean.getOrder_no());
                break;
            case 12:
                // Stripe: the server checks whether the order was paid.
                loading();
                presenter.payStripeReturn(orderBean.getOrder_no());
                break;
            default:
                onPayError();
                break;
        }
    }

    @Override
    public void onPaySuccess() {
        dismissLoad();
        Intent intent = new Intent(this, PayConsSuccessActivity.class);
        // Coin mode only; in VIP mode the success screen gets no coinsNum.
        if (mVipId == -1) {
            intent.putExtra("coinsNum", mCoinsNum);
        }
        startActivity(intent);
        // This screen is closed, so going back from the success screen does not return to the paid
        // order.
        finish();
    }

    @Override
    public void onPayError() {
        dismissLoad();
        // Unlike success, this screen is not finished, so going back from the error screen returns
        // here.
        startActivity(new Intent(this, PayErrorActivity.class));
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // A 401 also opens the login screen on top; this screen stays open beneath it.
        if (code == 401) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        googlePlayHelper.onDestroy();
        super.onDestroy();
    }
}
