/*
 * Binds the search box, result list, refresh layout, title and the empty and error placeholder
 * layouts of a HistoryUnitsActivity into its fields. It then wires three clickable views to the
 * same onClick(View), which receives the pressed view as its argument. unbind() nulls the fields
 * and detaches the three listeners, and may run once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds the views of HistoryUnitsActivity; back, search and retry only take clicks.
 */
public class HistoryUnitsActivity_ViewBinding implements Unbinder {
    private HistoryUnitsActivity target;

    private View view2131240010;
    private View view2131240011;
    private View view2131240012;

    /**
     * Uses the decor view as the search root, so every id below must already be in the activity's
     * content view when this runs.
     */
    public HistoryUnitsActivity_ViewBinding(HistoryUnitsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoryUnitsActivity_ViewBinding(final HistoryUnitsActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        // The layout id is refresh while the field is refreshLayout; the id, not the field name,
        // decides which view is found.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
        target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
        // The local view is reused for each click target, so each one is copied into its own field
        // before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
        view2131240010 = view;
        // DebouncingOnClickListener ignores a second click on any debounced view until the main
        // thread has run its re-enable post, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        view2131240011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
        view2131240012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HistoryUnitsActivity target = this.target;
        // target is nulled on the first call, so a repeat call throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rvData = null;
        target.refreshLayout = null;
        target.tvTopTitle = null;
        target.llBaseEmpty = null;
        target.llBaseError = null;

        // Listeners are removed so the views no longer hold the activity through the captured
        // target.
        view2131240010.setOnClickListener(null);
        view2131240010 = null;
        view2131240011.setOnClickListener(null);
        view2131240011 = null;
        view2131240012.setOnClickListener(null);
        view2131240012 = null;
    }
}
