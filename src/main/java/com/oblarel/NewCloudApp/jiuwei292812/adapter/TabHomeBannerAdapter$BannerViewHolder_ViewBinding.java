/*
 * Binds and releases the seven view fields of TabHomeBannerAdapter.BannerViewHolder. The
 * constructor looks up each view by id inside the item view and casts it to its declared type, and
 * unbind() sets the same fields back to null. ButterKnife.bind in the holder constructor finds
 * this class by name and runs the constructor, so binding happens before any unbind, and unbind
 * may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class TabHomeBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null so a later call can detect that
   * it already ran.
   */
  private TabHomeBannerAdapter.BannerViewHolder target;

  public TabHomeBannerAdapter$BannerViewHolder_ViewBinding(
      TabHomeBannerAdapter.BannerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class; the quoted field name goes into that error message.
    target.rl_base = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rl_base'", FrameLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.ivHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_icon, "field 'ivHomeIcon'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.ivGuestIcon = Utils.findRequiredViewAsType(source, R.id.iv_guest_icon, "field 'ivGuestIcon'", ImageView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
  }

  @Override
  public void unbind() {
    TabHomeBannerAdapter.BannerViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_base = null;
    target.tvTime = null;
    target.tvLeagueName = null;
    target.ivHomeIcon = null;
    target.tvHomeName = null;
    target.ivGuestIcon = null;
    target.tvGuestName = null;
  }
}
