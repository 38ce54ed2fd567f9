/*
 * Shows the expert's total and unassigned income coins above a paged list of per-round income.
 * Loading has two steps: getExpertDetail fills the totals and enables the assign row only for the
 * expert, then onExpertDetail asks for round income page mPage. Page 1 creates the adapter and
 * later pages are appended, with a full page of 10 rows letting the load-more listener ask for the
 * next page. An UpdateIncomeConisBean event resets to page 1 and runs both steps again.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyNumUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.IncomeCoinsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AssignExpertDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.IncomeCoinsListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.UpdateIncomeConisBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.IncomeCoinsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.IncomeCoinsUi;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class IncomeCoinsActivity extends BaseActivity implements IncomeCoinsUi {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.font_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_coins1)
    TextView tvCoins1;
    @BindView(R.id.tv_coins2)
    TextView tvCoins2;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_2)
    LinearLayout ll2;

    private IncomeCoinsPresenter presenter;
    /**
     * The round-income page to request next; it is raised by load-more and lowered when a
     * load-more request fails.
     */
    private int mPage = 1;
    private IncomeCoinsAdapter mCoinsAdapter;

    @Override
    protected void logicBeforeInitView() {
        // Registered before the views are set up so that UpdateIncomeConisBean events reach
        // onMessageEvent.
        registerEventBus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_coins;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        presenter = new IncomeCoinsPresenter(this);
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.income_coins);
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText(R.string.records);

        loading();
        // The loading dialog started here is closed in onRoundIncomeCoins, so it stays up across
        // both requests, or it is closed in fail.
        presenter.getExpertDetail();
    }

    @Subscribe
    public void onMessageEvent(UpdateIncomeConisBean entity){
        // Page 1 is set before the reload so onRoundIncomeCoins builds a new adapter and does not
        // append to the old one.
        mPage = 1;
        presenter.getExpertDetail();
    }

    @OnClick({R.id.tv_top_left, R.id.font_top_right, R.id.ll_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;

            case R.id.font_top_right:
                startActivity(new Intent(this, AssignRecordsActivity.class));
                break;

            case R.id.ll_2:
                startActivity(new Intent(this, AssignCoinsActivity.class));
                break;
        }
    }

    @Override
    public void onExpertDetail(AssignExpertDetailBean expertDetailBean) {
        AssignExpertDetailBean.DetailBean detailBean = expertDetailBean.getDetail();
        tvCoins1.setText(MyNumUtils.formatNumberWithMarkSplit(detailBean.getTotal_income(),",",4));
        tvCoins2.setText(MyNumUtils.formatNumberWithMarkSplit(detailBean.getUnassigned_income(),",",4));

        // Only the expert may assign coins
        ll2.setEnabled(detailBean.getIs_expert() == 1);

        // The income list is only requested after the detail arrives, so each reload also
        // refreshes the totals.
        presenter.getMemberRoundIconList(mPage);
    }

    @Override
    public void onRoundIncomeCoins(IncomeCoinsListBean incomeCoinsListBean) {
        dismissLoad();

        if (mCoinsAdapter != null && mCoinsAdapter.getLoadMoreModule().isLoading()) {
            mCoinsAdapter.getLoadMoreModule().loadMoreComplete();
        }

        List<IncomeCoinsListBean.ListBean> list = incomeCoinsListBean.getList();
        // Page 1 hands the response list to a new adapter; later pages go through addData on the
        // existing one.
        if (mPage == 1) {
            rvList.setLayoutManager(new LinearLayoutManager(this));
            mCoinsAdapter = new IncomeCoinsAdapter(R.layout.income_coins_item, list, incomeCoinsListBean.getExpert_HexId());
            rvList.setAdapter(mCoinsAdapter);

            mCoinsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Always sends state 2, whatever the row holds.
                    startActivity(new Intent(IncomeCoinsActivity.this, UnitsDetailsActivity.class).putExtra("round_id", mCoinsAdapter.getItem(position).getRound_id()).putExtra("state", 2));
                }
            });
        } else {
            mCoinsAdapter.addData(list);
        }

        // Bound again on each response; it reads this response's list, so a page of 10 asks for
        // mPage + 1, and any smaller page ends load-more.
        mCoinsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (list.size() == 10) {
                mPage++;
                presenter.getMemberRoundIconList(mPage);
            } else {
                mCoinsAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });

        // Empty view is shown only when the adapter holds no rows at all.
        llBaseEmpty.setVisibility(mCoinsAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);

        // Only a failed load-more rolls the page back, so the next scroll asks for the same page
        // again.
        if (mCoinsAdapter != null && mCoinsAdapter.getLoadMoreModule().isLoading()) {
            mCoinsAdapter.getLoadMoreModule().loadMoreComplete();
            if (mPage > 1) {
                mPage--;
            }
        }
    }
}
