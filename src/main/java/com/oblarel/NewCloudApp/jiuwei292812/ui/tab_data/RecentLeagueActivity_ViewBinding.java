/*
 * Binds RecentLeagueActivity's title, data list, refresh layout and empty and error panels, and
 * routes clicks on tv_top_left and tv_refresh to the single onClick(View). That method must tell
 * the two apart by the view it receives. The one-argument constructor searches the window's decor
 * view, so it suits an activity whose content is already set. unbind() clears the five fields and
 * both listeners and may run once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class RecentLeagueActivity_ViewBinding implements Unbinder {
  private RecentLeagueActivity target;

  /**
   * The two View fields keep the clickable views only for unbind(), because the activity has no
   * field for either.
   */
  private View view2131230101;

  private View view2131230102;

  public RecentLeagueActivity_ViewBinding(RecentLeagueActivity target) {
    // Searches the whole window, so this must run after the activity's content view is in place,
    // or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public RecentLeagueActivity_ViewBinding(final RecentLeagueActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    view2131230101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view is reused for the second clickable id; view2131230101 already holds the first.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    view2131230102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecentLeagueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.rvData = null;
    target.refresh = null;
    target.llBaseEmpty = null;
    target.llBaseError = null;

    // Each anonymous listener captured target, so removing them stops the views from holding the
    // activity.
    view2131230101.setOnClickListener(null);
    view2131230101 = null;
    view2131230102.setOnClickListener(null);
    view2131230102 = null;
  }
}
