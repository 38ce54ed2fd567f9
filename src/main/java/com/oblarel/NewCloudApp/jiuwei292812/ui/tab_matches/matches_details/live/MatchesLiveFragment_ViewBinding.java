/*
 * Binds MatchesLiveFragment's two tab text views and its top bar, and routes taps on both tabs to
 * onViewClicked, which tells them apart by view id. unbind runs once, clearing the fields and both
 * listeners.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.live;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class MatchesLiveFragment_ViewBinding implements Unbinder {
    private MatchesLiveFragment target;

    private View tvLineupsView;
    private View tvAttackDefendView;

    public MatchesLiveFragment_ViewBinding(final MatchesLiveFragment target, View source) {
        this.target = target;

        View view;
        // Each tab is found with one lookup that is used twice: the view is cast into the field
        // and given a click listener, and it is also kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_lineups, "field 'tvLineups' and method 'onViewClicked'");
        target.tvLineups = Utils.castView(view, R.id.tv_lineups, "field 'tvLineups'", TextView.class);
        tvLineupsView = view;
        // The listener is debounced, so rapid repeat taps are filtered before a tab-switch
        // transaction starts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_attack_defend, "field 'tvAttackDefend' and method 'onViewClicked'");
        target.tvAttackDefend = Utils.castView(view, R.id.tv_attack_defend, "field 'tvAttackDefend'", TextView.class);
        tvAttackDefendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        MatchesLiveFragment target = this.target;
        // A second unbind throws, since the target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLineups = null;
        target.tvAttackDefend = null;
        target.llTop = null;

        // Removing the listeners drops the reference to the fragment that they hold from the tab
        // views.
        tvLineupsView.setOnClickListener(null);
        tvLineupsView = null;
        tvAttackDefendView.setOnClickListener(null);
        tvAttackDefendView = null;
    }
}
