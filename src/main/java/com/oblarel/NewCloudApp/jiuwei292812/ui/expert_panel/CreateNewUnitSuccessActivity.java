/*
 * Summary screen for a newly created round, filled only from the serialized DetailBean passed
 * under the "bean" extra; it has no presenter and makes no requests. Its two actions open either
 * the tip publishing screen or the unit details screen for the same round id, and then close this
 * one.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewRoundDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;

public class CreateNewUnitSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_unit_num)
    TextView tvUnitNum;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_no_profit_refund_100)
    TextView tvLossRefund100;
    @BindView(R.id.tv_plan_predict)
    TextView tvPlanPredict;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    /**
     * Read once in logicBeforeInitView; when the extra is missing it stays null and every field
     * keeps its layout text.
     */
    private NewRoundDetailBean.DetailBean roundDetails;

    @Override
    protected BasePresenterCml getPresenter() {
        return null;
    }

    @Override
    protected void logicBeforeInitView() {
        Intent intent = getIntent();
        roundDetails = (NewRoundDetailBean.DetailBean) intent.getSerializableExtra("bean");
    }

    @Override
    protected void logicAfterInitView() {
        if (roundDetails != null) {
            tvTopTitle.setText(R.string.create_new_unit);
            // The unit number is the expert hex id and the round number joined by a hyphen, so hex
            // id A1 and round 3 show A1-3.
            tvUnitNum.setText(roundDetails.getExpert_hexId() + "-" + roundDetails.getRound_no());
            // Start and end times are formatted to month/day and hour:minute and joined with a
            // tilde.
            tvPeriod.setText(MyTimeUtils.getTime("MM/dd HH:mm", roundDetails.getStart_time()) + " ~ " + MyTimeUtils.getTime("MM/dd HH:mm", roundDetails.getEnd_time()));
            tvPrice.setText(getString(R.string.add_coins, roundDetails.getFee()));
            // A refund flag of 0 shows "no"; any other value shows "yes".
            tvLossRefund100.setText(roundDetails.getIs_refund() == 0 ? R.string.no : R.string.yes);
            tvPlanPredict.setText(String.valueOf(roundDetails.getPlan_count()));
            tvCreateTime.setText(MyTimeUtils.getTime("MM/dd HH:mm:ss", roundDetails.getAdd_time()));
        }
    }

    @OnClick({R.id.tv_top_left, R.id.tv_selected, R.id.tv_publish_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_publish_tip:
                startActivity(new Intent(CreateNewUnitSuccessActivity.this, UnitsPublishActivity.class)
                        .putExtra("round_id", roundDetails.getRound_id()));
                // Finishing after the start means Back from the publish screen skips this summary.
                finish();
                break;
            case R.id.tv_selected:
                // Passes the fixed type "tips" with the round's id and state as extras, then
                // finishes as the publish branch does.
                startActivity(new Intent(CreateNewUnitSuccessActivity.this, UnitsDetailsActivity.class)
                        .putExtra("type", "tips")
                        .putExtra("round_id", roundDetails.getRound_id())
                        .putExtra("state", roundDetails.getState()));
                finish();
                break;
            case R.id.tv_top_left:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_new_unit_success;
    }
}
