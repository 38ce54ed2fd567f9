/*
 * Fills the fourteen @BindView fields of ChangePasswordActivity from its layout by id with
 * ButterKnife. It sends clicks on tv_top_left and tv_save to the activity's onViewClicked, which
 * chooses what to do by the clicked view's id. unbind undoes this. It nulls the fields, detaches
 * both listeners and drops the activity reference, and a second call throws.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * A null value here means the bindings have already been cleared.
     */
    private ChangePasswordActivity target;

    /**
     * These two fields are the only references kept to the clickable views, and they exist so
     * unbind can remove their listeners.
     */
    private View view7f08058e;
    private View view7f080547;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Lookups start at the window's decor view, so the activity's content layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // activity's focus listeners and save handler read these fields, so all of them must be
        // assigned first.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etRepeatPassword = Utils.findRequiredViewAsType(source, R.id.et_repeat_password, "field 'etRepeatPassword'", EditText.class);
        target.ll_old_password = Utils.findRequiredViewAsType(source, R.id.ll_old_password, "field 'll_old_password'", LinearLayout.class);
        target.llOldPasswordError = Utils.findRequiredViewAsType(source, R.id.ll_old_password_error, "field 'llOldPasswordError'", LinearLayout.class);
        target.llPasswordError = Utils.findRequiredViewAsType(source, R.id.ll_password_error, "field 'llPasswordError'", LinearLayout.class);
        target.llRepeatPasswordError = Utils.findRequiredViewAsType(source, R.id.ll_repeat_password_error, "field 'llRepeatPasswordError'", LinearLayout.class);
        target.tv_old_password_error_des = Utils.findRequiredViewAsType(source, R.id.tv_old_password_error_des, "field 'tv_old_password_error_des'", TextView.class);
        target.tv_old_password_ok = Utils.findRequiredViewAsType(source, R.id.tv_old_password_ok, "field 'tv_old_password_ok'", TextView.class);
        target.tvPasswordErrorDes = Utils.findRequiredViewAsType(source, R.id.tv_password_error_des, "field 'tvPasswordErrorDes'", TextView.class);
        target.tvPasswordOk = Utils.findRequiredViewAsType(source, R.id.tv_password_ok, "field 'tvPasswordOk'", TextView.class);
        target.tv_repeat_password_error = Utils.findRequiredViewAsType(source, R.id.tv_repeat_password_error, "field 'tv_repeat_password_error'", TextView.class);
        target.tv_repeat_password_ok = Utils.findRequiredViewAsType(source, R.id.tv_repeat_password_ok, "field 'tv_repeat_password_ok'", TextView.class);
        View view;
        // Click-only views are bound with findRequiredView and are never assigned to activity
        // fields.
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
        view7f08058e = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
        // still being debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view7f080547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // This guard makes a repeated unbind fail loudly instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding the views after unbinding.
        target.tvTitle = null;
        target.etOldPassword = null;
        target.etPassword = null;
        target.etRepeatPassword = null;
        target.ll_old_password = null;
        target.llOldPasswordError = null;
        target.llPasswordError = null;
        target.llRepeatPasswordError = null;
        target.tv_old_password_error_des = null;
        target.tv_old_password_ok = null;
        target.tvPasswordErrorDes = null;
        target.tvPasswordOk = null;
        target.tv_repeat_password_error = null;
        target.tv_repeat_password_ok = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the activity reachable.
        view7f08058e.setOnClickListener(null);
        view7f08058e = null;
        view7f080547.setOnClickListener(null);
        view7f080547 = null;
    }
}
