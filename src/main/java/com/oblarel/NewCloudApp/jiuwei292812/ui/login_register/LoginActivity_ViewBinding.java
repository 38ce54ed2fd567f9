/*
 * Connects LoginActivity's fields and click handler to the views of its layout. The constructor
 * looks up each id under a root view, stores the found views in the activity's fields, and sends
 * taps on the six clickable views to onViewClicked. The clickable views are also kept here, so
 * unbind can take their listeners off and drop every reference to the activity.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.login_register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null, this binding counts as used up.
   */
  private LoginActivity target;

  private View view2131241000;

  private View view2131241001;

  private View view2131241002;

  private View view2131241003;

  private View view2131241004;

  private View view2131241005;

  /**
   * Searches the window's decor view, so the layout must already be set on the activity when this
   * runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is missing or the view is of another
    // type. A layout change therefore shows up as soon as the screen opens rather than as a null
    // later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    view2131241000 = view;
    // The debouncing listener drops a tap that arrives before an earlier one has been handled,
    // which keeps a quick double tap from sending two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131241001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onViewClicked'");
    view2131241002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'onViewClicked'");
    view2131241003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_google, "method 'onViewClicked'");
    view2131241004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_facebook, "method 'onViewClicked'");
    view2131241005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etUserName = null;
    target.etPassword = null;

    // Listeners are removed before the references are dropped, so a view that outlives the
    // activity keeps no listener pointing back to it.
    view2131241000.setOnClickListener(null);
    view2131241000 = null;
    view2131241001.setOnClickListener(null);
    view2131241001 = null;
    view2131241002.setOnClickListener(null);
    view2131241002 = null;
    view2131241003.setOnClickListener(null);
    view2131241003 = null;
    view2131241004.setOnClickListener(null);
    view2131241004 = null;
    view2131241005.setOnClickListener(null);
    view2131241005 = null;
  }
}
