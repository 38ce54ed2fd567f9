package com.oblarel.NewCloudApp.jiuwei292812.ui.playser;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds PlayerGroupDetailsActivity's views and sends its five click ids to onClick; unbind()
 * reverses that and may run only once.
 */
public class PlayerGroupDetailsActivity_ViewBinding implements Unbinder {
  private PlayerGroupDetailsActivity target;

  private View view2131231501;

  private View view2131231502;

  private View view2131231503;

  private View view2131231504;

  private View view2131231505;

  public PlayerGroupDetailsActivity_ViewBinding(PlayerGroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayerGroupDetailsActivity_ViewBinding(final PlayerGroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.font_top_right, "field 'tvTopRight' and method 'onClick'");
    target.tvTopRight = Utils.castView(view, R.id.font_top_right, "field 'tvTopRight'", TextView.class);
    view2131231501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", MyCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.ivGroupIcon = Utils.findRequiredViewAsType(source, R.id.iv_group_icon, "field 'ivGroupIcon'", MyCircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_group, "field 'llGroup' and method 'onClick'");
    target.llGroup = Utils.castView(view, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    view2131231502 = view;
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
    view2131231503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_released, "field 'tvReleased' and method 'onClick'");
    target.tvReleased = Utils.castView(view, R.id.tv_released, "field 'tvReleased'", TextView.class);
    view2131231504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvListData = Utils.findRequiredViewAsType(source, R.id.rv_list_data, "field 'rvListData'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    view2131231505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayerGroupDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.ivPhoto = null;
    target.tvName = null;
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
    target.llEmpty = null;

    view2131231501.setOnClickListener(null);
    view2131231501 = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131231503.setOnClickListener(null);
    view2131231503 = null;
    view2131231504.setOnClickListener(null);
    view2131231504 = null;
    view2131231505.setOnClickListener(null);
    view2131231505 = null;
  }
}
