/*
 * Binds EndedFragment's views with ButterKnife. The constructor finds each required view in the
 * given root, casts it into the fragment's field, and gives five of them a debounced click
 * listener that forwards to onViewClicked. Those five views are also kept in this object's own
 * fields, so unbind can detach their listeners after the fragment's fields are cleared. unbind
 * works once after construction; a second call throws because target is already null.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;

public class EndedFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bindings; set to null by unbind, which is how a repeated unbind
     * is detected.
     */
    private EndedFragment target;

    /**
     * Views that got a click listener, kept here so unbind can remove it even though the
     * fragment's own fields are nulled first.
     */
    private View view7f0804c5;
    private View view7f080584;
    private View view7f0805c1;
    private View view7f080454;
    private View view7f080537;

    public EndedFragment_ViewBinding(final EndedFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id; the description string only
        // feeds that error message, naming both the field and the click method.
        view = Utils.findRequiredView(source, R.id.tv_lately, "field 'tvLately' and method 'onViewClicked'");
        target.tvLately = Utils.castView(view, R.id.tv_lately, "field 'tvLately'", TextView.class);
        view7f0804c5 = view;
        // DebouncingOnClickListener drops a click that comes too soon after the previous one, so
        // rapid taps reach onViewClicked once; all five views share that handler, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
        target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
        view7f080584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
        target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
        view7f0805c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        // Cast to FontIconView rather than TextView, so castView fails if the layout declares
        // another class for tv_date.
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", FontIconView.class);
        view7f080454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views and llBaseError are bound without listeners, so unbind only clears
        // their fields.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
        target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        view7f080537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EndedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLately = null;
        target.tvToday = null;
        target.tvYesterday = null;
        target.tvDate = null;
        target.rvList = null;
        target.refresh = null;
        target.llBaseEmpty = null;
        target.tvRefresh = null;
        target.llBaseError = null;

        // Removing each listener drops the anonymous listener, and with it the reference to the
        // fragment, from views that may outlive this binding.
        view7f0804c5.setOnClickListener(null);
        view7f0804c5 = null;
        view7f080584.setOnClickListener(null);
        view7f080584 = null;
        view7f0805c1.setOnClickListener(null);
        view7f0805c1 = null;
        view7f080454.setOnClickListener(null);
        view7f080454 = null;
        view7f080537.setOnClickListener(null);
        view7f080537 = null;
    }
}
