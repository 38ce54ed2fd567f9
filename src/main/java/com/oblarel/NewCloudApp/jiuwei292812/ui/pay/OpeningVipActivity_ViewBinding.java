/*
 * Binds OpeningVipActivity's four view fields from a root view and connects the back and next
 * views to onViewClicked through debounced click listeners. unbind clears those fields and
 * listeners, and it works only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.pay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class OpeningVipActivity_ViewBinding implements Unbinder {
  private OpeningVipActivity target;

  private View tvTopLeft;

  private View tvNext;

  /**
   * The window's decor view is used as the root, so the layout must already be set or the required
   * lookups throw.
   */
  public OpeningVipActivity_ViewBinding(OpeningVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpeningVipActivity_ViewBinding(final OpeningVipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, and the
    // quoted field name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.rvVipPay = Utils.findRequiredViewAsType(source, R.id.rv_vip_pay, "field 'rvVipPay'", RecyclerView.class);
    target.rvDes = Utils.findRequiredViewAsType(source, R.id.rv_des, "field 'rvDes'", RecyclerView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    // The view is kept so that unbind can remove its listener later.
    tvTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpeningVipActivity target = this.target;
    // A second unbind throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvVipPay = null;
    target.rvDes = null;
    target.tvEndTime = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, and then the
    // views themselves are released.
    tvTopLeft.setOnClickListener(null);
    tvTopLeft = null;
    tvNext.setOnClickListener(null);
    tvNext = null;
  }
}
