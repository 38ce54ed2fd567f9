/*
 * Fills RegionalLeagueActivity's title, two RecyclerViews, empty panel and league-name text from
 * its layout, and sends tv_top_left clicks to the no-argument onClick. The single-argument
 * constructor looks the views up under the window's decor view, so the content view must already
 * be set. unbind() nulls the five fields, detaches the click listener and throws
 * IllegalStateException if called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class RegionalLeagueActivity_ViewBinding implements Unbinder {
  private RegionalLeagueActivity target;

  private View view2131230201;

  public RegionalLeagueActivity_ViewBinding(RegionalLeagueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegionalLeagueActivity_ViewBinding(final RegionalLeagueActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // rvData and rvRegionalLeague are separate lists under different ids, so each needs its own
    // lookup.
    target.rvRegionalLeague = Utils.findRequiredViewAsType(source, R.id.rv_regional_league, "field 'rvRegionalLeague'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    view2131230201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, since tv_top_left is the only view bound to onClick
        // here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegionalLeagueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later unbind() sees null and throws instead of touching the
    // activity again.
    this.target = null;

    target.tvTopTitle = null;
    target.rvData = null;
    target.rvRegionalLeague = null;
    target.llEmpty = null;
    target.tvLeagueName = null;

    view2131230201.setOnClickListener(null);
    view2131230201 = null;
  }
}
