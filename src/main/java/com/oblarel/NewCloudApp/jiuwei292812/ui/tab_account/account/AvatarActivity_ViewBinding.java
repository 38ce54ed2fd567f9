/*
 * Binds the avatar screen: tvTitle and rvAvatar are assigned from the root view. The back and save
 * views both forward debounced clicks to onViewClicked, which switches on the view id. Those two
 * click views are held privately so unbind can remove their listeners; unbind clears everything
 * once and throws if it is called again.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class AvatarActivity_ViewBinding implements Unbinder {
  private AvatarActivity target;

  private View topLeftClickView;

  private View saveClickView;

  public AvatarActivity_ViewBinding(AvatarActivity target) {
    // Searches the window's decor view, so both ids must already be in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public AvatarActivity_ViewBinding(final AvatarActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.rvAvatar = Utils.findRequiredViewAsType(source, R.id.rv_avatar, "field 'rvAvatar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    topLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save view is bound only for its click, with no activity field, so saveClickView is the
    // only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AvatarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvAvatar = null;

    topLeftClickView.setOnClickListener(null);
    topLeftClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
