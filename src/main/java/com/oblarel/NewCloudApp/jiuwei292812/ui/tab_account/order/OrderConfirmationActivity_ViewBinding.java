/*
 * Connects OrderConfirmationActivity's ten display fields to views found by id under a root view,
 * and sends clicks on tv_top_left and tv_play_again to target.onViewClicked. unbind clears those
 * fields, detaches both listeners, and may run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class OrderConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private OrderConfirmationActivity target;

  /**
   * Neither clickable view has a field on the activity, so this reference and playAgainView are
   * the only handles unbind has to their listeners.
   */
  private View topLeftView;

  private View playAgainView;

  /**
   * Looks up views under the window's decor view, which needs the activity layout to be set
   * already.
   */
  public OrderConfirmationActivity_ViewBinding(OrderConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source makes findRequiredViewAsType or findRequiredView throw, with the
   * quoted field or method name in the message.
   */
  public OrderConfirmationActivity_ViewBinding(final OrderConfirmationActivity target, View source
      ) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class, so a layout that changes tv_top_title
    // to another widget type fails here instead of at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tvPriceNum'", TextView.class);
    target.tvPriceCoins = Utils.findRequiredViewAsType(source, R.id.tv_price_coins, "field 'tvPriceCoins'", TextView.class);
    target.ivPayImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_img, "field 'ivPayImg'", ImageView.class);
    target.rlCoins = Utils.findRequiredViewAsType(source, R.id.rl_coins, "field 'rlCoins'", RelativeLayout.class);
    target.tvCoinsNum = Utils.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'tvCoinsNum'", TextView.class);
    View view;
    // Both click targets share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_play_again is only wired for clicks and has no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_play_again, "method 'onViewClicked'");
    playAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can be cleared after the binding drops its own
    // reference.
    OrderConfirmationActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvStatus = null;
    target.tvService = null;
    target.tvPriceNum = null;
    target.tvPriceCoins = null;
    target.ivPayImg = null;
    target.rlCoins = null;
    target.tvCoinsNum = null;

    // The listeners capture target, so removing them stops both views from keeping the activity
    // reachable.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    playAgainView.setOnClickListener(null);
    playAgainView = null;
  }
}
