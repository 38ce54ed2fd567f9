/*
 * Fills UnitsBasicInfoFragment's ten view fields from a root view by id and clears them in unbind.
 * None of these views get click listeners, so unbinding only nulls the fields. A second unbind
 * throws because target is already cleared.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class UnitsBasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as released.
   */
  private UnitsBasicInfoFragment target;

  public UnitsBasicInfoFragment_ViewBinding(UnitsBasicInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.tvUnitNum = Utils.findRequiredViewAsType(source, R.id.tv_unit_num, "field 'tvUnitNum'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNoProfitRefund100 = Utils.findRequiredViewAsType(source, R.id.tv_no_profit_refund_100, "field 'tvNoProfitRefund100'", TextView.class);
    target.tvIncomeCoins = Utils.findRequiredViewAsType(source, R.id.tv_income_coins, "field 'tvIncomeCoins'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPlanPredict = Utils.findRequiredViewAsType(source, R.id.tv_plan_predict, "field 'tvPlanPredict'", TextView.class);
    target.tvPredictTips = Utils.findRequiredViewAsType(source, R.id.tv_predict_tips, "field 'tvPredictTips'", TextView.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.tvPredicted = Utils.findRequiredViewAsType(source, R.id.tv_predicted, "field 'tvPredicted'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitsBasicInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    target.tvUnitNum = null;
    target.tvPeriod = null;
    target.tvPrice = null;
    target.tvNoProfitRefund100 = null;
    target.tvIncomeCoins = null;
    target.tvCreateTime = null;
    target.tvPlanPredict = null;
    target.tvPredictTips = null;
    target.rvResult = null;
    target.tvPredicted = null;
  }
}
