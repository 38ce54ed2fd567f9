/*
 * Binds LeagueTablesGroupFragment's refresh layout, list, group name, two description texts, group
 * selector and empty panel, and sends clicks on ll_group to the no-argument onClick.
 * LeaguerHomeActivity puts this fragment in fl_data in place of LeagueTablesFragment when the
 * league's kind is "2". unbind() clears the seven fields and the listener, and may run only once.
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

public class LeagueTablesGroupFragment_ViewBinding implements Unbinder {
  private LeagueTablesGroupFragment target;

  private View view2131230601;

  public LeagueTablesGroupFragment_ViewBinding(final LeagueTablesGroupFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvDesName = Utils.findRequiredViewAsType(source, R.id.tv_des_name, "field 'tvDesName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // ll_group is looked up once and cast to LinearLayoutCompat, which throws if the layout uses
    // another class for this id.
    view = Utils.findRequiredView(source, R.id.ll_group, "field 'llGroup' and method 'onClick'");
    target.llGroup = Utils.castView(view, R.id.ll_group, "field 'llGroup'", LinearLayoutCompat.class);
    view2131230601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped; ll_group is the only view bound to onClick.
        target.onClick();
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeagueTablesGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvData = null;
    target.tvGroupName = null;
    target.tvDesName = null;
    target.tvDes = null;
    target.llGroup = null;
    target.llEmpty = null;

    // Removed through the kept view, because target.llGroup was already nulled above.
    view2131230601.setOnClickListener(null);
    view2131230601 = null;
  }
}
