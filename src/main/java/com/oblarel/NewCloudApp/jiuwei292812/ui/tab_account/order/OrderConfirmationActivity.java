/*
 * Shows one order's details, using the order_no and cate_id passed in the launching intent.
 * logicAfterInitView sends both to the presenter, and onOrderDetail fills in the order number,
 * time, service title, price and payment image. It also colors the status as paid or unpaid, picks
 * the currency string from the unit, and uses cate_id to decide how coin amounts are shown. The
 * presenter is created in logicBeforeInitView and handed back unchanged by getPresenter.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderConfirmationBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.OrderConfirmationPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.OrderConfirmationUi;

/**
 * 订单确认
 */
public class OrderConfirmationActivity extends BaseActivity implements OrderConfirmationUi {
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_price_num)
    TextView tvPriceNum;
    @BindView(R.id.tv_price_coins)
    TextView tvPriceCoins;
    @BindView(R.id.iv_pay_img)
    ImageView ivPayImg;
    @BindView(R.id.rl_coins)
    RelativeLayout rlCoins;
    @BindView(R.id.tv_coins_num)
    TextView tvCoinsNum;
    @BindView(R.id.tv_top_title)
    TextView tvTitle;

    private OrderConfirmationPresenter presenter;
    /**
     * Read from the intent with -1 as the default, and kept as a field because onOrderDetail uses
     * it again to choose the coin layout.
     */
    private int cate_id;

    @Override
    protected void logicBeforeInitView() {
        // Created here so getPresenter and logicAfterInitView both find it already set.
        presenter = new OrderConfirmationPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirmation;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.order_confirmation);
        // orderNo is null if the extra is missing, and it is passed to the presenter as it is.
        String orderNo = getIntent().getStringExtra("order_no");
        cate_id = getIntent().getIntExtra("cate_id", -1);
        loading();
        presenter.getOrderDetail(orderNo, cate_id);
    }

    @OnClick({R.id.tv_top_left, R.id.tv_play_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_play_again:
                break;
        }
    }

    @Override
    public void onOrderDetail(OrderConfirmationBean bean) {
        dismissLoad();
        OrderConfirmationBean.OrderDetailBean detailBean = bean.getOrder_detail();
        tvOrderNum.setText(detailBean.getOrder_no());
        tvOrderTime.setText(detailBean.getOrder_time());
        // Only payment_status 1 counts as paid (green text); any other value shows unpaid in red.
        if (detailBean.getPayment_status() == 1) {
            tvStatus.setText(R.string.paid);
            tvStatus.setTextColor(getColor(R.color.color_green));
        } else {
            tvStatus.setText(R.string.unpaid);
            tvStatus.setTextColor(getColor(R.color.color_text_red));
        }
        tvService.setText(detailBean.getService_title());
        // Unit 1 uses the unit_rmb_add format and any other unit uses unit_us_add. The price is
        // inserted through String.valueOf, so a price of 9.9 fills the format with "9.9".
        if (detailBean.getUnit() == 1) {
            tvPriceNum.setText(getString(R.string.unit_rmb_add, String.valueOf(detailBean.getPrice())));
        } else {
            tvPriceNum.setText(getString(R.string.unit_us_add, String.valueOf(detailBean.getPrice())));
        }
        // Glide loads the payment image from the value that getPaymentImg returns.
        Glide.with(this).load(detailBean.getPaymentImg()).into(ivPayImg);
        // Category 3 shows coins next to the price only when the count is nonzero, and category 4
        // reveals the separate coins row. Any other cate_id, including the default of -1, leaves
        // both views as the layout declares them.
        switch (cate_id) {
            case 3:
                if (detailBean.getCoins() == 0) {
                    tvPriceCoins.setVisibility(View.GONE);
                } else {
                    tvPriceCoins.setText(getString(R.string.gift_add_coins, detailBean.getCoins()));
                    tvPriceCoins.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                rlCoins.setVisibility(View.VISIBLE);
                tvCoinsNum.setText(getString(R.string.add_coins, detailBean.getCoins()));
                break;
        }
    }

    @Override
    public void fail(int errorType, String errorMsg) {
        dismissLoad();
    }
}
