/*
 * Connects an OrderdTipstersFragment to its layout. The constructor looks up the list, the empty
 * and error panels and the refresh layout in source and stores them in the fragment's fields, then
 * wires tv_refresh so that its clicks reach onViewClicked with the clicked view. unbind() undoes
 * all of it and may follow construction only once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.ordered_tips;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class OrderdTipstersFragment_ViewBinding implements Unbinder {
  private OrderdTipstersFragment target;

  /**
   * Kept only so unbind() can detach the tv_refresh listener, because the fragment has no field
   * for that view.
   */
  private View view2131240400;

  public OrderdTipstersFragment_ViewBinding(final OrderdTipstersFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    view2131240400 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread
    // after the current one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderdTipstersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.llBaseEmpty = null;
    target.llBaseError = null;
    target.refresh = null;

    // The listener captured target, so removing it stops the detached view from reaching the
    // fragment.
    view2131240400.setOnClickListener(null);
    view2131240400 = null;
  }
}
