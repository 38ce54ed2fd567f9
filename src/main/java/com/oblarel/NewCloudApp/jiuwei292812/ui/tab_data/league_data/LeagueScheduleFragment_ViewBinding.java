/*
 * Binds LeagueScheduleFragment's refresh layout, data list, selection bar, selected-name text and
 * empty panel, and routes clicks on tv_select_name and font_select to onClick(View). Both clicks
 * reach the same method, which must separate them by the view's id. unbind() clears the five
 * fields and both listeners, and a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class LeagueScheduleFragment_ViewBinding implements Unbinder {
  private LeagueScheduleFragment target;

  private View view2131230501;

  private View view2131230502;

  public LeagueScheduleFragment_ViewBinding(final LeagueScheduleFragment target, View source) {
    this.target = target;

    View view;
    // The field name differs from the id, and the message string names the field, so a failed
    // lookup points at refreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayoutCompat.class);
    // tv_select_name is both a field and a click target, so one lookup is cast into the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_name, "field 'tvSelectName' and method 'onClick'");
    target.tvSelectName = Utils.castView(view, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    view2131230501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // font_select has no field in the fragment and is reachable only through this click binding.
    view = Utils.findRequiredView(source, R.id.font_select, "method 'onClick'");
    view2131230502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeagueScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvData = null;
    target.llSelect = null;
    target.tvSelectName = null;
    target.llEmpty = null;

    // The View fields still hold the views after tvSelectName is nulled, so the listeners are
    // removed through them.
    view2131230501.setOnClickListener(null);
    view2131230501 = null;
    view2131230502.setOnClickListener(null);
    view2131230502 = null;
  }
}
