/*
 * The constructor fills refresh, rvStarTips and the two base panels from source, and each lookup
 * throws if its id is missing or the view is of another class. A btn_reload click calls
 * onViewClicked without passing the view.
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

/**
 * Binds StarTipsFragment's four views and sends btn_reload clicks to onViewClicked; unbind()
 * reverses that and may run only once.
 */
public class StarTipsFragment_ViewBinding implements Unbinder {
  private StarTipsFragment target;

  /**
   * Holds btn_reload only so unbind() can remove its listener; the fragment keeps no field for it.
   */
  private View view2131230822;

  public StarTipsFragment_ViewBinding(final StarTipsFragment target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rvStarTips = Utils.findRequiredViewAsType(source, R.id.rv_star_tips, "field 'rvStarTips'", RecyclerView.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onViewClicked'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so p0 is dropped; btn_reload is the only view that
        // reaches it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StarTipsFragment target = this.target;
    // Checked before any field is cleared, so a repeated unbind() fails without touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvStarTips = null;
    target.llBaseError = null;
    target.llBaseEmpty = null;

    view2131230822.setOnClickListener(null);
    view2131230822 = null;
  }
}
