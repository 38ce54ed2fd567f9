/*
 * Connects the activity's annotated fields and its onClick handler to the views in its layout, and
 * undoes that link on unbind. The constructor looks up each required view by id, stores it in the
 * activity field, and for clickable ids attaches a debounced listener that forwards to
 * target.onClick. The clickable views are also kept in this class, so unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.MyMaskImageView;
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;

public class GroupMemberDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private GroupMemberDetailsActivity target;

  /**
   * These hold the clickable views so their listeners can be removed in unbind. tv_top_left has no
   * field in the activity and is reachable only through topLeftView.
   */
  private View topRightView;
  private View tvRefuse;
  private View tvAgree;
  private View llGroup;
  private View tvAll;
  private View tvReleased;
  private View topLeftView;

  public GroupMemberDetailsActivity_ViewBinding(GroupMemberDetailsActivity target) {
    // Uses the window's decor view as the root for looking up every id.
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberDetailsActivity_ViewBinding(final GroupMemberDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and puts
    // the quoted description in the message.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.font_top_right, "field 'tvTopRight' and method 'onClick'");
    target.tvTopRight = Utils.castView(view, R.id.font_top_right, "field 'tvTopRight'", TextView.class);
    topRightView = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeated clicks before calling
    // doClick, which forwards the view to the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", MyCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onClick'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.ivGroupIcon = Utils.findRequiredViewAsType(source, R.id.iv_group_icon, "field 'ivGroupIcon'", MyCircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_group, "field 'llGroup' and method 'onClick'");
    target.llGroup = Utils.castView(view, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    llGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvGroups = Utils.findRequiredViewAsType(source, R.id.tv_groups, "field 'tvGroups'", TextView.class);
    target.tvFollwers = Utils.findRequiredViewAsType(source, R.id.tv_follwers, "field 'tvFollwers'", TextView.class);
    target.rvTopData = Utils.findRequiredViewAsType(source, R.id.rv_top_data, "field 'rvTopData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_released, "field 'tvReleased' and method 'onClick'");
    target.tvReleased = Utils.castView(view, R.id.tv_released, "field 'tvReleased'", TextView.class);
    tvReleased = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvListData = Utils.findRequiredViewAsType(source, R.id.rv_list_data, "field 'rvListData'", RecyclerView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", MyMaskImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // This id is bound only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupMemberDetailsActivity target = this.target;
    // Calling unbind a second time fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above catches any later call.
    this.target = null;

    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvLeader = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.tvGroupNum = null;
    target.tvGroupName = null;
    target.ivGroupIcon = null;
    target.llGroup = null;
    target.tvDays = null;
    target.tvGroups = null;
    target.tvFollwers = null;
    target.rvTopData = null;
    target.tvAll = null;
    target.tvReleased = null;
    target.rvListData = null;
    target.ivTopBg = null;
    target.llEmpty = null;

    // The listeners are removed because each one captures the activity, and the stored views are
    // then released.
    topRightView.setOnClickListener(null);
    topRightView = null;
    tvRefuse.setOnClickListener(null);
    tvRefuse = null;
    tvAgree.setOnClickListener(null);
    tvAgree = null;
    llGroup.setOnClickListener(null);
    llGroup = null;
    tvAll.setOnClickListener(null);
    tvAll = null;
    tvReleased.setOnClickListener(null);
    tvReleased = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
