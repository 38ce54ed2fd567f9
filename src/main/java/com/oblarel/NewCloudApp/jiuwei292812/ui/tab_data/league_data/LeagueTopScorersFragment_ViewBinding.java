/*
 * Binds LeagueTopScorersFragment's refresh layout, data list and empty panel from source. With no
 * click bindings, no view is kept beyond the fragment's own fields. unbind() sets the three fields
 * back to null and throws IllegalStateException on a second call.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class LeagueTopScorersFragment_ViewBinding implements Unbinder {
  private LeagueTopScorersFragment target;

  public LeagueTopScorersFragment_ViewBinding(LeagueTopScorersFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeagueTopScorersFragment target = this.target;
    // The check runs before any field is touched, so a repeated unbind() leaves the fragment as it
    // is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvData = null;
    target.llEmpty = null;
  }
}
