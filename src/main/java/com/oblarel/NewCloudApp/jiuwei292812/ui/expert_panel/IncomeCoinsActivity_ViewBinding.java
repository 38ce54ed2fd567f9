/*
 * Binds IncomeCoinsActivity's annotated fields to views in its layout and sends clicks from the
 * top-right text, the ll_2 row and the top-left back view to its onClick. Binding happens once in
 * the constructor, and unbind clears both the fields and the click listeners. Calling unbind a
 * second time throws, because the target reference is set to null on the first call.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class IncomeCoinsActivity_ViewBinding implements Unbinder {
  private IncomeCoinsActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners later.
   */
  private View fontTopRightView;

  private View ll2View;

  private View tvTopLeftView;

  /**
   * Uses the window's decor view as the root, so every bound id must be found somewhere in the
   * activity's window.
   */
  public IncomeCoinsActivity_ViewBinding(IncomeCoinsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeCoinsActivity_ViewBinding(final IncomeCoinsActivity target, View source) {
    this.target = target;

    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.font_top_right, "field 'tvTopRight' and method 'onClick'");
    target.tvTopRight = Utils.castView(view, R.id.font_top_right, "field 'tvTopRight'", TextView.class);
    fontTopRightView = view;
    // ButterKnife's DebouncingOnClickListener passes a click to target.onClick and drops extra
    // clicks that come in too quickly after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCoins1 = Utils.findRequiredViewAsType(source, R.id.tv_coins1, "field 'tvCoins1'", TextView.class);
    target.tvCoins2 = Utils.findRequiredViewAsType(source, R.id.tv_coins2, "field 'tvCoins2'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onClick'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeCoinsActivity target = this.target;
    // The target is set to null before the fields are cleared, so a second unbind fails here at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.tvCoins1 = null;
    target.tvCoins2 = null;
    target.rvList = null;
    target.llBaseEmpty = null;
    target.ll2 = null;

    // Removing the listeners means the cleared views no longer hold a reference back to the
    // activity through target.onClick.
    fontTopRightView.setOnClickListener(null);
    fontTopRightView = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
  }
}
