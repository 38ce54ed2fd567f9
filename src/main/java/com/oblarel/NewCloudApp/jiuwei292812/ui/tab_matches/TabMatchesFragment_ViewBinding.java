/*
 * Connects TabMatchesFragment to its layout: the constructor looks up six views in source, stores
 * the four tab labels in the fragment's fields, and routes clicks on all six to onViewClicked.
 * Each clicked view is also kept in a field here so that unbind can detach its listener. unbind
 * clears both the fragment's fields and these fields, and may only run once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class TabMatchesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is the state that the second-call check tests.
   */
  private TabMatchesFragment target;

  private View view7f0805fc;

  private View view7f0805f4;

  private View view7f0805e5;

  private View view7f0805f1;

  private View view7f080781;

  private View view7f080795;

  public TabMatchesFragment_ViewBinding(final TabMatchesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and the description string is
    // used in that error.
    view = Utils.findRequiredView(source, R.id.tv_in_play, "field 'tvInPlay' and method 'onViewClicked'");
    target.tvInPlay = Utils.castView(view, R.id.tv_in_play, "field 'tvInPlay'", TextView.class);
    view7f0805fc = view;
    // A debounced listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_will, "field 'tvWill' and method 'onViewClicked'");
    target.tvWill = Utils.castView(view, R.id.tv_will, "field 'tvWill'", TextView.class);
    view7f0805f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ended, "field 'tvEnded' and method 'onViewClicked'");
    target.tvEnded = Utils.castView(view, R.id.tv_ended, "field 'tvEnded'", TextView.class);
    view7f0805e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_followed, "field 'tvFollowed' and method 'onViewClicked'");
    target.tvFollowed = Utils.castView(view, R.id.tv_followed, "field 'tvFollowed'", TextView.class);
    view7f0805f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_filter and iv_matches_set have no field in the fragment; only their click listener is
    // bound, and the view is held here.
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClicked'");
    view7f080781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_matches_set, "method 'onViewClicked'");
    view7f080795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabMatchesFragment target = this.target;
    // A second unbind throws instead of failing on the views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the fragment from holding views from a layout that is being destroyed.
    target.tvInPlay = null;
    target.tvWill = null;
    target.tvEnded = null;
    target.tvFollowed = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // back into the fragment.
    view7f0805fc.setOnClickListener(null);
    view7f0805fc = null;
    view7f0805f4.setOnClickListener(null);
    view7f0805f4 = null;
    view7f0805e5.setOnClickListener(null);
    view7f0805e5 = null;
    view7f0805f1.setOnClickListener(null);
    view7f0805f1 = null;
    view7f080781.setOnClickListener(null);
    view7f080781 = null;
    view7f080795.setOnClickListener(null);
    view7f080795 = null;
  }
}
