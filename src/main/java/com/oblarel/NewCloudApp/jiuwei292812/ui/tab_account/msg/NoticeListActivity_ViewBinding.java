/*
 * Binds NoticeListActivity's list, empty, error and refresh views to its fields and routes clicks
 * on four controls to its onClick, then undoes all of this in unbind. Each click target is kept in
 * its own field so unbind can remove its listener later. unbind clears the target first, so it
 * works once and a second call throws IllegalStateException. The nulled view fields are what the
 * activity's callbacks test with llBaseError == null.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.msg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class NoticeListActivity_ViewBinding implements Unbinder {
    private NoticeListActivity target;

    private View view7f0801ec;

    private View view7f08016c;

    private View view7f080537;

    private View view7f08058e;

    @UiThread
    public NoticeListActivity_ViewBinding(NoticeListActivity target) {
        // Searches the activity's window decor view, so the bound ids must be somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is missing or the view has another
        // type; the string names the field in that error.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
        target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
        view7f08058e = view;
        // DebouncingOnClickListener drops a click that follows another one too closely, so a
        // double tap does not start two requests or two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_read_sign, "method 'onClick'");
        view7f0801ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.font_setting, "method 'onClick'");
        view7f08016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
        view7f080537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeListActivity target = this.target;
        // The target is nulled before the fields, so a second unbind throws instead of clearing an
        // activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's onMsgList and fail find llBaseError null and return early.
        target.rvList = null;
        target.llBaseEmpty = null;
        target.llBaseError = null;
        target.refresh = null;

        // Listeners are removed so the views stop referring back to the activity; each field is
        // then nulled.
        view7f08058e.setOnClickListener(null);
        view7f08058e = null;
        view7f0801ec.setOnClickListener(null);
        view7f0801ec = null;
        view7f08016c.setOnClickListener(null);
        view7f08016c = null;
        view7f080537.setOnClickListener(null);
        view7f080537 = null;
    }
}
