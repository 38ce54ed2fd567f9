/*
 * Connects the tables fragment to its inflated layout. Required views are looked up and stored
 * into the fragment's fields, and the league header and refresh label get listeners that call the
 * fragment's onClick. unbind clears those fields and listeners once; a second call throws
 * IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class MatchesTablesFragment_ViewBinding implements Unbinder {

    private MatchesTablesFragment target ;
    /**
     * Only the two views with listeners are kept here, so unbind can detach them after the
     * fragment's fields are nulled.
     */
    private View view2131231291;
    private View view2131232055;



    /**
     * Each required lookup throws IllegalStateException, quoting the description, if the id is
     * absent or the view has another class.
     */
    public MatchesTablesFragment_ViewBinding(final MatchesTablesFragment target, View source) {
        this.target = target ;


        target.ivLeagueIcon = Utils.findRequiredViewAsType(source, R.id.iv_league_icon, "field 'ivLeagueIcon'", ImageView.class);
        target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);

        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
        target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.llLeagueTop = Utils.findRequiredViewAsType(source, R.id.ll_league_top, "field 'llLeagueTop'", LinearLayout.class);
        // ll_league is both a fragment field and a click target. It is fetched untyped and kept
        // for listener removal, then cast to LinearLayoutCompat for the fragment.
        view2131231291 = Utils.findRequiredView(source, R.id.ll_league, "field 'll_league' and method 'onClick'");
        target.ll_league = Utils.castView(view2131231291,R.id.ll_league, "field 'll_league'", LinearLayoutCompat.class);
        view2131231291.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // tv_refresh has no fragment field; it is bound only to route retry taps to onClick.
        view2131232055 = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");

        view2131232055.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    /**
     * this.target is nulled before any field is cleared, which marks the binding as released for
     * the next call's check.
     */
    @Override
    public void unbind() {
        MatchesTablesFragment target =this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null ;


        target.ivLeagueIcon = null;
        target.tvLeagueName = null;

        target.rvData = null ;

        target.refresh = null ;

        target.llBaseEmpty = null ;
        target.llBaseError = null ;
        target.llData = null ;
        target.llLeagueTop = null ;
        target.ll_league = null ;
        target.scrollView = null ;


        view2131231291.setOnClickListener(null);
        view2131231291 = null ;

        view2131232055.setOnClickListener(null);
        view2131232055 = null ;

    }
}
