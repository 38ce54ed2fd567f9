/*
 * Construction stores five views in the fragment. One of them, tv_refresh, is also given a
 * debounced listener that forwards the clicked view to onViewClicked(View). Because tvRefresh is a
 * fragment field as well as a click source, the fragment can change that view directly. unbind()
 * clears the five fields and the listener and can succeed only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds FollowedFragment's list, refresh layout, empty and error blocks, and the retry button.
 */
public class FollowedFragment_ViewBinding implements Unbinder {
  private FollowedFragment target;

  /**
   * Same view as target.tvRefresh, kept separately so unbind() can still detach the listener after
   * the fragment field has been nulled.
   */
  private View view2131231837;

  public FollowedFragment_ViewBinding(final FollowedFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    // Found once without a type, then castView checks that it is a TextView; a mismatch throws
    // IllegalStateException naming tvRefresh.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    view2131231837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked gets the clicked view; tv_refresh is the only view wired to it in this
        // binding.
        target.onViewClicked(p0);
      }
    });
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FollowedFragment target = this.target;
    // A repeated unbind() throws here, since this.target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refresh = null;
    target.llBaseEmpty = null;
    target.tvRefresh = null;
    target.llBaseError = null;

    // Fields are nulled first, so the listener is detached through this binding's own reference.
    view2131231837.setOnClickListener(null);
    view2131231837 = null;
  }
}
