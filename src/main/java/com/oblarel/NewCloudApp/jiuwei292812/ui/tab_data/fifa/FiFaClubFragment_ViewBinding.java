/*
 * Binds FiFaClubFragment's time selector, refresh layout, list and empty panel, and sends taps on
 * the time selector to the no-argument onClick. unbind() clears those four fields and the
 * listener, and throws IllegalStateException if it runs twice.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.fifa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class FiFaClubFragment_ViewBinding implements Unbinder {
  private FiFaClubFragment target;

  private View view2131230401;

  public FiFaClubFragment_ViewBinding(final FiFaClubFragment target, View source) {
    this.target = target;

    View view;
    // tv_select_time is both a field and a click target, so it is found once with findRequiredView
    // and then cast instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onClick'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    // The same view is also kept here because unbind() nulls tvSelectTime before it removes the
    // listener.
    view2131230401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, since tv_select_time is the only view bound to onClick.
        target.onClick();
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FiFaClubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectTime = null;
    target.refresh = null;
    target.rvList = null;
    target.llEmpty = null;

    view2131230401.setOnClickListener(null);
    view2131230401 = null;
  }
}
