/*
 * Connects UnitsPublishActivity's view fields to the views with matching ids under a root view.
 * Clicks on the filter icon, the back button and the retry button are routed to the activity's
 * onClick. The constructor fills the fields and listeners; unbind reverses this once, and a second
 * call throws.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class UnitsPublishActivity_ViewBinding implements Unbinder {
  private UnitsPublishActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View viewIvTopRight;

  private View viewTvTopLeft;

  private View viewTvRefresh;

  /**
   * When only the activity is given, its window's decor view is the root searched for the views.
   */
  public UnitsPublishActivity_ViewBinding(UnitsPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnitsPublishActivity_ViewBinding(final UnitsPublishActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // findRequiredView fails fast if the id is absent from the layout, and the description names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onClick'");
    target.ivTopRight = Utils.castView(view, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    viewIvTopRight = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not open two filter screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    viewTvTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    viewTvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnitsPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.tvTopTitle = null;
    target.ivTopRight = null;
    target.rvData = null;
    target.llBaseEmpty = null;
    target.llBaseError = null;
    target.refresh = null;

    // Listeners are removed so the views no longer hold on to the activity.
    viewIvTopRight.setOnClickListener(null);
    viewIvTopRight = null;
    viewTvTopLeft.setOnClickListener(null);
    viewTvTopLeft = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
  }
}
