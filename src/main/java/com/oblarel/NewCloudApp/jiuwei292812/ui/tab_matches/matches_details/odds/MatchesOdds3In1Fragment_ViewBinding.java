/*
 * Wires the views of a MatchesOdds3In1Fragment to its fields and clears them again. The
 * constructor looks up each required view by id, casts it into the matching target field, and
 * attaches click listeners to the three tab views. Those listeners all forward to
 * target.onViewClicked. unbind nulls the target's fields and removes those listeners, and it may
 * be called only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.odds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class MatchesOdds3In1Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private MatchesOdds3In1Fragment target;

  /**
   * Kept only so that unbind can detach this view's click listener. tv1x2View and goalLineView
   * serve the same purpose.
   */
  private View asiaHandicapView;

  private View tv1x2View;

  private View goalLineView;

  public MatchesOdds3In1Fragment_ViewBinding(final MatchesOdds3In1Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_asia_handicap, "field 'tvAsiaHandicap' and method 'onViewClicked'");
    target.tvAsiaHandicap = Utils.castView(view, R.id.tv_asia_handicap, "field 'tvAsiaHandicap'", TextView.class);
    asiaHandicapView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1x2, "field 'tv1x2' and method 'onViewClicked'");
    target.tv1x2 = Utils.castView(view, R.id.tv_1x2, "field 'tv1x2'", TextView.class);
    tv1x2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goal_line, "field 'tvGoalLine' and method 'onViewClicked'");
    target.tvGoalLine = Utils.castView(view, R.id.tv_goal_line, "field 'tvGoalLine'", TextView.class);
    goalLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only become fields and get no listeners. Like the tab views, the lookup fails at
    // bind time if an id is absent from the inflated layout or has a different view type.
    target.rvListData = Utils.findRequiredViewAsType(source, R.id.rv_list_data, "field 'rvListData'", RecyclerView.class);
    target.llEmptyListData = Utils.findRequiredViewAsType(source, R.id.ll_empty_list_data, "field 'llEmptyListData'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchesOdds3In1Fragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAsiaHandicap = null;
    target.tv1x2 = null;
    target.tvGoalLine = null;
    target.rvListData = null;
    target.llEmptyListData = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views stop
    // referencing the fragment.
    asiaHandicapView.setOnClickListener(null);
    asiaHandicapView = null;
    tv1x2View.setOnClickListener(null);
    tv1x2View = null;
    goalLineView.setOnClickListener(null);
    goalLineView = null;
  }
}
