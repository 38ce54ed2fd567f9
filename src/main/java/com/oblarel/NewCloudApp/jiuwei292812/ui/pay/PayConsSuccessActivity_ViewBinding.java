/*
 * Binds PayConsSuccessActivity's title, description and three panel fields from a root view. It
 * attaches debounced click listeners to six views, and all of them forward to onViewClicked, which
 * switches on the view id. Each clickable view is kept in a field so that unbind can detach its
 * listener. unbind also clears the activity's fields and throws if it runs a second time.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.pay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class PayConsSuccessActivity_ViewBinding implements Unbinder {
  private PayConsSuccessActivity target;

  private View tvTopLeft;

  private View tvBuyTipsterTips;

  private View tvBackToAccount;

  private View tvAiTips;

  private View tvVipBackToAccount;

  private View tvVerifyNow;

  /**
   * Binds against the window's decor view, so the content layout must be set first or every
   * required lookup below throws.
   */
  public PayConsSuccessActivity_ViewBinding(PayConsSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayConsSuccessActivity_ViewBinding(final PayConsSuccessActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class, and the message names the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.rlCoinsSuccess = Utils.findRequiredViewAsType(source, R.id.rl_coins_success, "field 'rlCoinsSuccess'", RelativeLayout.class);
    target.rlVipSuccess = Utils.findRequiredViewAsType(source, R.id.rl_vip_success, "field 'rlVipSuccess'", RelativeLayout.class);
    target.rlVerifyEmail = Utils.findRequiredViewAsType(source, R.id.rl_verify_email, "field 'rlVerifyEmail'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    tvTopLeft = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, so a
    // quick double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_tipster_tips, "method 'onViewClicked'");
    tvBuyTipsterTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two back-to-account views each get their own listener, but both reach the same case in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_back_to_account, "method 'onViewClicked'");
    tvBackToAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_tips, "method 'onViewClicked'");
    tvAiTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_back_to_account, "method 'onViewClicked'");
    tvVipBackToAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_now, "method 'onViewClicked'");
    tvVerifyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayConsSuccessActivity target = this.target;
    // Clearing target first means any later call fails at the null check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDes = null;
    target.rlCoinsSuccess = null;
    target.rlVipSuccess = null;
    target.rlVerifyEmail = null;

    // Each listener is removed before its field is cleared, so the views stop holding the activity
    // through the anonymous listeners.
    tvTopLeft.setOnClickListener(null);
    tvTopLeft = null;
    tvBuyTipsterTips.setOnClickListener(null);
    tvBuyTipsterTips = null;
    tvBackToAccount.setOnClickListener(null);
    tvBackToAccount = null;
    tvAiTips.setOnClickListener(null);
    tvAiTips = null;
    tvVipBackToAccount.setOnClickListener(null);
    tvVipBackToAccount = null;
    tvVerifyNow.setOnClickListener(null);
    tvVerifyNow = null;
  }
}
