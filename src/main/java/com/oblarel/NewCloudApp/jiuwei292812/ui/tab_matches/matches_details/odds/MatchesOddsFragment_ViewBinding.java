/*
 * Binds tv_3_in_1 and tv_company of MatchesOddsFragment as TextView fields and gives each a
 * debounced click listener that calls the same onViewClicked, so the fragment has to branch on the
 * view passed in; unbind() nulls both fields and removes both listeners.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.odds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds MatchesOddsFragment's views and click handlers once; unbind() reverses that and may run only once.
 */
public class MatchesOddsFragment_ViewBinding implements Unbinder {
    private MatchesOddsFragment target;

    /**
     * view2131240001 holds tv_3_in_1 and view2131240002 holds tv_company, kept so unbind() can
     * remove their listeners.
     */
    private View view2131240001;

    private View view2131240002;

    public MatchesOddsFragment_ViewBinding(final MatchesOddsFragment target, View source) {
        this.target = target;

        View view;
        // The untyped lookup comes first so the same View can take the listener; castView throws
        // IllegalStateException if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_3_in_1, "field 'tv3In1' and method 'onViewClicked'");
        target.tv3In1 = Utils.castView(view, R.id.tv_3_in_1, "field 'tv3In1'", TextView.class);
        view2131240001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
        target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
        view2131240002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MatchesOddsFragment target = this.target;
        // A second unbind() finds target null and fails here, before the listener fields that are
        // already null would be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv3In1 = null;
        target.tvCompany = null;

        view2131240001.setOnClickListener(null);
        view2131240001 = null;
        view2131240002.setOnClickListener(null);
        view2131240002 = null;
    }
}
