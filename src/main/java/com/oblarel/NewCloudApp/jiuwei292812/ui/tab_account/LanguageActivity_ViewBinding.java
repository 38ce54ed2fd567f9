package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  private View view2131240200;

  private View view2131240201;

  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'iv_top_right' and method 'onClick'");
    target.iv_top_right = Utils.castView(view, R.id.iv_top_right, "field 'iv_top_right'", ImageView.class);
    view2131240200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    view2131240201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_top_right = null;
    target.rvList = null;

    view2131240200.setOnClickListener(null);
    view2131240200 = null;
    view2131240201.setOnClickListener(null);
    view2131240201 = null;
  }
}
