/*
 * Fills RankDesActivity's title and body fields from the layout and sends taps on tv_top_left to
 * onViewClicked. unbind clears the fields and that listener, and throws if it is called twice.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class RankDesActivity_ViewBinding implements Unbinder {
  private RankDesActivity target;

  private View tvTopLeftClick;

  @UiThread
  public RankDesActivity_ViewBinding(RankDesActivity target) {
    // The decor view covers the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankDesActivity_ViewBinding(final RankDesActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.tvConten = Utils.findRequiredViewAsType(source, R.id.tv_conten, "field 'tvConten'", TextView.class);
    View view;
    // tv_top_left has no field; the view is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    tvTopLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvConten = null;

    tvTopLeftClick.setOnClickListener(null);
    tvTopLeftClick = null;
  }
}
