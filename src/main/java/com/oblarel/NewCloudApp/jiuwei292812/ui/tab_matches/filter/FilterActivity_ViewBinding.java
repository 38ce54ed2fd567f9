/*
 * Wires FilterActivity to its views. It finds the two tab headers, the back button and the search
 * icon under the given root, and assigns the headers to the activity's fields. Every one of these
 * four views gets a debouncing listener that forwards its clicks to onViewClicked. unbind reverses
 * this by clearing the fields and listeners, and it may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.filter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  private View tvLeaguesView;
  private View tvCountryView;
  private View tvTopLeftView;
  private View fontSearchView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is missing from the layout; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_leagues, "field 'tvLeagues' and method 'onViewClicked'");
    target.tvLeagues = Utils.castView(view, R.id.tv_leagues, "field 'tvLeagues'", TextView.class);
    tvLeaguesView = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    tvCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.font_search, "method 'onViewClicked'");
    fontSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // Because the first call sets target to null, any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeagues = null;
    target.tvCountry = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    tvLeaguesView.setOnClickListener(null);
    tvLeaguesView = null;
    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
    fontSearchView.setOnClickListener(null);
    fontSearchView = null;
  }
}
