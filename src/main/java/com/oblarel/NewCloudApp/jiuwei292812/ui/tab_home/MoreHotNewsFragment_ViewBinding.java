/*
 * Construction runs once per root view: it stores four views in the fragment and attaches a
 * debounced listener to tv_refresh that forwards the clicked view to onViewClicked(View). unbind()
 * reverses both steps and can be called only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds MoreHotNewsFragment's list, refresh layout, empty and error blocks, and the retry button.
 */
public class MoreHotNewsFragment_ViewBinding implements Unbinder {
  private MoreHotNewsFragment target;

  /**
   * Holds tv_refresh only so unbind() can remove its listener; the fragment has no field for that
   * view.
   */
  private View view2131231837;

  /**
   * source is the fragment's own inflated root, since this type has no window-based constructor;
   * any missing or mistyped view throws IllegalStateException with the quoted name.
   */
  public MoreHotNewsFragment_ViewBinding(final MoreHotNewsFragment target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    view2131231837 = view;
    // The listener captures target, so until unbind() removes it the refresh view keeps the
    // fragment reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreHotNewsFragment target = this.target;
    // Repeated calls throw because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvList = null;
    target.llBaseEmpty = null;
    target.llBaseError = null;

    // The listener is removed through the binding's own field, because the fragment never held
    // this view.
    view2131231837.setOnClickListener(null);
    view2131231837 = null;
  }
}
