/*
 * Binds the account tab fragment's layout views to its fields and sends clicks from twelve of
 * those views to the fragment's single onViewClicked handler. The constructor does all lookups
 * against the given root view. It writes eighteen views into the fragment's fields and keeps each
 * clickable view in a private field of this class. unbind reverses both steps. It must be called
 * at most once per binding, and the target field doubles as the flag that records whether that has
 * happened.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;

public class TabAccountFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set by the constructor and cleared first thing in unbind, so a
   * null value means the bindings were already released.
   */
  private TabAccountFragment target;

  /**
   * Each private View field holds one clickable view only so unbind can detach its listener. Some
   * of them (msgView, rlMeVipImgView, tvDepositView and the four rl* views) have no matching field
   * on the fragment, so this class holds the only reference.
   */
  private View ivSubView;

  private View llLoginView;

  private View llUnLoginView;

  private View tvChenckTypeView;

  private View tvVerifyTextView;

  private View msgView;

  private View rlMeVipImgView;

  private View tvDepositView;

  private View rlPointsView;

  private View rlCoinsView;

  private View rlFollowerView;

  private View rlFansView;

  /**
   * source is the root of the inflated layout. Every id looked up below must exist in it with the
   * expected type, otherwise ButterKnife's Utils throws IllegalStateException and the binding
   * fails part way, with earlier fields already set.
   */
  public TabAccountFragment_ViewBinding(final TabAccountFragment target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is missing or has
    // the wrong type. It names both the field and the click method bound to this view.
    view = Utils.findRequiredView(source, R.id.iv_sub, "field 'ivSub' and method 'onViewClicked'");
    target.ivSub = Utils.castView(view, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    ivSubView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a fast double tap reaches onViewClicked once. Every clickable view forwards to
    // the same method, which must tell the source apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored on the fragment and get no click handling.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", MyCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_un_login, "field 'llUnLogin' and method 'onViewClicked'");
    target.llUnLogin = Utils.castView(view, R.id.ll_un_login, "field 'llUnLogin'", LinearLayout.class);
    llUnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPointsNum = Utils.findRequiredViewAsType(source, R.id.tv_points_num, "field 'tvPointsNum'", TextView.class);
    target.tvCoinsNum = Utils.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'tvCoinsNum'", TextView.class);
    target.tvFollowersNum = Utils.findRequiredViewAsType(source, R.id.tv_followers_num, "field 'tvFollowersNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.llDes = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'llDes'", LinearLayout.class);
    target.tv_myCoins_num = Utils.findRequiredViewAsType(source, R.id.tv_myCoins_num, "field 'tv_myCoins_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chenck_type, "field 'tvChenckType' and method 'onViewClicked'");
    target.tvChenckType = Utils.castView(view, R.id.tv_chenck_type, "field 'tvChenckType'", TextView.class);
    tvChenckTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_text, "field 'tvVerifyText' and method 'onViewClicked'");
    target.tvVerifyText = Utils.castView(view, R.id.tv_verify_text, "field 'tvVerifyText'", TextView.class);
    tvVerifyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLv = Utils.findRequiredViewAsType(source, R.id.iv_lv, "field 'ivLv'", ImageView.class);
    target.ivMsgRed = Utils.findRequiredViewAsType(source, R.id.iv_msg_red, "field 'ivMsgRed'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.iv_my_vip_img = Utils.findRequiredViewAsType(source, R.id.iv_my_vip_img, "field 'iv_my_vip_img'", ImageView.class);
    // This view and the six after it are bound for clicks alone. Only the id lookup is done, with
    // no cast, because nothing on the fragment stores them.
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_vip_img, "method 'onViewClicked'");
    rlMeVipImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit, "method 'onViewClicked'");
    tvDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_points, "method 'onViewClicked'");
    rlPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coins, "method 'onViewClicked'");
    rlCoinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follower, "method 'onViewClicked'");
    rlFollowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fans, "method 'onViewClicked'");
    rlFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that, even if a later step throws, the binding already counts as
    // released.
    this.target = null;

    // Nulling the eighteen fields leaves the fragment with no references into the old view
    // hierarchy, so its views can be collected while the fragment object lives on.
    target.ivSub = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvVipTime = null;
    target.llLogin = null;
    target.llUnLogin = null;
    target.tvPointsNum = null;
    target.tvCoinsNum = null;
    target.tvFollowersNum = null;
    target.tvFansNum = null;
    target.llDes = null;
    target.tv_myCoins_num = null;
    target.tvChenckType = null;
    target.tvVerifyText = null;
    target.ivLv = null;
    target.ivMsgRed = null;
    target.rvList = null;
    target.iv_my_vip_img = null;

    // Each listener is an anonymous class that captures the fragment. Removing it stops the views
    // from keeping the fragment reachable and stops late clicks from reaching a fragment whose
    // fields are now null.
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    llUnLoginView.setOnClickListener(null);
    llUnLoginView = null;
    tvChenckTypeView.setOnClickListener(null);
    tvChenckTypeView = null;
    tvVerifyTextView.setOnClickListener(null);
    tvVerifyTextView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    rlMeVipImgView.setOnClickListener(null);
    rlMeVipImgView = null;
    tvDepositView.setOnClickListener(null);
    tvDepositView = null;
    rlPointsView.setOnClickListener(null);
    rlPointsView = null;
    rlCoinsView.setOnClickListener(null);
    rlCoinsView = null;
    rlFollowerView.setOnClickListener(null);
    rlFollowerView = null;
    rlFansView.setOnClickListener(null);
    rlFansView = null;
  }
}
