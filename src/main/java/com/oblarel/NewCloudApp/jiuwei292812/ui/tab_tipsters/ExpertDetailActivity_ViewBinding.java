/*
 * Binds the expert detail screen's views into fields of ExpertDetailActivity by resource id, and
 * sends clicks on nine of those views to the activity's one onViewClicked method. The constructor
 * does all lookups at once, and unbind undoes them. Each lookup is required: a missing id or a
 * view of another class makes the Utils call throw, and the quoted text names the field in the
 * error message. The views that get listeners are also kept in private fields, so unbind can
 * detach the listeners later. A binding can be cleared only once, and the target field being null
 * marks that it has been cleared.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;

public class ExpertDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind. A null here is how a second unbind
   * call is detected and rejected.
   */
  private ExpertDetailActivity target;

  /**
   * Keeps the font_top_right view only so unbind can remove its click listener. The other private
   * View fields below follow the same pattern, one for each clickable id.
   */
  private View fontQuestionView;

  private View tvFollowTypeView;

  private View tvTodayPayTypeView;

  private View tvNextPayTypeView;

  private View llPayTypeView;

  private View tvAddView;

  private View fontUpDownView;

  private View ivTopRightView;

  /**
   * The tv_top_left view has no field on the activity, so this reference is the only handle this
   * class has for clearing that view's listener.
   */
  private View tvTopLeftView;

  /**
   * Uses the window's decor view as the search root, so every bound id must already be in the
   * window's hierarchy when this runs. Otherwise the first missing id throws.
   */
  public ExpertDetailActivity_ViewBinding(ExpertDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in layout-independent order, and no step depends on an earlier one. The anonymous
   * listeners capture the final target, so they keep a reference to the activity until unbind
   * detaches them.
   */
  public ExpertDetailActivity_ViewBinding(final ExpertDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    // A single local is reused for each clickable view, taking the untyped result of
    // findRequiredView before it is cast and stored.
    View view;
    // Clickable ids use findRequiredView then castView, instead of findRequiredViewAsType. This
    // keeps the untyped View so it can be stored for unbind and given a listener, while the typed
    // cast still goes into the activity's field.
    view = Utils.findRequiredView(source, R.id.font_top_right, "field 'fontQuestion' and method 'onViewClicked'");
    target.fontQuestion = Utils.castView(view, R.id.font_top_right, "field 'fontQuestion'", FontIconView.class);
    fontQuestionView = view;
    // A DebouncingOnClickListener drops a click that arrives before its reset from the previous
    // click has run. A quick double tap therefore reaches onViewClicked once. All nine listeners
    // forward to the same method, which has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", MyCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSteeak = Utils.findRequiredViewAsType(source, R.id.tv_steeak, "field 'tvSteeak'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvLastProfit = Utils.findRequiredViewAsType(source, R.id.tv_last_profit, "field 'tvLastProfit'", TextView.class);
    // The follow button is bound the same way as the top-right icon: cast into the activity's
    // field, kept in tvFollowTypeView, and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_follow_type, "field 'tvFollowType' and method 'onViewClicked'");
    target.tvFollowType = Utils.castView(view, R.id.tv_follow_type, "field 'tvFollowType'", TextView.class);
    tvFollowTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFollowedNum = Utils.findRequiredViewAsType(source, R.id.tv_followed_num, "field 'tvFollowedNum'", TextView.class);
    target.tvTodayUnit = Utils.findRequiredViewAsType(source, R.id.tv_today_unit, "field 'tvTodayUnit'", TextView.class);
    target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today_pay_type, "field 'tvTodayPayType' and method 'onViewClicked'");
    target.tvTodayPayType = Utils.castView(view, R.id.tv_today_pay_type, "field 'tvTodayPayType'", TextView.class);
    tvTodayPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTodayPeriod = Utils.findRequiredViewAsType(source, R.id.tv_today_period, "field 'tvTodayPeriod'", TextView.class);
    target.tvTodayCoinsNum = Utils.findRequiredViewAsType(source, R.id.tv_today_coins_num, "field 'tvTodayCoinsNum'", TextView.class);
    target.tvTodayPlanPredict = Utils.findRequiredViewAsType(source, R.id.tv_today_plan_predict, "field 'tvTodayPlanPredict'", TextView.class);
    target.tvNextUnit = Utils.findRequiredViewAsType(source, R.id.tv_next_unit, "field 'tvNextUnit'", TextView.class);
    target.tvNextNum = Utils.findRequiredViewAsType(source, R.id.tv_next_num, "field 'tvNextNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_pay_type, "field 'tvNextPayType' and method 'onViewClicked'");
    target.tvNextPayType = Utils.castView(view, R.id.tv_next_pay_type, "field 'tvNextPayType'", TextView.class);
    tvNextPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNextPeriod = Utils.findRequiredViewAsType(source, R.id.tv_next_period, "field 'tvNextPeriod'", TextView.class);
    target.tvNextCoinsNum = Utils.findRequiredViewAsType(source, R.id.tv_next_coins_num, "field 'tvNextCoinsNum'", TextView.class);
    target.tvNextPlanPredict = Utils.findRequiredViewAsType(source, R.id.tv_next_plan_predict, "field 'tvNextPlanPredict'", TextView.class);
    // Plain RecyclerView binding with no click handling. Adapters and layout managers for the list
    // views are left to the activity.
    target.rvLast10Units = Utils.findRequiredViewAsType(source, R.id.rv_last_10_units, "field 'rvLast10Units'", RecyclerView.class);
    target.tvBottomNum = Utils.findRequiredViewAsType(source, R.id.tv_bottom_num, "field 'tvBottomNum'", TextView.class);
    target.tvButoomPayType = Utils.findRequiredViewAsType(source, R.id.tv_butoom_pay_type, "field 'tvButoomPayType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType' and method 'onViewClicked'");
    target.llPayType = Utils.castView(view, R.id.ll_pay_type, "field 'llPayType'", LinearLayoutCompat.class);
    llPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field llTodayData is bound from the id ll_toady_data. If either name is changed, the id
    // here must still match the one in the layout, or the lookup throws.
    target.llTodayData = Utils.findRequiredViewAsType(source, R.id.ll_toady_data, "field 'llTodayData'", LinearLayout.class);
    target.llNextData = Utils.findRequiredViewAsType(source, R.id.ll_next_data, "field 'llNextData'", LinearLayout.class);
    target.rvRoundState = Utils.findRequiredViewAsType(source, R.id.rv_round_state, "field 'rvRoundState'", RecyclerView.class);
    target.tvPredicted = Utils.findRequiredViewAsType(source, R.id.tv_predicted, "field 'tvPredicted'", TextView.class);
    target.llTodayLossRefund = Utils.findRequiredViewAsType(source, R.id.ll_today_loss_refund, "field 'llTodayLossRefund'", LinearLayout.class);
    target.llNextLossRefund = Utils.findRequiredViewAsType(source, R.id.ll_next_loss_refund, "field 'llNextLossRefund'", LinearLayout.class);
    // Bound without a class check, because the activity's field only needs a View. Any widget type
    // in the layout is accepted.
    target.viewTodayLossRefund = Utils.findRequiredView(source, R.id.view_today_loss_refund, "field 'viewTodayLossRefund'");
    target.viewNextLossRefund = Utils.findRequiredView(source, R.id.view_next_loss_refund, "field 'viewNextLossRefund'");
    // The field rlBootom comes from R.id.rl_bottom and must be a RelativeLayout. If the layout
    // uses another container type, castView throws.
    target.rlBootom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBootom'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivLeaderPhoto = Utils.findRequiredViewAsType(source, R.id.iv_leader_photo, "field 'ivLeaderPhoto'", MyCircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpertDes = Utils.findRequiredViewAsType(source, R.id.tv_expert_des, "field 'tvExpertDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.font_up_down, "field 'fontUpDown' and method 'onViewClicked'");
    target.fontUpDown = Utils.castView(view, R.id.font_up_down, "field 'fontUpDown'", FontIconView.class);
    fontUpDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMembersList = Utils.findRequiredViewAsType(source, R.id.rv_members_list, "field 'rvMembersList'", RecyclerView.class);
    target.rvTodayMatchList = Utils.findRequiredViewAsType(source, R.id.rv_today_match_list, "field 'rvTodayMatchList'", RecyclerView.class);
    target.rvNextMatchList = Utils.findRequiredViewAsType(source, R.id.rv_next_match_list, "field 'rvNextMatchList'", RecyclerView.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    // The field rvBaseTop is bound from R.id.rl_base_top as a RelativeLayout, not a RecyclerView.
    target.rvBaseTop = Utils.findRequiredViewAsType(source, R.id.rl_base_top, "field 'rvBaseTop'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Here the description text uses the field name iv_top_right as written. A failure message
    // will quote that name.
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'iv_top_right' and method 'onViewClicked'");
    target.iv_top_right = Utils.castView(view, R.id.iv_top_right, "field 'iv_top_right'", ImageView.class);
    ivTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached for tv_top_left. The activity gets no field for it, and the
    // description mentions the method alone.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled. The field clearing below still
    // works, and any later unbind sees null and throws IllegalStateException.
    ExpertDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every bound field drops the activity's references into the view tree. Any use of
    // these fields after unbind sees null.
    target.tvTitle = null;
    target.fontQuestion = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvSteeak = null;
    target.tvProfit = null;
    target.tvLastProfit = null;
    target.tvFollowType = null;
    target.tvFollowedNum = null;
    target.tvTodayUnit = null;
    target.tvTodayNum = null;
    target.tvTodayPayType = null;
    target.tvTodayPeriod = null;
    target.tvTodayCoinsNum = null;
    target.tvTodayPlanPredict = null;
    target.tvNextUnit = null;
    target.tvNextNum = null;
    target.tvNextPayType = null;
    target.tvNextPeriod = null;
    target.tvNextCoinsNum = null;
    target.tvNextPlanPredict = null;
    target.rvLast10Units = null;
    target.tvBottomNum = null;
    target.tvButoomPayType = null;
    target.tvPrice = null;
    target.llPayType = null;
    target.llTodayData = null;
    target.llNextData = null;
    target.rvRoundState = null;
    target.tvPredicted = null;
    target.llTodayLossRefund = null;
    target.llNextLossRefund = null;
    target.viewTodayLossRefund = null;
    target.viewNextLossRefund = null;
    target.rlBootom = null;
    target.tvNum = null;
    target.ivLeaderPhoto = null;
    target.tvAdd = null;
    target.tvExpertDes = null;
    target.fontUpDown = null;
    target.rvMembersList = null;
    target.rvTodayMatchList = null;
    target.rvNextMatchList = null;
    target.llBaseEmpty = null;
    target.rvBaseTop = null;
    target.scrollView = null;
    target.iv_top_right = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would still
    // hold an anonymous listener that points at the activity. All nine clickable views are
    // cleared, including tv_top_left, which has no activity field.
    fontQuestionView.setOnClickListener(null);
    fontQuestionView = null;
    tvFollowTypeView.setOnClickListener(null);
    tvFollowTypeView = null;
    tvTodayPayTypeView.setOnClickListener(null);
    tvTodayPayTypeView = null;
    tvNextPayTypeView.setOnClickListener(null);
    tvNextPayTypeView = null;
    llPayTypeView.setOnClickListener(null);
    llPayTypeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    fontUpDownView.setOnClickListener(null);
    fontUpDownView = null;
    ivTopRightView.setOnClickListener(null);
    ivTopRightView = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
  }
}
