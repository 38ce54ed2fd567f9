/*
 * Connects the activity to its layout through ButterKnife. It stores the two tab labels in the
 * activity's fields and routes clicks on four views (both tabs, back and search) to the same
 * onClick. unbind undoes all of this exactly once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.fifa;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class FiFaActivity_ViewBinding implements Unbinder {
  private FiFaActivity target;

  private View tvClubView;
  private View tvCountryView;
  private View tvTopLeftView;
  private View fontSearchView;

  /**
   * Uses the window's decor view as the root, so every view id is looked up across the whole
   * activity layout.
   */
  public FiFaActivity_ViewBinding(FiFaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FiFaActivity_ViewBinding(final FiFaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a TextView. A layout change that drops or retypes a tab fails here at bind time.
    view = Utils.findRequiredView(source, R.id.tv_club, "field 'tvClub' and method 'onClick'");
    target.tvClub = Utils.castView(view, R.id.tv_club, "field 'tvClub'", TextView.class);
    tvClubView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap cannot run onClick
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onClick'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    tvCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and search are only wired for clicks. The activity has no field for them, so only this
    // class keeps their references.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.font_search, "method 'onClick'");
    fontSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FiFaActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClub = null;
    target.tvCountry = null;

    // Clearing the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    tvClubView.setOnClickListener(null);
    tvClubView = null;
    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
    fontSearchView.setOnClickListener(null);
    fontSearchView = null;
  }
}
