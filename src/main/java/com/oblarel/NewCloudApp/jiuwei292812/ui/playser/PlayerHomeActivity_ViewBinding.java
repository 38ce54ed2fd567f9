/*
 * Binds the views of a player home screen to fields of a PlayerHomeActivity and sends clicks on
 * seven of them to that activity's single onViewClicked method. The constructor looks up each view
 * by id under a root view, stores it in the activity, and attaches a debounced click listener
 * where one is needed. Views that carry a listener are also kept in fields here, so that unbind
 * can detach them. Calling unbind once clears every field, releases the activity, and makes any
 * later unbind call fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.playser;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;

/**
 * Used through the Unbinder interface, so the holder only needs to keep it and call unbind when
 * the views go away.
 */
public class PlayerHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses null here to detect a second call.
   */
  private PlayerHomeActivity target;

  /**
   * Each field holds a view that got a click listener. Three of them (top-left, refresh,
   * publish-close) have no field on the activity, so these references are the only way unbind can
   * reach them.
   */
  private View ivQuestionView;
  private View tvFollowTypeView;
  private View flPublishMyTipsView;
  private View ivTopRightView;
  private View tvTopLeftView;
  private View tvRefreshView;
  private View ivPublishCloseView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public PlayerHomeActivity_ViewBinding(PlayerHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted descriptions are only used in the exception that ButterKnife's Utils throws when an
   * id is missing or the view has the wrong type; any such failure aborts the whole binding.
   */
  public PlayerHomeActivity_ViewBinding(final PlayerHomeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    View view;
    // For a view that is both a field and a click target, it is found once as a plain View, then
    // cast into the field, and the same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.font_top_right, "field 'ivQuestion' and method 'onViewClicked'");
    target.ivQuestion = Utils.castView(view, R.id.font_top_right, "field 'ivQuestion'", FontIconView.class);
    ivQuestionView = view;
    // The debouncing listener drops rapid repeat clicks. All seven listeners call the same
    // onViewClicked, so the activity must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", MyCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLv = Utils.findRequiredViewAsType(source, R.id.iv_lv, "field 'ivLv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow_type, "field 'tvFollowType' and method 'onViewClicked'");
    target.tvFollowType = Utils.castView(view, R.id.tv_follow_type, "field 'tvFollowType'", TextView.class);
    tvFollowTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tvWeekNum = Utils.findRequiredViewAsType(source, R.id.tv_week_num, "field 'tvWeekNum'", TextView.class);
    target.tvWeekRank = Utils.findRequiredViewAsType(source, R.id.tv_week_rank, "field 'tvWeekRank'", TextView.class);
    target.tvWeekWin = Utils.findRequiredViewAsType(source, R.id.tv_week_win, "field 'tvWeekWin'", TextView.class);
    target.tvWeekProfit = Utils.findRequiredViewAsType(source, R.id.tv_week_profit, "field 'tvWeekProfit'", TextView.class);
    target.tvMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_month_num, "field 'tvMonthNum'", TextView.class);
    target.tvMonthRank = Utils.findRequiredViewAsType(source, R.id.tv_month_rank, "field 'tvMonthRank'", TextView.class);
    target.tvMonthWin = Utils.findRequiredViewAsType(source, R.id.tv_month_win, "field 'tvMonthWin'", TextView.class);
    target.tvMonthProfit = Utils.findRequiredViewAsType(source, R.id.tv_month_profit, "field 'tvMonthProfit'", TextView.class);
    target.tvSeasonNum = Utils.findRequiredViewAsType(source, R.id.tv_season_num, "field 'tvSeasonNum'", TextView.class);
    target.tvSeasonRank = Utils.findRequiredViewAsType(source, R.id.tv_season_rank, "field 'tvSeasonRank'", TextView.class);
    target.tvSeasonWin = Utils.findRequiredViewAsType(source, R.id.tv_season_win, "field 'tvSeasonWin'", TextView.class);
    target.tvSeasonProfit = Utils.findRequiredViewAsType(source, R.id.tv_season_profit, "field 'tvSeasonProfit'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.ivWeek = Utils.findRequiredViewAsType(source, R.id.iv_week, "field 'ivWeek'", ImageView.class);
    target.ivMonth = Utils.findRequiredViewAsType(source, R.id.iv_month, "field 'ivMonth'", ImageView.class);
    target.ivSeason = Utils.findRequiredViewAsType(source, R.id.iv_season, "field 'ivSeason'", ImageView.class);
    target.ll_base_empty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'll_base_empty'", LinearLayout.class);
    target.ll_base_error = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'll_base_error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_publish_my_tips, "field 'flPublishMyTips' and method 'onViewClicked'");
    target.flPublishMyTips = Utils.castView(view, R.id.fl_publish_my_tips, "field 'flPublishMyTips'", FrameLayout.class);
    flPublishMyTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'iv_top_right' and method 'onViewClicked'");
    target.iv_top_right = Utils.castView(view, R.id.iv_top_right, "field 'iv_top_right'", ImageView.class);
    ivTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_base_top = Utils.findRequiredViewAsType(source, R.id.ll_base_top, "field 'll_base_top'", LinearLayoutCompat.class);
    // This view is looked up only to receive clicks; nothing is stored on the activity for it.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_publish_close, "method 'onViewClicked'");
    ivPublishCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any work, so a second unbind
    // call throws instead of clearing twice.
    PlayerHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each bound field to null drops the activity's references to the views, in the same
    // set the constructor filled.
    target.tvTitle = null;
    target.ivQuestion = null;
    target.ivIcon = null;
    target.tvName = null;
    target.ivLv = null;
    target.tvFollowType = null;
    target.ll_top = null;
    target.tvWeekNum = null;
    target.tvWeekRank = null;
    target.tvWeekWin = null;
    target.tvWeekProfit = null;
    target.tvMonthNum = null;
    target.tvMonthRank = null;
    target.tvMonthWin = null;
    target.tvMonthProfit = null;
    target.tvSeasonNum = null;
    target.tvSeasonRank = null;
    target.tvSeasonWin = null;
    target.tvSeasonProfit = null;
    target.rvData = null;
    target.tvFansNum = null;
    target.ivWeek = null;
    target.ivMonth = null;
    target.ivSeason = null;
    target.ll_base_empty = null;
    target.ll_base_error = null;
    target.flPublishMyTips = null;
    target.ivGif = null;
    target.iv_top_right = null;
    target.ll_base_top = null;

    // Each anonymous listener holds the activity as target. Removing the listeners breaks that
    // link from the views, and nulling the fields drops this object's own hold on the views.
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    tvFollowTypeView.setOnClickListener(null);
    tvFollowTypeView = null;
    flPublishMyTipsView.setOnClickListener(null);
    flPublishMyTipsView = null;
    ivTopRightView.setOnClickListener(null);
    ivTopRightView = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    ivPublishCloseView.setOnClickListener(null);
    ivPublishCloseView = null;
  }
}
