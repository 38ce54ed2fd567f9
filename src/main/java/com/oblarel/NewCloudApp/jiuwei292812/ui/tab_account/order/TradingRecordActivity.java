/*
 * Shows the user's three balances and a paged list of trading records, and opens a detail screen
 * when a record is tapped. The presenter created in logicBeforeInitView fetches the pages. Results
 * come back through onTradingRecord or fail, which build or extend the adapter and show or hide
 * the empty and error layouts. mPage is shared by onStart, the refresh button, the load-more
 * listener and fail, and a page-1 result replaces the whole list instead of appending to it.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TradingRecordAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TradingRecordBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TradingRecordPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.pay.DepositCoinsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.ContactUsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.NumDetailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.TradingRecordUi;

public class TradingRecordActivity extends BaseActivity implements TradingRecordUi {
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.tv_points_num)
    TextView tvPointsNum;
    @BindView(R.id.tv_deposit_num)
    TextView tvDepositNum;
    @BindView(R.id.tv_income_coins_num)
    TextView tvIncomeCoinsNum;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.iv_top_right)
    ImageView iv_top_right;
    /**
     * Created before the views are set up and returned from getPresenter, so every request and
     * callback on this screen goes through this one instance.
     */
    private TradingRecordPresenter presenter;
    /**
     * Number of the page last requested, starting at 1. Load-more raises it, and fail lowers it
     * again when a load-more request does not succeed.
     */
    private int mPage = 1;
    /**
     * Stays null until the first result arrives. onTradingRecord and fail both check for null
     * before touching its load-more module.
     */
    private TradingRecordAdapter recordAdapter;

    @Override
    protected void logicBeforeInitView() {
        presenter = new TradingRecordPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trading_record;
    }

    @Override
    protected void logicAfterInitView() {
        // Only sets up the title, the top-right contact icon and the loading indicator here;
        // onStart makes the actual request, so the first page is fetched there.
        tvTitle.setText(R.string.trading_record);
        iv_top_right.setVisibility(View.VISIBLE);
        loading();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Balances come from the cached user and are re-read every time the screen becomes
        // visible. The list is reloaded from page 1 each time.
        UserInfo info = UserInfoHelper.getInstance().getUser();
        // The three values are turned into text with String.valueOf, so they appear exactly as the
        // cached user holds them, with no formatting.
        tvPointsNum.setText(String.valueOf(info.getReal_point()));
        tvDepositNum.setText(String.valueOf(info.getReal_integral()));
        tvIncomeCoinsNum.setText(String.valueOf(info.getIncome_integral()));
        // Going back to page 1 makes onTradingRecord replace the adapter, so records added while
        // this screen was in the background show up without duplicates.
        mPage = 1;
        presenter.getRecordList(mPage);
    }

    @OnClick({R.id.iv_top_right, R.id.tv_top_left, R.id.tv_deposit, R.id.tv_withdraw, R.id.tv_refresh})
    public void onViewClicked(View view) {
        // Every id here must also be listed in the @OnClick annotation above; an id missing from
        // that list never reaches this method.
        switch (view.getId()) {
            case R.id.iv_top_right:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_deposit:
                //充值
                startActivity(new Intent(this, DepositCoinsActivity.class));
                break;
            case R.id.tv_withdraw:
                //提现
                MyDialogUtils.showTextDialog(this, getString(R.string.withdraw_text));
                break;
            case R.id.tv_refresh:
                // Resets the page before the request so the reply replaces the list. loading() is
                // shown here because, unlike onStart, this path has no indicator of its own.
                mPage = 1;
                loading();
                presenter.getRecordList(mPage);
                break;
        }
    }

    @Override
    public void onTradingRecord(TradingRecordBean bean) {
        // Closes any pending load-more state first, so the list footer stops spinning whether or
        // not this reply belongs to a load-more request.
        dismissLoad();
        if (recordAdapter != null && recordAdapter.getLoadMoreModule().isLoading()) {
            recordAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // A page-1 reply, or the first reply of all, builds a new adapter from the returned list.
        // Any later page is appended to the rows already shown.
        if (recordAdapter == null || mPage == 1) {
            rvList.setLayoutManager(new LinearLayoutManager(this));
            recordAdapter = new TradingRecordAdapter(bean.getList());
            rvList.setAdapter(recordAdapter);
        } else {
            recordAdapter.addData(bean.getList());
        }
        // The listener is replaced on every reply, so it always checks the size of the newest
        // page. For example, if page 1 returns 10 rows, scrolling to the end requests page 2 with
        // mPage at 2. If page 2 then returns 7 rows, the next load-more calls loadMoreEnd and no
        // page 3 is asked for.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (bean.getList().size() == 10) {
                    presenter.getRecordList(++mPage);
                } else {
                    recordAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position comes from the adapter that was clicked, so the row is read from
                // the same data it shows.
                TradingRecordBean.ListBean listBean = recordAdapter.getItem(position);
                int cate = listBean.getCate_id();
                // Categories 3 and 4 open the order confirmation screen with the order number.
                // Category 1 opens the round detail screen with the record id and round number.
                // Any other category ignores the tap.
                switch (cate) {
                    case 3:
                    case 4:
                        startActivity(new Intent(TradingRecordActivity.this, OrderConfirmationActivity.class)
                                .putExtra("order_no", listBean.getRecord_order_no())
                                .putExtra("cate_id",listBean.getCate_id()));
                        break;
                    case 1:
                        startActivity(new Intent(TradingRecordActivity.this, NumDetailActivity.class)
                                .putExtra("round_id", listBean.getRecord_id())
                                .putExtra("round_on", listBean.getRound_no()));
                        break;
                }

            }
        });
        // Checks the adapter's full data rather than this page, so an empty later page does not
        // bring up the empty layout while earlier rows are still shown.
        if (recordAdapter.getData().size() == 0) {
            llBaseEmpty.setVisibility(View.VISIBLE);
        } else {
            llBaseEmpty.setVisibility(View.GONE);
        }
        // A successful reply always hides the error layout that an earlier fail may have shown.
        llBaseError.setVisibility(View.GONE);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        // A failure only counts as a failed load-more if the adapter exists and is still loading.
        // A failed first or refresh request leaves mPage alone.
        if (recordAdapter != null && recordAdapter.getLoadMoreModule().isLoading()) {
            recordAdapter.getLoadMoreModule().loadMoreComplete();
            // Steps back to the page that last loaded, so the next load-more asks again for the
            // page that failed. For example, if page 2 fails, mPage goes from 2 back to 1, and the
            // next scroll requests page 2 again.
            if (mPage > 1) {
                mPage--;
            }
        }
        // The error layout is shown over any rows already loaded. The refresh button inside it
        // calls onViewClicked, which starts again from page 1.
        llBaseError.setVisibility(View.VISIBLE);
        toastShort(msg);
        // A 401 code also opens the login screen after the message is shown; this screen stays
        // open underneath it.
        if (code == 401) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
