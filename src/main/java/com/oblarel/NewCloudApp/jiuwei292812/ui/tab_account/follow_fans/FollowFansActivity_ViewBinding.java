/*
 * Connects the activity's three tab TextViews to its fields and sends clicks on them and on
 * tv_top_left to onViewClicked. The views are kept so that unbind can remove their listeners and
 * clear the activity's fields.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class FollowFansActivity_ViewBinding implements Unbinder {
  private FollowFansActivity target;

  private View viewTipsters;

  private View viewPlayers;

  private View viewFans;

  private View viewTopLeft;

  public FollowFansActivity_ViewBinding(FollowFansActivity target) {
    // With no root given, views are looked up from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FollowFansActivity_ViewBinding(final FollowFansActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.tv_tipsters, "field 'tvTipsters' and method 'onViewClicked'");
    target.tvTipsters = Utils.castView(view, R.id.tv_tipsters, "field 'tvTipsters'", TextView.class);
    viewTipsters = view;
    // DebouncingOnClickListener drops a click that comes in right after another debounced click,
    // so a quick double tap runs one tab transaction, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_players, "field 'tvPlayers' and method 'onViewClicked'");
    target.tvPlayers = Utils.castView(view, R.id.tv_players, "field 'tvPlayers'", TextView.class);
    viewPlayers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onViewClicked'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    viewFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back control is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    viewTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowFansActivity target = this.target;
    // A second unbind finds target already null and throws instead of acting on views it has
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipsters = null;
    target.tvPlayers = null;
    target.tvFans = null;

    viewTipsters.setOnClickListener(null);
    viewTipsters = null;
    viewPlayers.setOnClickListener(null);
    viewPlayers = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
  }
}
