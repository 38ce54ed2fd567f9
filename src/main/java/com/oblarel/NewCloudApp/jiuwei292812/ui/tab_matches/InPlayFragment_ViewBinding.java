/*
 * Construction looks up eleven views under the fragment's root and stores them in the fragment. It
 * attaches six debounced listeners, on tv_refresh, iv_1 to iv_4 and iv_clear, each forwarding the
 * clicked view to the one onViewClicked(View). Because every click lands in that method, it has to
 * branch on the view id. unbind() must come after construction and works only once: it nulls the
 * eleven fields, then detaches the six listeners through the private View fields.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches;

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

/**
 * Binds InPlayFragment's list, error and empty blocks, the four quick filters with their
 * description bar, and routes their clicks to onViewClicked.
 */
public class InPlayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); once it is null, a second unbind() is refused.
   */
  private InPlayFragment target;

  /**
   * The six View fields hold the clickable views so unbind() can detach them; iv_clear is
   * reachable only through the last one.
   */
  private View view2131231837;

  private View view2131231201;

  private View view2131231202;

  private View view2131231203;

  private View view2131231204;

  private View view2131231205;

  public InPlayFragment_ViewBinding(final InPlayFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field name if the id is
    // missing or the view is of another type, so layout and fields must stay in step.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rvInPlay = Utils.findRequiredViewAsType(source, R.id.rv_in_play, "field 'rvInPlay'", RecyclerView.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    // tv_refresh serves both as the tvRefresh field and as a click source, so it is looked up
    // untyped and cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    view2131231837 = view;
    // The listener captures the final target; the library's debouncing ignores a click that
    // arrives before its main-thread re-enable has run, and that state is shared by all such
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    target.llDes = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'llDes'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // iv_1 to iv_4 repeat the same pattern: each is stored in iv1 to iv4 and wired to the same
    // handler as tv_refresh.
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
    view2131231204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_clear gets a listener only; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InPlayFragment target = this.target;
    // The first unbind() nulls this.target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed, so the clickable views are reached
    // through this binding's own fields rather than through target.iv1 and the others.
    target.refresh = null;
    target.rvInPlay = null;
    target.llBaseError = null;
    target.tvRefresh = null;
    target.llBaseEmpty = null;
    target.llDes = null;
    target.tvDes = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;

    // Removing each listener drops the view's hold on the captured fragment; the field is then
    // nulled so the binding keeps no view.
    view2131231837.setOnClickListener(null);
    view2131231837 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
  }
}
