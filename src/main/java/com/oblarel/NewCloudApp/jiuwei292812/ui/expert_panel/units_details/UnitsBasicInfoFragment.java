/*
 * Loads the details of one round on creation and fills a read-only summary. It shows the
 * identifier, time window, price, refund flag, income, creation time, plan count, profit rate, a
 * tips sentence and a horizontal strip of round states. It needs a "round_id" argument, which
 * UnitsDetailsActivity sets before committing the fragment. The request goes to
 * UnitsBasicInfoPresenter and comes back through onExpertRoundDetail or fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.RoundStateAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UnitsBasicInfoBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.UnitsBasicInfoPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.UnitsBasicInfoUi;

public class UnitsBasicInfoFragment extends BaseFragment implements UnitsBasicInfoUi {

    @BindView(R.id.tv_unit_num)
    TextView tvUnitNum;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_no_profit_refund_100)
    TextView tvNoProfitRefund100;
    @BindView(R.id.tv_income_coins)
    TextView tvIncomeCoins;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_plan_predict)
    TextView tvPlanPredict;
    @BindView(R.id.tv_predict_tips)
    TextView tvPredictTips;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    private UnitsBasicInfoPresenter presenter;
    @BindView(R.id.tv_predicted)
    TextView tvPredicted;


    @Override
    protected void logicBeforInitView() {
        registerEventBus();
    }

    @Override
    protected BasePresenterCml setPresenter() {
        presenter = new UnitsBasicInfoPresenter(this);
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.units_basic_info_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // getArguments() must be non-null here; getInt returns 0 when the key is missing.
        int roundId = getArguments().getInt("round_id");
        loading();
        presenter.getExpertRoundDetail(roundId);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // A 401 status opens the login screen after the message is shown; other codes only show
        // the message.
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onExpertRoundDetail(UnitsBasicInfoBean infoBean) {
        dismissLoad();
        UnitsBasicInfoBean.DetailBean detail = infoBean.getDetail();
        // The unit number joins the expert's id and the round number with a dash, so id A1 and
        // round 7 give "A1-7".
        tvUnitNum.setText(infoBean.getExpert_HexId() + "-" + detail.getRound_no());
        // Start and end timestamps use the same pattern and are joined by a tilde, as "MM/dd
        // HH:mm~MM/dd HH:mm".
        tvPeriod.setText(MyTimeUtils.getTime("MM/dd HH:mm", detail.getStart_time_timestamp()) + "~"
                + MyTimeUtils.getTime("MM/dd HH:mm", detail.getEnd_time_timestamp()));
        tvPrice.setText(getString(R.string.add_coins, detail.getFee()));
        // Only 0 shows "no"; any other refund value shows "yes".
        tvNoProfitRefund100.setText(detail.getIs_refund() == 0 ? R.string.no : R.string.yes);
        tvIncomeCoins.setText(getString(R.string.add_coins, detail.getIncome_count()));
        tvCreateTime.setText(MyTimeUtils.getTime("MM/dd HH:mm", detail.getCreate_time_timestamp()));
        // Appending an empty string turns the count into text; passing the int alone would be read
        // as a string resource id.
        tvPlanPredict.setText(detail.getPlan_count() + "");
        tvPredicted.setText(detail.getProfit_rate());
        // The formatted string is parsed as HTML so markup in the resource is rendered rather than
        // shown as text.
        tvPredictTips.setText(Html.fromHtml(getString(R.string.predicted_add_tips_end_add_tips_red, detail.getRecommend_count(), detail.getEnd_count())));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvResult.setLayoutManager(manager);
        // A new horizontal adapter over the round-state list is built on each response.
        RoundStateAdapter roundStateAdapter = new RoundStateAdapter(R.layout.round_state_item, detail.getRound_state());
        rvResult.setAdapter(roundStateAdapter);
    }
}
