/*
 * Construction searches the given root for the web view, the title view and img_back. It stores
 * the first two in the activity and makes img_back call the activity's no-argument onClick()
 * through a debounced listener.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds MyWebViewActivity's web view, title and back button; unbind() reverses that once.
 */
public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  /**
   * Holds img_back so unbind() can take its listener off; the activity keeps no field for it.
   */
  private View view2131231150;

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    // Decor-view form: the content view must be set before this runs, or the required lookups
    // throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The id and the field name differ here: the view with id tv_top_title fills the field
    // tvTitle.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131231150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the handler takes no argument; img_back is the
        // only view wired to it.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tvTitle = null;

    // Removing the listener drops the view's hold on the captured activity.
    view2131231150.setOnClickListener(null);
    view2131231150 = null;
  }
}
