/*
 * Connects a MatchesAnalysisHistoryMatchesFragment to its inflated layout. The constructor looks
 * up every required view under the given root, stores each one in the fragment's fields, and
 * routes clicks from six text views to the fragment's onViewClicked. Those six views are also kept
 * in this object's own fields so that unbind can later detach their listeners. unbind must be
 * called exactly once, after which both the fragment's view fields and these references are null.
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

public class MatchesAnalysisHistoryMatchesFragment_ViewBinding implements Unbinder {
    private MatchesAnalysisHistoryMatchesFragment target;
    /**
     * References to the six clickable views, held only so unbind can remove their click listeners;
     * the fragment's own fields are nulled separately.
     */
    private View view7f0804a0;
    private View view7f0804a2;
    private View view7f0804a5;
    private View view7f0804b5;
    private View view7f08048d;
    private View view7f080498;

    /**
     * The root view must contain every listed id. findRequiredView throws an IllegalStateException
     * naming the field from the description string when an id is absent, and castView throws when
     * the view is not of the expected class. A layout change that drops or retypes any of these
     * views therefore fails here rather than later.
     */
    public MatchesAnalysisHistoryMatchesFragment_ViewBinding(final MatchesAnalysisHistoryMatchesFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_head_all, "field 'tvHeadAll' and method 'onViewClicked'");
        target.tvHeadAll = Utils.castView(view, R.id.tv_head_all, "field 'tvHeadAll'", TextView.class);
        view7f0804a0 = view;
        // All six click listeners call the same onViewClicked with the clicked view, so the
        // fragment must tell the tabs apart by view id; the debouncing listener ignores clicks
        // that follow too quickly after one already being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_head_same, "field 'tvHeadSame' and method 'onViewClicked'");
        target.tvHeadSame = Utils.castView(view, R.id.tv_head_same, "field 'tvHeadSame'", TextView.class);
        view7f0804a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are fetched and cast in a single call.
        target.rvHeadList = Utils.findRequiredViewAsType(source, R.id.rv_head_list, "field 'rvHeadList'", RecyclerView.class);
        target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_home_all, "field 'tvHomeAll' and method 'onViewClicked'");
        target.tvHomeAll = Utils.castView(view, R.id.tv_home_all, "field 'tvHomeAll'", TextView.class);
        view7f0804a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_same, "field 'tvHomeSame' and method 'onViewClicked'");
        target.tvHomeSame = Utils.castView(view, R.id.tv_home_same, "field 'tvHomeSame'", TextView.class);
        view7f0804b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHomeDes = Utils.findRequiredViewAsType(source, R.id.tv_home_des, "field 'tvHomeDes'", TextView.class);
        target.rvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'rvHomeList'", RecyclerView.class);
        target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_guest_all, "field 'tvGuestAll' and method 'onViewClicked'");
        target.tvGuestAll = Utils.castView(view, R.id.tv_guest_all, "field 'tvGuestAll'", TextView.class);
        view7f08048d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guest_same, "field 'tvGuestSame' and method 'onViewClicked'");
        target.tvGuestSame = Utils.castView(view, R.id.tv_guest_same, "field 'tvGuestSame'", TextView.class);
        view7f080498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGuestDes = Utils.findRequiredViewAsType(source, R.id.tv_guest_des, "field 'tvGuestDes'", TextView.class);
        target.rvGuestList = Utils.findRequiredViewAsType(source, R.id.rv_guest_list, "field 'rvGuestList'", RecyclerView.class);
        // The refresh layout, empty-state containers and section containers are only stored here;
        // nothing in this class changes their visibility.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.homeEmpty = Utils.findRequiredViewAsType(source, R.id.home_empty, "field 'homeEmpty'", LinearLayout.class);
        target.headEmpty = Utils.findRequiredViewAsType(source, R.id.head_empty, "field 'headEmpty'", LinearLayout.class);
        target.guestEmpty = Utils.findRequiredViewAsType(source, R.id.guest_empty, "field 'guestEmpty'", LinearLayout.class);
        target.llHeadToHead = Utils.findRequiredViewAsType(source, R.id.ll_head_to_head, "field 'llHeadToHead'", LinearLayout.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        target.llGuest = Utils.findRequiredViewAsType(source, R.id.ll_guest, "field 'llGuest'", LinearLayout.class);
        target.allEmpty = Utils.findRequiredViewAsType(source, R.id.all_empty, "field 'allEmpty'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw
        // instead of silently running on a cleared binding.
        MatchesAnalysisHistoryMatchesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the old view hierarchy be released while the fragment
        // object lives on; any later access to them in the fragment shows up as a null reference.
        target.tvHeadAll = null;
        target.tvHeadSame = null;
        target.rvHeadList = null;
        target.tvHomeName = null;
        target.tvHomeAll = null;
        target.tvHomeSame = null;
        target.tvHomeDes = null;
        target.rvHomeList = null;
        target.tvGuestName = null;
        target.tvGuestAll = null;
        target.tvGuestSame = null;
        target.tvGuestDes = null;
        target.rvGuestList = null;
        target.refresh = null;
        target.homeEmpty = null;
        target.headEmpty = null;
        target.guestEmpty = null;
        target.llHeadToHead = null;
        target.llHome = null;
        target.llGuest = null;
        target.allEmpty = null;
        target.scrollView = null;

        // Each listener is removed before its reference is dropped, since the anonymous listeners
        // hold the fragment and would otherwise keep it reachable from the views.
        view7f0804a0.setOnClickListener(null);
        view7f0804a0 = null;
        view7f0804a2.setOnClickListener(null);
        view7f0804a2 = null;
        view7f0804a5.setOnClickListener(null);
        view7f0804a5 = null;
        view7f0804b5.setOnClickListener(null);
        view7f0804b5 = null;
        view7f08048d.setOnClickListener(null);
        view7f08048d = null;
        view7f080498.setOnClickListener(null);
        view7f080498 = null;
    }
}
