/*
 * Looks up the title, list and pull-to-refresh views of a GroupMemberListActivity and stores them
 * in its fields, then forwards clicks on the back view to its onClick(View). unbind() reverses
 * both steps.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds the views of GroupMemberListActivity; tv_top_left only takes clicks.
 */
public class GroupMemberListActivity_ViewBinding implements Unbinder {
    private GroupMemberListActivity target;

    private View view2131240009;

    /**
     * Binds against the activity's window decor view, so this must run after the content view is
     * set, or the required lookups throw an IllegalStateException.
     */
    public GroupMemberListActivity_ViewBinding(GroupMemberListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupMemberListActivity_ViewBinding(final GroupMemberListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.rvListData = Utils.findRequiredViewAsType(source, R.id.rv_list_data, "field 'rvListData'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
        // The view is kept here only so unbind() can detach its listener later.
        view2131240009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupMemberListActivity target = this.target;
        // Clearing target first makes a second unbind() fail here instead of touching fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopTitle = null;
        target.rvListData = null;
        target.refresh = null;

        // The anonymous listener captures target, so removing it stops the view from keeping the
        // activity reachable.
        view2131240009.setOnClickListener(null);
        view2131240009 = null;
    }
}
