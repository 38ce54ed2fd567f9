/*
 * Connects TabAiTipsFragment to its inflated view. It binds the today label, the star and VIP
 * containers and their labels into the fragment's fields. Clicks on the today label, the two
 * containers, the back view and the contact view all go to the single onViewClicked, which tells
 * them apart by id. unbind clears every field and listener it set and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class TabAiTipsFragment_ViewBinding implements Unbinder {
  private TabAiTipsFragment target;

  private View tvTodayTipsView;
  private View llStarView;
  private View llVipTipsView;
  private View fontBackView;
  private View ivTopRightView;

  /**
   * source is the fragment's view root; every lookup searches under it and fails with the given
   * description when an id is absent.
   */
  public TabAiTipsFragment_ViewBinding(final TabAiTipsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_today_tips, "field 'tvTodayTips' and method 'onViewClicked'");
    target.tvTodayTips = Utils.castView(view, R.id.tv_today_tips, "field 'tvTodayTips'", TextView.class);
    tvTodayTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The star label is bound only as a field and gets no listener here; the click handler sits on
    // the ll_star container.
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_star, "field 'llStar' and method 'onViewClicked'");
    target.llStar = Utils.castView(view, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    llStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same holds for the VIP label, whose container ll_vip_tips carries the listener.
    target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_tips, "field 'llVipTips' and method 'onViewClicked'");
    target.llVipTips = Utils.castView(view, R.id.ll_vip_tips, "field 'llVipTips'", LinearLayout.class);
    llVipTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.font_back, "method 'onViewClicked'");
    fontBackView = view;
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
    TabAiTipsFragment target = this.target;
    // A second unbind fails here rather than touching the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields makes tvTodayTips null again, which toViewTips treats as views not
    // bound.
    target.tvTodayTips = null;
    target.tvStar = null;
    target.llStar = null;
    target.tvVipTips = null;
    target.llVipTips = null;

    // Listeners are dropped so the views stop referencing the fragment.
    tvTodayTipsView.setOnClickListener(null);
    tvTodayTipsView = null;
    llStarView.setOnClickListener(null);
    llStarView = null;
    llVipTipsView.setOnClickListener(null);
    llVipTipsView = null;
    fontBackView.setOnClickListener(null);
    fontBackView = null;
    ivTopRightView.setOnClickListener(null);
    ivTopRightView = null;
  }
}
