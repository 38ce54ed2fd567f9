/*
 * Binds QAActivity's title text, question list and top-right image to views found under a source
 * view. Clicks on the top-right image and on the top-left text both go to QAActivity.onClick
 * through debouncing listeners. unbind clears the activity's three fields and detaches both
 * listeners, and it can run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class QAActivity_ViewBinding implements Unbinder {
  private QAActivity target;

  private View view2131231284;

  private View view2131231835;

  /**
   * Searches from the activity window's decor view, so the activity's content layout must already
   * be set when this constructor runs.
   */
  public QAActivity_ViewBinding(QAActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QAActivity_ViewBinding(final QAActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    // iv_top_right needs both a field on the activity and a click handler, so it is found once,
    // cast for the field, and kept in view2131231284 so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'iv_top_right' and method 'onClick'");
    target.iv_top_right = Utils.castView(view, R.id.iv_top_right, "field 'iv_top_right'", ImageView.class);
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_top_left only gets a click handler and no activity field; view2131231835 is kept only so
    // unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    view2131231835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QAActivity target = this.target;
    // target is nulled just below, so a second unbind always throws here instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvQuestion = null;
    target.iv_top_right = null;

    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131231835.setOnClickListener(null);
    view2131231835 = null;
  }
}
