/*
 * Stores 24 views of MatchesAnalysisFragment in its fields and puts debounced click listeners on
 * seven views: tv_head_all, tv_head_same, tv_home_all, tv_home_same, tv_guest_all, tv_guest_same
 * and tv_score_ranking_more. Six of those seven are also TextView fields, so one lookup serves
 * both the field and the listener. Every listener calls the same onViewClicked, which leaves the
 * fragment to branch on the view it receives. unbind() nulls all 24 fields and removes the seven
 * listeners through the view2131240001 to view2131240007 fields, which is why those views are kept
 * here.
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
 * Binds MatchesAnalysisFragment's views and click handlers once; unbind() reverses that and may run only once.
 */
public class MatchesAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind(), which makes a second unbind() fail.
     */
    private MatchesAnalysisFragment target;

    /**
     * view2131240001 to view2131240006 hold the six views bound as both field and click target, in
     * the order head, home, guest with the all view before the same view; view2131240007 holds
     * tv_score_ranking_more.
     */
    private View view2131240001;

    private View view2131240002;

    private View view2131240003;

    private View view2131240004;

    private View view2131240005;

    private View view2131240006;

    private View view2131240007;

    public MatchesAnalysisFragment_ViewBinding(final MatchesAnalysisFragment target, View source) {
        this.target = target;

        // One local variable is reused for each click view: it is assigned by the lookup, cast
        // into the field, saved for unbind(), then given its listener.
        View view;
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // The untyped lookup comes first because the listener needs the plain View; castView then
        // throws IllegalStateException if the view is not a TextView, and the quoted text names
        // both the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.tv_head_all, "field 'tvHeadAll' and method 'onViewClicked'");
        target.tvHeadAll = Utils.castView(view, R.id.tv_head_all, "field 'tvHeadAll'", TextView.class);
        view2131240001 = view;
        // The debouncing listener drops a click arriving before debounced clicks are re-enabled on
        // the main thread, so a double tap on one view reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners end up in this same method, so onViewClicked must tell the
                // sources apart by the view passed to it.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_head_same, "field 'tvHeadSame' and method 'onViewClicked'");
        target.tvHeadSame = Utils.castView(view, R.id.tv_head_same, "field 'tvHeadSame'", TextView.class);
        view2131240002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks use the single typed lookup and need nothing in unbind()
        // beyond nulling the field.
        target.rvHeadList = Utils.findRequiredViewAsType(source, R.id.rv_head_list, "field 'rvHeadList'", RecyclerView.class);
        target.llHeadToHead = Utils.findRequiredViewAsType(source, R.id.ll_head_to_head, "field 'llHeadToHead'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_home_all, "field 'tvHomeAll' and method 'onViewClicked'");
        target.tvHomeAll = Utils.castView(view, R.id.tv_home_all, "field 'tvHomeAll'", TextView.class);
        view2131240003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_same, "field 'tvHomeSame' and method 'onViewClicked'");
        target.tvHomeSame = Utils.castView(view, R.id.tv_home_same, "field 'tvHomeSame'", TextView.class);
        view2131240004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
        target.tvHomeDes = Utils.findRequiredViewAsType(source, R.id.tv_home_des, "field 'tvHomeDes'", TextView.class);
        target.rvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'rvHomeList'", RecyclerView.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_guest_all, "field 'tvGuestAll' and method 'onViewClicked'");
        target.tvGuestAll = Utils.castView(view, R.id.tv_guest_all, "field 'tvGuestAll'", TextView.class);
        view2131240005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guest_same, "field 'tvGuestSame' and method 'onViewClicked'");
        target.tvGuestSame = Utils.castView(view, R.id.tv_guest_same, "field 'tvGuestSame'", TextView.class);
        view2131240006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
        target.tvGuestDes = Utils.findRequiredViewAsType(source, R.id.tv_guest_des, "field 'tvGuestDes'", TextView.class);
        target.rvGuestList = Utils.findRequiredViewAsType(source, R.id.rv_guest_list, "field 'rvGuestList'", RecyclerView.class);
        target.llGuest = Utils.findRequiredViewAsType(source, R.id.ll_guest, "field 'llGuest'", LinearLayout.class);
        // If any lookup throws, the fields assigned before it stay set on the fragment, and since
        // the constructor never returns, no binding object exists to clear them.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.allEmpty = Utils.findRequiredViewAsType(source, R.id.all_empty, "field 'allEmpty'", LinearLayout.class);
        target.rvScoreRanking = Utils.findRequiredViewAsType(source, R.id.rv_score_ranking, "field 'rvScoreRanking'", RecyclerView.class);
        target.llScoreRanking = Utils.findRequiredViewAsType(source, R.id.ll_score_ranking, "field 'llScoreRanking'", LinearLayout.class);
        target.homeEmpty = Utils.findRequiredViewAsType(source, R.id.home_empty, "field 'homeEmpty'", LinearLayout.class);
        target.guestEmpty = Utils.findRequiredViewAsType(source, R.id.guest_empty, "field 'guestEmpty'", LinearLayout.class);
        target.headEmpty = Utils.findRequiredViewAsType(source, R.id.head_empty, "field 'headEmpty'", LinearLayout.class);
        // tv_score_ranking_more is bound for its click only, so it gets no field in the fragment
        // and only view2131240007 refers to it.
        view = Utils.findRequiredView(source, R.id.tv_score_ranking_more, "method 'onViewClicked'");
        view2131240007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local lets this.target be nulled first while the fragment's fields
        // are still reachable.
        MatchesAnalysisFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The nulls follow the constructor's binding order, 24 fields in all, leaving the fragment
        // with no references into the old view tree.
        target.scrollView = null;
        target.tvHeadAll = null;
        target.tvHeadSame = null;
        target.rvHeadList = null;
        target.llHeadToHead = null;
        target.tvHomeAll = null;
        target.tvHomeSame = null;
        target.tvHomeName = null;
        target.tvHomeDes = null;
        target.rvHomeList = null;
        target.llHome = null;
        target.tvGuestAll = null;
        target.tvGuestSame = null;
        target.tvGuestName = null;
        target.tvGuestDes = null;
        target.rvGuestList = null;
        target.llGuest = null;
        target.refresh = null;
        target.allEmpty = null;
        target.rvScoreRanking = null;
        target.llScoreRanking = null;
        target.homeEmpty = null;
        target.guestEmpty = null;
        target.headEmpty = null;

        // Each of the seven views got a listener in the constructor, so none of these fields is
        // null at this point; removing the listeners drops the anonymous classes that capture
        // target.
        view2131240001.setOnClickListener(null);
        view2131240001 = null;
        view2131240002.setOnClickListener(null);
        view2131240002 = null;
        view2131240003.setOnClickListener(null);
        view2131240003 = null;
        view2131240004.setOnClickListener(null);
        view2131240004 = null;
        view2131240005.setOnClickListener(null);
        view2131240005 = null;
        view2131240006.setOnClickListener(null);
        view2131240006 = null;
        view2131240007.setOnClickListener(null);
        view2131240007 = null;
    }
}
