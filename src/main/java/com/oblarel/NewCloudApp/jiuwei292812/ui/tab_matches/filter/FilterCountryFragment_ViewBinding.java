/*
 * Attaches FilterCountryFragment to the views of its inflated layout. It finds the list, sidebar,
 * letter display, empty and error layouts, and the select-all, description and reverse labels, and
 * assigns each one to a field of the fragment. Select all, reverse, refresh and confirm also get a
 * debouncing click listener that forwards to onClick. unbind clears every field and listener, and
 * it throws if called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.SideBar;

public class FilterCountryFragment_ViewBinding implements Unbinder {
  private FilterCountryFragment target;

  private View tvSelectAllView;
  private View tvReverseView;
  private View tvRefreshView;
  private View tvConfirmView;

  public FilterCountryFragment_ViewBinding(final FilterCountryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks that the id exists and casts the view to the field's type,
    // failing with the description string if either step fails.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
    target.tvShowNum = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tvShowNum'", TextView.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    // A view that has both a field and a click handler is looked up once, cast for the field, and
    // kept in a private field so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectDes = Utils.findRequiredViewAsType(source, R.id.tv_select_des, "field 'tvSelectDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reverse, "field 'tvReverse' and method 'onClick'");
    target.tvReverse = Utils.castView(view, R.id.tv_reverse, "field 'tvReverse'", TextView.class);
    tvReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Refresh and confirm have no field in the fragment, so only their view is kept, for removing
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterCountryFragment target = this.target;
    // Setting target to null first makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any later access to them from the
    // fragment finds nothing.
    target.rvList = null;
    target.sideBar = null;
    target.tvShowNum = null;
    target.llBaseEmpty = null;
    target.llBaseError = null;
    target.tvSelectAll = null;
    target.tvSelectDes = null;
    target.tvReverse = null;

    // Each listener is removed so the views stop referring to the fragment.
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvReverseView.setOnClickListener(null);
    tvReverseView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
