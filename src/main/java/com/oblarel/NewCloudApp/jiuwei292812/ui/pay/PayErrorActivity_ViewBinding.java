/*
 * Binds PayErrorActivity's title and description text views and connects three clickable views to
 * onViewClicked through debounced listeners. The views are held in fields so that unbind can
 * detach their listeners. unbind then clears the activity's fields and rejects a second call.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class PayErrorActivity_ViewBinding implements Unbinder {
  private PayErrorActivity target;

  private View tvTopLeft;

  private View tvRecharge;

  private View tvBackToAccount;

  public PayErrorActivity_ViewBinding(PayErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups throw at bind time when an id is missing, so a layout without one of these ids
   * fails at once instead of at the first click.
   */
  public PayErrorActivity_ViewBinding(final PayErrorActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    tvTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    tvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_to_account, "method 'onViewClicked'");
    tvBackToAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so if a later step throws, this binder still counts
    // as unbound.
    this.target = null;

    target.tvTitle = null;
    target.tvDes = null;

    tvTopLeft.setOnClickListener(null);
    tvTopLeft = null;
    tvRecharge.setOnClickListener(null);
    tvRecharge = null;
    tvBackToAccount.setOnClickListener(null);
    tvBackToAccount = null;
  }
}
