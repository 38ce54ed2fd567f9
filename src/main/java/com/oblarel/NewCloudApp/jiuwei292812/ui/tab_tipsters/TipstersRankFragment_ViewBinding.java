/*
 * Looks up the rank list, the refresh layout and the empty and error panels in the given tree; the
 * error panel is cast to LinearLayout after an untyped lookup so the same View also takes the
 * listener.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds TipstersRankFragment's four views; the error panel ll_base_error is also the retry and
 * sends its clicks to onViewClicked. unbind() reverses that and may run only once.
 */
public class TipstersRankFragment_ViewBinding implements Unbinder {
  private TipstersRankFragment target;

  /**
   * Kept so unbind() can remove the listener from ll_base_error after the fragment's llBaseError
   * field is already null.
   */
  private View view2131231120;

  public TipstersRankFragment_ViewBinding(final TipstersRankFragment target, View source) {
    this.target = target;

    View view;
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_base_error, "field 'llBaseError' and method 'onViewClicked'");
    target.llBaseError = Utils.castView(view, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no parameter here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TipstersRankFragment target = this.target;
    // A second unbind() fails here, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRank = null;
    target.refresh = null;
    target.llBaseError = null;
    target.llBaseEmpty = null;

    // Removing the listener drops the anonymous class that captures target.
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
  }
}
