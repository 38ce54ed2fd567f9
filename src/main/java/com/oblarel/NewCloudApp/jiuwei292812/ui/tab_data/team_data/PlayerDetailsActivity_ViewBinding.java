/*
 * Connects a PlayerDetailsActivity to nine views in its layout and detaches them again.
 * Construction looks each view up under the root and stores it in the activity. Three views get
 * debounced listeners that forward the clicked view to the activity's onClick(View). unbind() can
 * succeed only once after construction; it clears the nine fields and removes the three listeners.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class PlayerDetailsActivity_ViewBinding implements Unbinder {
  private PlayerDetailsActivity target;

  private View view2131230901;

  private View view2131230902;

  private View view2131230903;

  public PlayerDetailsActivity_ViewBinding(PlayerDetailsActivity target) {
    // Activity form: it searches from the window's decor view, so setContentView must have run
    // first or the lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public PlayerDetailsActivity_ViewBinding(final PlayerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name when the id is missing or the view
    // has another type.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvDeadlineTime = Utils.findRequiredViewAsType(source, R.id.tv_deadline_time, "field 'tvDeadlineTime'", TextView.class);
    target.rvTopList = Utils.findRequiredViewAsType(source, R.id.rv_top_list, "field 'rvTopList'", RecyclerView.class);
    target.rvBottomList = Utils.findRequiredViewAsType(source, R.id.rv_bottom_list, "field 'rvBottomList'", RecyclerView.class);
    // ivTeamIcon and tvTeamName are stored and made clickable, and both go to the same onClick,
    // which receives the view and has to branch on its id to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_team_icon, "field 'ivTeamIcon' and method 'onClick'");
    target.ivTeamIcon = Utils.castView(view, R.id.iv_team_icon, "field 'ivTeamIcon'", ImageView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName' and method 'onClick'");
    target.tvTeamName = Utils.castView(view, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_transfer_records = Utils.findRequiredViewAsType(source, R.id.ll_transfer_records, "field 'll_transfer_records'", LinearLayout.class);
    // tv_top_left is bound only for its click; no activity field points at it.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayerDetailsActivity target = this.target;
    // this.target is nulled by the first call, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvName = null;
    target.ivIcon = null;
    target.tvDeadlineTime = null;
    target.rvTopList = null;
    target.rvBottomList = null;
    target.ivTeamIcon = null;
    target.tvTeamName = null;
    target.ll_transfer_records = null;

    // Detaching each listener releases the target it captured; the private field is then cleared
    // so the binding keeps no view.
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
  }
}
