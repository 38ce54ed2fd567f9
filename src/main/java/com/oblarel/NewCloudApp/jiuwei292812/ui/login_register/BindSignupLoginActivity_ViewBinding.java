/*
 * Binds the title, user name, email and password views of a BindSignupLoginActivity. Clicks on
 * tv_confirm and tv_top_left both go to its onViewClicked(View), which receives the tapped view.
 * unbind() nulls the fields, detaches both listeners and may run once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.login_register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class BindSignupLoginActivity_ViewBinding implements Unbinder {
  private BindSignupLoginActivity target;

  private View view2131240000;

  private View view2131240001;

  public BindSignupLoginActivity_ViewBinding(BindSignupLoginActivity target) {
    // Binds against the window decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BindSignupLoginActivity_ViewBinding(final BindSignupLoginActivity target, View source) {
    this.target = target;

    View view;
    // The field tvTitle is filled from the view with id tv_top_title.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Both click targets share onViewClicked; the tapped view is passed through as p0.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131240000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    view2131240001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindSignupLoginActivity target = this.target;
    // target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etUserName = null;
    target.etEmail = null;
    target.etPassword = null;

    // Removing the listeners drops the references the anonymous classes hold to target.
    view2131240000.setOnClickListener(null);
    view2131240000 = null;
    view2131240001.setOnClickListener(null);
    view2131240001 = null;
  }
}
