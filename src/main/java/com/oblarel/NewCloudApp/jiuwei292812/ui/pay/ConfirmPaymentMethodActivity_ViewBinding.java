/*
 * Fills ConfirmPaymentMethodActivity's six view fields, including the payment-method list, from
 * its layout. It also sends taps on the back and confirm views to onViewClicked. The two clickable
 * views are kept here so unbind can remove their listeners and null out every field it set.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.pay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class ConfirmPaymentMethodActivity_ViewBinding implements Unbinder {
  private ConfirmPaymentMethodActivity target;

  private View view2131241300;

  private View view2131241301;

  public ConfirmPaymentMethodActivity_ViewBinding(ConfirmPaymentMethodActivity target) {
    // Searches under the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmPaymentMethodActivity_ViewBinding(final ConfirmPaymentMethodActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // Throws, naming the field, if the list view is missing or is not a RecyclerView; the same
    // holds for each field above.
    target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    view2131241300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131241301 = view;
    // The debouncing listener ignores a repeat tap that comes before the earlier one has been
    // handled, so a quick double tap on confirm does not ask for two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPaymentMethodActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.rvPayType = null;

    // Removing the listeners before dropping the references leaves no view calling into the
    // released activity.
    view2131241300.setOnClickListener(null);
    view2131241300 = null;
    view2131241301.setOnClickListener(null);
    view2131241301 = null;
  }
}
