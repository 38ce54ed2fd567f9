/*
 * Connects MemberTipsDetailsActivity to its layout. The constructor looks up each annotated view
 * under a source view and casts it into the activity's field. For the six clickable views, it also
 * installs a debouncing listener that forwards to target.onClick. Those six views are also kept in
 * private fields, so that unbind can detach their listeners after it clears every view field on
 * the activity. An instance can be unbound only once; a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;

public class MemberTipsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, where being null means the bindings are already
   * gone.
   */
  private MemberTipsDetailsActivity target;

  /**
   * Each of these six fields holds one clickable view, set only in the constructor, so that unbind
   * can remove its listener even when the activity has no field for that view.
   */
  private View view7f0804dc;

  private View view7f080237;

  private View view7f080161;

  private View view7f080451;

  private View view7f0804ea;

  private View view7f08023b;

  public MemberTipsDetailsActivity_ViewBinding(MemberTipsDetailsActivity target) {
    // The whole window decor view is searched, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MemberTipsDetailsActivity_ViewBinding(final MemberTipsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", MyCircleImageView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // object ends up in the activity field and in the listener field.
    view = Utils.findRequiredView(source, R.id.tv_member_name, "field 'tvMemberName' and method 'onClick'");
    target.tvMemberName = Utils.castView(view, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    view7f0804dc = view;
    // The debouncing listener drops clicks that arrive in quick succession and passes the rest to
    // the activity's shared onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLeagueIcon = Utils.findRequiredViewAsType(source, R.id.iv_league_icon, "field 'ivLeagueIcon'", ImageView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvLeagueTime = Utils.findRequiredViewAsType(source, R.id.tv_league_time, "field 'tvLeagueTime'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.ivHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_icon, "field 'ivHomeIcon'", ImageView.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
    target.ivGuestIcon = Utils.findRequiredViewAsType(source, R.id.iv_guest_icon, "field 'ivGuestIcon'", ImageView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_guest, "field 'llHomeGuest' and method 'onClick'");
    target.llHomeGuest = Utils.castView(view, R.id.ll_home_guest, "field 'llHomeGuest'", LinearLayoutCompat.class);
    view7f080237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvNowDes = Utils.findRequiredViewAsType(source, R.id.tv_now_des, "field 'tvNowDes'", TextView.class);
    target.tvAnalysisDes = Utils.findRequiredViewAsType(source, R.id.tv_analysis_des, "field 'tvAnalysisDes'", TextView.class);
    target.ll_tips_analysis = Utils.findRequiredViewAsType(source, R.id.ll_tips_analysis, "field 'll_tips_analysis'", LinearLayoutCompat.class);
    // font_home, tv_create_new_unit, tv_my_group and ll_league have no activity field, so only
    // their listener fields refer to them.
    view = Utils.findRequiredView(source, R.id.font_home, "method 'onClick'");
    view7f080161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_new_unit, "method 'onClick'");
    view7f080451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_group, "method 'onClick'");
    view7f0804ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_league, "method 'onClick'");
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberTipsDetailsActivity target = this.target;
    // A second unbind fails here, before it can reach listener fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later unbind call hits the guard above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout.
    target.tvTopTitle = null;
    target.ivPhoto = null;
    target.tvMemberName = null;
    target.ivLeagueIcon = null;
    target.tvLeagueName = null;
    target.tvLeagueTime = null;
    target.tvHomeName = null;
    target.ivHomeIcon = null;
    target.tvVs = null;
    target.ivGuestIcon = null;
    target.tvGuestName = null;
    target.llHomeGuest = null;
    target.tvType = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvNowDes = null;
    target.tvAnalysisDes = null;
    target.ll_tips_analysis = null;

    // Each listener is removed before its field is nulled, so a click after unbind can no longer
    // reach target.onClick.
    view7f0804dc.setOnClickListener(null);
    view7f0804dc = null;
    view7f080237.setOnClickListener(null);
    view7f080237 = null;
    view7f080161.setOnClickListener(null);
    view7f080161 = null;
    view7f080451.setOnClickListener(null);
    view7f080451 = null;
    view7f0804ea.setOnClickListener(null);
    view7f0804ea = null;
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
  }
}
