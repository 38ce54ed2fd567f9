/*
 * Fills DepositCoinsActivity's title, balance and list fields from its layout and sends taps on
 * the back and next views to onViewClicked. Both clickable views are kept so unbind can take their
 * listeners off.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.pay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class DepositCoinsActivity_ViewBinding implements Unbinder {
  private DepositCoinsActivity target;

  private View view2131241200;

  private View view2131241201;

  public DepositCoinsActivity_ViewBinding(DepositCoinsActivity target) {
    // Looks up views under the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DepositCoinsActivity_ViewBinding(final DepositCoinsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.tvCoinsNum = Utils.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'tvCoinsNum'", TextView.class);
    // Throws, naming the field, if an id is missing or the view is of another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    view2131241200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131241201 = view;
    // Debounced, so a repeat tap on next that arrives before the first has been handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepositCoinsActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCoinsNum = null;
    target.rvList = null;

    // Listeners come off before the references are dropped, so the views keep nothing pointing
    // back at the activity.
    view2131241200.setOnClickListener(null);
    view2131241200 = null;
    view2131241201.setOnClickListener(null);
    view2131241201 = null;
  }
}
