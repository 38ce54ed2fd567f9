/*
 * Looks up ten views in an inflated view tree, stores each in a field of MatchesTipsFragment, and
 * puts a debounced click listener on tv_refresh that forwards to the fragment's onClick. unbind()
 * clears those fields and that listener, and uses the nulled target field to detect a repeat call.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds MatchesTipsFragment's views and click handlers once; unbind() reverses that and may run only once.
 */
public class MatchesTipsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null afterwards is what marks the binding as
     * cleared.
     */
    private MatchesTipsFragment target;

    /**
     * tv_refresh has no field in the fragment, so this reference is the only way unbind() reaches
     * that view to remove its listener.
     */
    private View view2131240001;

    public MatchesTipsFragment_ViewBinding(final MatchesTipsFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the quoted field when source lacks
        // the id, and the typed form also throws when the view is of another class.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.llTipStats = Utils.findRequiredViewAsType(source, R.id.ll_tip_stats, "field 'llTipStats'", LinearLayout.class);
        target.rvTipStats = Utils.findRequiredViewAsType(source, R.id.rv_tip_stats, "field 'rvTipStats'", RecyclerView.class);
        target.llFollowTips = Utils.findRequiredViewAsType(source, R.id.ll_follow_tips, "field 'llFollowTips'", LinearLayout.class);
        target.rvFollowTips = Utils.findRequiredViewAsType(source, R.id.rv_follow_tips, "field 'rvFollowTips'", RecyclerView.class);
        target.llPlayersTips = Utils.findRequiredViewAsType(source, R.id.ll_players_tips, "field 'llPlayersTips'", LinearLayout.class);
        target.rvPlayersTips = Utils.findRequiredViewAsType(source, R.id.rv_players_tips, "field 'rvPlayersTips'", RecyclerView.class);
        target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
        target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
        view2131240001 = view;
        // The debouncing listener drops a click that arrives before the main thread has re-enabled
        // debounced clicks after the previous one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MatchesTipsFragment target = this.target;
        // A second unbind() finds target null here and fails before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the fragment holding no references into the old view tree.
        target.refresh = null;
        target.scrollView = null;
        target.llTipStats = null;
        target.rvTipStats = null;
        target.llFollowTips = null;
        target.rvFollowTips = null;
        target.llPlayersTips = null;
        target.rvPlayersTips = null;
        target.llBaseEmpty = null;
        target.llBaseError = null;

        // The anonymous listener captures target, so removing it stops the view from keeping the
        // fragment reachable.
        view2131240001.setOnClickListener(null);
        view2131240001 = null;
    }
}
