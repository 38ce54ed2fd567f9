/*
 * Loads the coin packages once when the screen is set up, and shows the current coin balance each
 * time the screen comes to the front. The click listener keeps at most one package selected, and
 * Next sends the selected one to ConfirmPaymentMethodActivity. Failed requests show the server's
 * message, and a 401 also opens the login screen.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.pay;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.PersonalCenterListAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PresonalCenterBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.DepositCoinsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.DepositCoinsUi;

import java.util.List;

/**
 * Coin packages on sale. The chosen package goes on to ConfirmPaymentMethodActivity with its id
 * ("coinId") and the coins it gives, bonus included ("coinsNum"). Callers make sure a user is
 * logged in.
 */
public class DepositCoinsActivity extends BaseActivity implements DepositCoinsUi {
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.tv_coins_num)
    TextView tvCoinsNum;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private DepositCoinsPresenter presenter;
    private PersonalCenterListAdapter mAdapter;

    @Override
    protected void logicBeforeInitView() {
        presenter = new DepositCoinsPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_coins;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.deposit);
        loading();
        // The list is fetched only here, not on resume, so it is not reloaded when the user comes
        // back.
        presenter.getCoinList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume from what UserInfoHelper holds at that moment. With no user, the
        // old text stays.
        UserInfo user = UserInfoHelper.getInstance().getUser();
        if (user != null) {
            tvCoinsNum.setText(String.valueOf(user.getTotalCoin()));
        }
    }

    @OnClick({R.id.tv_top_left, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_next:
                // Null until the list has arrived, so a tap before then does nothing.
                if (mAdapter == null) {
                    return;
                }
                for (PresonalCenterBean.CoinListBean item : mAdapter.getData()) {
                    if (item.isSelect()) {
                        // coinsNum adds the bonus to the base amount. For example, 100 real coins
                        // and 20 bonus coins send 120, which ConfirmPaymentMethodActivity passes
                        // on after a successful payment.
                        startActivity(new Intent(this, ConfirmPaymentMethodActivity.class)
                                .putExtra("coinId", item.getId())
                                .putExtra("coinsNum", item.getReal_integral() + item.getS_integral_account()));
                        // Only the first selected package is used, and only one screen is opened
                        // per tap.
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public void onCoinList(PresonalCenterBean presonalCenterBean) {
        dismissLoad();
        // The list becomes the adapter's data directly, so the selection flags set on it are what
        // Next reads.
        List<PresonalCenterBean.CoinListBean> list = presonalCenterBean.getCoin_list();
        // The first package starts selected, so Next always has one to pay for.
        if (list.size() > 0) {
            list.get(0).setSelect(true);
        }
        mAdapter = new PersonalCenterListAdapter(R.layout.deposit_coins_item, list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing every flag before setting the tapped one keeps a single selection.
            // notifyDataSetChanged redraws every row to show it.
            for (PresonalCenterBean.CoinListBean item : mAdapter.getData()) {
                item.setSelect(false);
            }
            mAdapter.getData().get(position).setSelect(true);
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // The login screen opens on top, and this one stays open beneath it.
        if (code == 401) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
