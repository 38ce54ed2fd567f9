/*
 * Connects OrderedTipsActivity to its layout. It looks up the two tab labels into the activity's
 * fields and routes clicks on them, and on the back and contact views, to the single
 * onViewClicked, which tells them apart by id. unbind undoes every assignment and listener and can
 * run only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.ordered_tips;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class OrderedTipsActivity_ViewBinding implements Unbinder {
  private OrderedTipsActivity target;

  private View tvTipstersView;
  private View tvPlayersView;
  private View tvTopLeftView;
  private View ivTopRightView;

  public OrderedTipsActivity_ViewBinding(OrderedTipsActivity target) {
    // With no root given, lookups start from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderedTipsActivity_ViewBinding(final OrderedTipsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_tipsters, "field 'tvTipsters' and method 'onViewClicked'");
    target.tvTipsters = Utils.castView(view, R.id.tv_tipsters, "field 'tvTipsters'", TextView.class);
    tvTipstersView = view;
    // The debouncing listener suppresses rapid repeated clicks before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_players, "field 'tvPlayers' and method 'onViewClicked'");
    target.tvPlayers = Utils.castView(view, R.id.tv_players, "field 'tvPlayers'", TextView.class);
    tvPlayersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and contact views only get a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_right, "method 'onViewClicked'");
    ivTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderedTipsActivity target = this.target;
    // A second unbind fails here instead of touching the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipsters = null;
    target.tvPlayers = null;

    // Listeners are removed so the views no longer reference the activity through them.
    tvTipstersView.setOnClickListener(null);
    tvTipstersView = null;
    tvPlayersView.setOnClickListener(null);
    tvPlayersView = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
    ivTopRightView.setOnClickListener(null);
    ivTopRightView = null;
  }
}
