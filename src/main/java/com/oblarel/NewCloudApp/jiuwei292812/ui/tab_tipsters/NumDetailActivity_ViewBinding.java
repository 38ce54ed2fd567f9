/*
 * Binds the views of a NumDetailActivity layout into the activity's fields and sends taps on three
 * of them to its onClick. unbind undoes all of this. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. Each lookup fails with an
 * exception naming the field when the id is absent or has the wrong type, so the layout must
 * contain every id used here. The three clickable views are kept in fields only so that unbind can
 * detach their listeners.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class NumDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private NumDetailActivity target;

  private View ivTopRightClick;

  private View tvTopLeftClick;

  private View llUserClick;

  @UiThread
  public NumDetailActivity_ViewBinding(NumDetailActivity target) {
    // Searches the whole window's decor view, so this form works only after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumDetailActivity_ViewBinding(final NumDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvLossRefundType = Utils.findRequiredViewAsType(source, R.id.tv_loss_refund_type, "field 'tvLossRefundType'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvCoinsNum = Utils.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'tvCoinsNum'", TextView.class);
    target.tvPlanPredict = Utils.findRequiredViewAsType(source, R.id.tv_plan_predict, "field 'tvPlanPredict'", TextView.class);
    target.tvPredicted = Utils.findRequiredViewAsType(source, R.id.tv_predicted, "field 'tvPredicted'", TextView.class);
    target.rvRoundState = Utils.findRequiredViewAsType(source, R.id.rv_round_state, "field 'rvRoundState'", RecyclerView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // iv_top_right is both a field and a click target. It is fetched untyped once, cast for the
    // field, and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'iv_top_right' and method 'onClick'");
    target.iv_top_right = Utils.castView(view, R.id.iv_top_right, "field 'iv_top_right'", ImageView.class);
    ivTopRightClick = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it
    // after the previous one. It passes the tapped view on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayoutCompat.class);
    // tv_top_left and ll_user get only a click handler and no field. Each view is stored just so
    // its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    tvTopLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onClick'");
    llUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NumDetailActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvExpertName = null;
    target.ivPhoto = null;
    target.tvLossRefundType = null;
    target.tvPeriod = null;
    target.tvCoinsNum = null;
    target.tvPlanPredict = null;
    target.tvPredicted = null;
    target.rvRoundState = null;
    target.tvProfit = null;
    target.rvData = null;
    target.iv_top_right = null;
    target.ll_base = null;

    // The anonymous listeners capture the activity, so they are detached to stop the views from
    // holding a reference to it.
    ivTopRightClick.setOnClickListener(null);
    ivTopRightClick = null;
    tvTopLeftClick.setOnClickListener(null);
    tvTopLeftClick = null;
    llUserClick.setOnClickListener(null);
    llUserClick = null;
  }
}
