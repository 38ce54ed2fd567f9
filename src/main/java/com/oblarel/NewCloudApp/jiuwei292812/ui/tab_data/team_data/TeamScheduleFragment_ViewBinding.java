/*
 * Looks up the fragment's views by id into its fields and sends clicks on the six tab and filter
 * views to TeamScheduleFragment.onClick. It keeps those six views so unbind can detach their
 * listeners and clear every field. It must be built with the inflated root view, and unbind may
 * run only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class TeamScheduleFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is also how a second unbind call is detected.
     */
    private TeamScheduleFragment target;

    /**
     * Each of these fields holds one clickable view found in the constructor, kept only so unbind
     * can remove its listener.
     */
    private View view7f0805b9;
    private View view7f080467;
    private View view7f080555;
    private View view7f080414;
    private View view7f0804a4;
    private View view7f080425;

    public TeamScheduleFragment_ViewBinding(final TeamScheduleFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming this field and method if the layout
        // lacks the id, so a missing view shows up at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_will, "field 'tvWill' and method 'onClick'");
        target.tvWill = Utils.castView(view, R.id.tv_will, "field 'tvWill'", TextView.class);
        view7f0805b9 = view;
        // The debouncing listener filters rapid repeat clicks, so a quick double tap does not
        // start two loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ended, "field 'tvEnded' and method 'onClick'");
        target.tvEnded = Utils.castView(view, R.id.tv_ended, "field 'tvEnded'", TextView.class);
        view7f080467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_league, "field 'tvSelectLeague' and method 'onClick'");
        target.tvSelectLeague = Utils.castView(view, R.id.tv_select_league, "field 'tvSelectLeague'", TextView.class);
        view7f080555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        view7f080414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onClick'");
        target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
        view7f0804a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_away, "field 'tvAway' and method 'onClick'");
        target.tvAway = Utils.castView(view, R.id.tv_away, "field 'tvAway'", TextView.class);
        view7f080425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views only receive data and take no click listener.
        target.tvWinRate1 = Utils.findRequiredViewAsType(source, R.id.tv_win_rate_1, "field 'tvWinRate1'", TextView.class);
        target.tvWinRate2 = Utils.findRequiredViewAsType(source, R.id.tv_win_rate_2, "field 'tvWinRate2'", TextView.class);
        target.tvAhWinRate1 = Utils.findRequiredViewAsType(source, R.id.tv_ah_win_rate_1, "field 'tvAhWinRate1'", TextView.class);
        target.tvAhWinRate2 = Utils.findRequiredViewAsType(source, R.id.tv_ah_win_rate_2, "field 'tvAhWinRate2'", TextView.class);
        target.tvOverWinRate1 = Utils.findRequiredViewAsType(source, R.id.tv_over_win_rate_1, "field 'tvOverWinRate1'", TextView.class);
        target.tvOverWinRate2 = Utils.findRequiredViewAsType(source, R.id.tv_over_win_rate_2, "field 'tvOverWinRate2'", TextView.class);
        target.llEnded1 = Utils.findRequiredViewAsType(source, R.id.ll_ended_1, "field 'llEnded1'", LinearLayout.class);
        target.llEnded2 = Utils.findRequiredViewAsType(source, R.id.ll_ended_2, "field 'llEnded2'", LinearLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.llempty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llempty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeamScheduleFragment target = this.target;
        if (target == null) {
            // A second call fails here instead of dereferencing the cleared listener fields below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields stops the fragment from holding views after its view hierarchy is
        // gone. Any fragment code that touches them after unbind sees null.
        target.tvWill = null;
        target.tvEnded = null;
        target.tvSelectLeague = null;
        target.tvAll = null;
        target.tvHome = null;
        target.tvAway = null;
        target.tvWinRate1 = null;
        target.tvWinRate2 = null;
        target.tvAhWinRate1 = null;
        target.tvAhWinRate2 = null;
        target.tvOverWinRate1 = null;
        target.tvOverWinRate2 = null;
        target.llEnded1 = null;
        target.llEnded2 = null;
        target.rvList = null;
        target.llempty = null;

        // Removing the listeners means a view that outlives the binding can no longer call into
        // the fragment.
        view7f0805b9.setOnClickListener(null);
        view7f0805b9 = null;
        view7f080467.setOnClickListener(null);
        view7f080467 = null;
        view7f080555.setOnClickListener(null);
        view7f080555 = null;
        view7f080414.setOnClickListener(null);
        view7f080414 = null;
        view7f0804a4.setOnClickListener(null);
        view7f0804a4 = null;
        view7f080425.setOnClickListener(null);
        view7f080425 = null;
    }
}
