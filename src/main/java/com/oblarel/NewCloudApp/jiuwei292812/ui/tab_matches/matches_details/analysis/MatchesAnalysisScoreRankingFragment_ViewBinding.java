/*
 * Looks up ten views of MatchesAnalysisScoreRankingFragment and puts a click on
 * tv_score_ranking_more that forwards to onViewClicked; unbind() undoes both. Most ids, such as
 * tv_home_name, ll_home and rv_score_ranking, also appear in MatchesAnalysisFragment's binding,
 * but each binding searches only the source tree it is given.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.analysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds MatchesAnalysisScoreRankingFragment's views and click handlers once; unbind() reverses that and may run only once.
 */
public class MatchesAnalysisScoreRankingFragment_ViewBinding implements Unbinder {
    private MatchesAnalysisScoreRankingFragment target;

    /**
     * The only listener's view, kept because the fragment has no field for tv_score_ranking_more
     * and unbind() must still reach it.
     */
    private View view2131240001;

    public MatchesAnalysisScoreRankingFragment_ViewBinding(final MatchesAnalysisScoreRankingFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when source
        // has no such id or the view has another class; fields set before a failing lookup stay on
        // the fragment.
        target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
        target.llGuest = Utils.findRequiredViewAsType(source, R.id.ll_guest, "field 'llGuest'", LinearLayout.class);
        target.rvScoreRanking = Utils.findRequiredViewAsType(source, R.id.rv_score_ranking, "field 'rvScoreRanking'", RecyclerView.class);
        target.llScoreRanking = Utils.findRequiredViewAsType(source, R.id.ll_score_ranking, "field 'llScoreRanking'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.llHeadToHead = Utils.findRequiredViewAsType(source, R.id.ll_head_to_head, "field 'llHeadToHead'", LinearLayout.class);
        target.allEmpty = Utils.findRequiredViewAsType(source, R.id.all_empty, "field 'allEmpty'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_score_ranking_more, "method 'onViewClicked'");
        view2131240001 = view;
        // A debounced listener drops a click that comes before the main thread has re-enabled
        // debounced clicks after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MatchesAnalysisScoreRankingFragment target = this.target;
        // A nulled target means unbind() already ran, so a second call fails here instead of
        // calling setOnClickListener on a field already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHomeName = null;
        target.llHome = null;
        target.tvGuestName = null;
        target.llGuest = null;
        target.rvScoreRanking = null;
        target.llScoreRanking = null;
        target.refresh = null;
        target.llHeadToHead = null;
        target.allEmpty = null;
        target.scrollView = null;

        // Removing the listener drops the anonymous class that captures target, so the view no
        // longer keeps the fragment reachable.
        view2131240001.setOnClickListener(null);
        view2131240001 = null;
    }
}
