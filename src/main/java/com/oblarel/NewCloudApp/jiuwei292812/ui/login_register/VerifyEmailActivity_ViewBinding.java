/*
 * Connects VerifyEmailActivity to its layout. The constructor finds each required view by id under
 * a root, casts it and stores it in the activity's fields. It also sets click listeners on the
 * get-code, confirm and top-left views, and all three forward to onViewClicked. unbind reverses
 * this once, clearing the fields and detaching the listeners so neither side keeps referencing the
 * other.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.login_register;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class VerifyEmailActivity_ViewBinding implements Unbinder {
  private VerifyEmailActivity target;

  private View tvGetCodeView;

  private View tvConfirmView;

  private View tvTopLeftView;

  public VerifyEmailActivity_ViewBinding(VerifyEmailActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups throw if an id is missing or the view has the wrong type, with the quoted
   * field or method name in the message.
   */
  public VerifyEmailActivity_ViewBinding(final VerifyEmailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // Kept so unbind can remove the listener later; the top-left view has no field on the activity
    // and is held only here.
    tvGetCodeView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap does
    // not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmailError = Utils.findRequiredViewAsType(source, R.id.ll_email_error, "field 'llEmailError'", LinearLayout.class);
    target.llCodeError = Utils.findRequiredViewAsType(source, R.id.ll_code_error, "field 'llCodeError'", LinearLayout.class);
    target.tv_email_error_des = Utils.findRequiredViewAsType(source, R.id.tv_email_error_des, "field 'tv_email_error_des'", TextView.class);
    target.tv_email_ok = Utils.findRequiredViewAsType(source, R.id.tv_email_ok, "field 'tv_email_ok'", TextView.class);
    target.tv_code_error_des = Utils.findRequiredViewAsType(source, R.id.tv_code_error_des, "field 'tv_code_error_des'", TextView.class);
    target.tv_code_ok = Utils.findRequiredViewAsType(source, R.id.tv_code_ok, "field 'tv_code_ok'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyEmailActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etEmailAddress = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.llEmailError = null;
    target.llCodeError = null;
    target.tv_email_error_des = null;
    target.tv_email_ok = null;
    target.tv_code_error_des = null;
    target.tv_code_ok = null;
    target.tvConfirm = null;

    // Detaching the listeners stops the views from reaching the activity through the forwarding
    // callbacks.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
  }
}
