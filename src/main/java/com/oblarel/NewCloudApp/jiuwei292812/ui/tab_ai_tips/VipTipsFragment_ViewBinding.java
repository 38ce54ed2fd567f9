/*
 * Connects VipTipsFragment to its inflated view. The constructor fills the seven annotated view
 * fields by id and wires the today-tips, tipster and retry buttons to onViewClicked, keeping those
 * buttons so unbind can detach them. unbind clears both fields and listeners and may run only once
 * per instance.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class VipTipsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private VipTipsFragment target;

  private View tvTodayTipsClick;
  private View tvTipsyerTipsClick;
  private View tvRefreshClick;

  public VipTipsFragment_ViewBinding(final VipTipsFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the layout lacks the id or the
    // view has another type.
    target.rvTodayTips = Utils.findRequiredViewAsType(source, R.id.rv_today_tips, "field 'rvTodayTips'", RecyclerView.class);
    target.rvLastTips = Utils.findRequiredViewAsType(source, R.id.rv_last_tips, "field 'rvLastTips'", RecyclerView.class);
    target.llTodayTipsEmpty = Utils.findRequiredViewAsType(source, R.id.ll_today_tips_empty, "field 'llTodayTipsEmpty'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.llLastTips = Utils.findRequiredViewAsType(source, R.id.ll_last_tips, "field 'llLastTips'", LinearLayout.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    View view;
    // These three buttons have no fragment field; only their listeners are set and kept.
    view = Utils.findRequiredView(source, R.id.tv_today_tips, "method 'onViewClicked'");
    tvTodayTipsClick = view;
    // Debounced, so rapid repeat taps made before the main thread resets the listener call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tipsyer_tips, "method 'onViewClicked'");
    tvTipsyerTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    tvRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipTipsFragment target = this.target;
    // A second call throws here instead of failing on the nulled button references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTodayTips = null;
    target.rvLastTips = null;
    target.llTodayTipsEmpty = null;
    target.refresh = null;
    target.llLastTips = null;
    target.llBaseError = null;
    target.llBaseEmpty = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment from the old
    // views.
    tvTodayTipsClick.setOnClickListener(null);
    tvTodayTipsClick = null;
    tvTipsyerTipsClick.setOnClickListener(null);
    tvTipsyerTipsClick = null;
    tvRefreshClick.setOnClickListener(null);
    tvRefreshClick = null;
  }
}
