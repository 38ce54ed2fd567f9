/*
 * Wires a PlayerTipActivity to its layout. The constructor finds each required view under a root
 * view, stores it in the activity's fields, and attaches debounced click listeners that all
 * forward to the activity's onViewClicked. unbind reverses this work and may run only once,
 * because a second call throws. The one-argument constructor uses the window's decor view as the
 * root, so the content view must be set before binding. Five clickable views are kept in private
 * fields so that unbind can later detach their listeners.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.playser;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;

public class PlayerTipActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PlayerTipActivity target;

  /**
   * These five views are kept only so unbind can remove their click listeners. The activity has no
   * fields for tv_top_left, ll_user and ll_home_guest, so these references are the only handles on
   * them.
   */
  private View topRightView;
  private View publishTipView;
  private View topLeftView;
  private View llUserView;
  private View llHomeGuestView;

  public PlayerTipActivity_ViewBinding(PlayerTipActivity target) {
    // Uses the decor view, so lookups search the whole window. If the layout has not been inflated
    // yet, findRequiredView throws because the ids are absent.
    this(target, target.getWindow().getDecorView());
  }

  public PlayerTipActivity_ViewBinding(final PlayerTipActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    // This view is both a field and a click target. It is found once as a plain View, then cast
    // for the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'iv_top_right' and method 'onViewClicked'");
    target.iv_top_right = Utils.castView(view, R.id.iv_top_right, "field 'iv_top_right'", ImageView.class);
    topRightView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, and the activity tells them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", MyCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", TextView.class);
    target.tvPointsNum = Utils.findRequiredViewAsType(source, R.id.tv_points_num, "field 'tvPointsNum'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvHalf1 = Utils.findRequiredViewAsType(source, R.id.tv_half_1, "field 'tvHalf1'", TextView.class);
    target.tvHalf2 = Utils.findRequiredViewAsType(source, R.id.tv_half_2, "field 'tvHalf2'", TextView.class);
    target.tvFull1 = Utils.findRequiredViewAsType(source, R.id.tv_full_1, "field 'tvFull1'", TextView.class);
    target.tvFull2 = Utils.findRequiredViewAsType(source, R.id.tv_full_2, "field 'tvFull2'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_tip, "field 'tvPublishTip' and method 'onViewClicked'");
    target.tvPublishTip = Utils.castView(view, R.id.tv_publish_tip, "field 'tvPublishTip'", TextView.class);
    publishTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_base_top = Utils.findRequiredViewAsType(source, R.id.rl_base_top, "field 'rl_base_top'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Only a listener is bound here, with no activity field. The local reference is stored so that
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_guest, "method 'onViewClicked'");
    llHomeGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayerTipActivity target = this.target;
    // A second unbind stops here, before it reaches listener references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.iv_top_right = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvHomeName = null;
    target.tvGuestName = null;
    target.tvLeagueName = null;
    target.tvTime = null;
    target.tv1 = null;
    target.tvCoins = null;
    target.tvPointsNum = null;
    target.ivType = null;
    target.tvHalf1 = null;
    target.tvHalf2 = null;
    target.tvFull1 = null;
    target.tvFull2 = null;
    target.tvDes = null;
    target.tvPublishTip = null;
    target.rl_base_top = null;
    target.scrollView = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the screen
    // no longer reaches the activity through the anonymous listener.
    topRightView.setOnClickListener(null);
    topRightView = null;
    publishTipView.setOnClickListener(null);
    publishTipView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    llHomeGuestView.setOnClickListener(null);
    llHomeGuestView = null;
  }
}
