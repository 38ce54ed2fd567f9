/*
 * Connects MatchesLiveAttackDefendFragment's annotated fields to views found in the given source
 * view, and routes taps on tv_refresh to its onClick. The constructor does every lookup up front.
 * unbind undoes the binding once, clearing the fields and the click listener so the views no
 * longer reach the fragment.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class MatchesLiveAttackDefendFragment_ViewBinding implements Unbinder {
    private MatchesLiveAttackDefendFragment target;

    private View tvRefreshView;

    public MatchesLiveAttackDefendFragment_ViewBinding(final MatchesLiveAttackDefendFragment target, View source) {
        this.target = target;

        // These are required lookups: a view missing from source, or of another type, makes
        // binding fail instead of leaving a null field.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.tvHomeName1 = Utils.findRequiredViewAsType(source, R.id.tv_home_name1, "field 'tvHomeName1'", TextView.class);
        target.tvGuestName1 = Utils.findRequiredViewAsType(source, R.id.tv_guest_name1, "field 'tvGuestName1'", TextView.class);
        target.tvHomeName2 = Utils.findRequiredViewAsType(source, R.id.tv_home_name2, "field 'tvHomeName2'", TextView.class);
        target.tvGuestName2 = Utils.findRequiredViewAsType(source, R.id.tv_guest_name2, "field 'tvGuestName2'", TextView.class);
        target.tvHomeName3 = Utils.findRequiredViewAsType(source, R.id.tv_home_name3, "field 'tvHomeName3'", TextView.class);
        target.tvGuestName3 = Utils.findRequiredViewAsType(source, R.id.tv_guest_name3, "field 'tvGuestName3'", TextView.class);
        target.tvHomeName4 = Utils.findRequiredViewAsType(source, R.id.tv_home_name4, "field 'tvHomeName4'", TextView.class);
        target.tvGuestName4 = Utils.findRequiredViewAsType(source, R.id.tv_guest_name4, "field 'tvGuestName4'", TextView.class);
        target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
        target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        View view;
        // tv_refresh has no field in the fragment, so its view is kept here only so the listener
        // can be detached in unbind.
        view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
        tvRefreshView = view;
        // The debouncing listener filters rapid repeat taps before forwarding them to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared first, so a second unbind
        // throws instead of clearing twice.
        MatchesLiveAttackDefendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's callbacks find refresh null and use that to tell that its
        // views are gone.
        target.refresh = null;
        target.tvHomeName1 = null;
        target.tvGuestName1 = null;
        target.tvHomeName2 = null;
        target.tvGuestName2 = null;
        target.tvHomeName3 = null;
        target.tvGuestName3 = null;
        target.tvHomeName4 = null;
        target.tvGuestName4 = null;
        target.llBaseEmpty = null;
        target.llBaseError = null;
        target.scrollView = null;

        // The anonymous listener holds the fragment, so removing it stops the view from keeping
        // the fragment reachable.
        tvRefreshView.setOnClickListener(null);
        tvRefreshView = null;
    }
}
