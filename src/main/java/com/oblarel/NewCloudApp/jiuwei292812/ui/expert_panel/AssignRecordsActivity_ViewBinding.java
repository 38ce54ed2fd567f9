/*
 * Ties AssignRecordsActivity's title, list, and error and empty layouts to the layout's views.
 * Clicks on tv_top_left and tv_refresh go to the activity's onClick. unbind may be called only
 * once and clears all of it.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds the views of AssignRecordsActivity; back and retry only take clicks.
 */
public class AssignRecordsActivity_ViewBinding implements Unbinder {
    private AssignRecordsActivity target;

    private View view2131240019;
    private View view2131240020;

    public AssignRecordsActivity_ViewBinding(AssignRecordsActivity target) {
        // With only the activity given, the ids are looked up in its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AssignRecordsActivity_ViewBinding(final AssignRecordsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // Both state layouts must exist in the layout, or the lookup fails when binding.
        target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
        target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
        // Click-only views: no field of the activity is set, only the stored reference needed to
        // remove the listener later.
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
        view2131240019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
        view2131240020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssignRecordsActivity target = this.target;
        // The null check stops a second unbind; target is cleared before the fields so that check
        // keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopTitle = null;
        target.rvList = null;
        target.llBaseError = null;
        target.llBaseEmpty = null;

        // Clearing the listeners releases their reference to the activity.
        view2131240019.setOnClickListener(null);
        view2131240019 = null;
        view2131240020.setOnClickListener(null);
        view2131240020 = null;
    }
}
