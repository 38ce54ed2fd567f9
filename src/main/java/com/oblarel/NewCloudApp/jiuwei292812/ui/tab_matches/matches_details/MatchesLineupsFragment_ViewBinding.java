/*
 * Connects the lineups fragment to its inflated layout. The constructor looks up every required
 * view in the source tree and stores each one into the fragment's fields. It also attaches click
 * listeners to six team-name labels and the refresh label, and all of them call the fragment's
 * single onClick. unbind undoes this once: it clears the fragment's view fields and detaches the
 * listeners it kept references to. The constructor needs a fully inflated source view, and after
 * unbind the fragment's view fields are null, so fragment code that runs later must check them
 * before use.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class MatchesLineupsFragment_ViewBinding implements Unbinder {

    /**
     * Doubles as the bound/unbound flag. unbind reads it, throws if it is already null, and then
     * nulls it, so a second unbind call fails instead of running twice.
     */
    private MatchesLineupsFragment target ;
    /**
     * These seven fields hold only the views that received a listener. Keeping them here lets
     * unbind still reach them to remove the listener after the fragment's own fields have been
     * cleared.
     */
    private View view2131231917;
    private View view2131231890;
    private View view2131231918;
    private View view2131231891;
    private View view2131231919;
    private View view2131231892;
    private View view2131232055;


    /**
     * Every lookup uses the required variants of ButterKnife's Utils. A missing id, or a view of
     * the wrong class, throws an IllegalStateException whose message includes the quoted
     * description, such as field 'tvHomeStrenghtPk'. Binding stops at the first failure.
     */
    public MatchesLineupsFragment_ViewBinding(final MatchesLineupsFragment target, View source) {
        this.target = target ;

        target.tvHomeStrenghtPk = Utils.findRequiredViewAsType(source, R.id.tv_home_strenght_pk, "field 'tvHomeStrenghtPk'", TextView.class);
        target.tvGuestStrenghtPk = Utils.findRequiredViewAsType(source, R.id.tv_guest_strenght_pk, "field 'tvGuestStrenghtPk'", TextView.class);
        target.rvStrengthPk = Utils.findRequiredViewAsType(source, R.id.rv_strength_pk, "field 'rvStrengthPk'", RecyclerView.class);

        target.rvStartingLineup = Utils.findRequiredViewAsType(source, R.id.rv_starting_lineup, "field 'rvStartingLineup'", RecyclerView.class);
        target.rvSubstitute = Utils.findRequiredViewAsType(source, R.id.rv_substitute, "field 'rvSubstitute'", RecyclerView.class);

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);

        target.ivHomeIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_home_icon1, "field 'ivHomeIcon1'", ImageView.class);
        // The view is fetched untyped first and then cast. The untyped reference is kept in the
        // field above for listener removal, while the TextView cast goes to the fragment. The
        // description names both the field and onClick, so a lookup error reports both uses.
        view2131231917 = Utils.findRequiredView(source, R.id.tv_home_name1, "field 'tvHomeName1' and method 'onClick'");
        target.tvHomeName1 = Utils.castView(view2131231917, R.id.tv_home_name1,"field 'tvHomeName1'", TextView.class);
        // The debouncing listener filters rapid repeat taps and forwards the tapped view. Every
        // clickable here shares target.onClick, so the fragment must tell them apart by view id.
        view2131231917.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view2131231890 = Utils.findRequiredView(source, R.id.tv_guest_name1, "field 'tvGuestName1' and method 'onClick'");
        target.tvGuestName1 = Utils.castView(view2131231890,R.id.tv_guest_name1, "field 'tvGuestName1'", TextView.class);
        view2131231890.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Each of the three rows is bound in the same order: home icon, clickable home name,
        // clickable guest name, guest icon.
        target.ivGuestIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_guest_icon1, "field 'ivGuestIcon1'", ImageView.class);

        target.ivHomeIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_home_icon2, "field 'ivHomeIcon2'", ImageView.class);
        view2131231918 = Utils.findRequiredView(source, R.id.tv_home_name2, "field 'tvHomeName2' and method 'onClick'");
        target.tvHomeName2 = Utils.castView(view2131231918,R.id.tv_home_name2, "field 'tvHomeName2'", TextView.class);
        view2131231918.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view2131231891 = Utils.findRequiredView(source, R.id.tv_guest_name2, "field 'tvGuestName2' and method 'onClick'");
        target.tvGuestName2 = Utils.castView(view2131231891,R.id.tv_guest_name2, "field 'tvGuestName2'", TextView.class);
        view2131231891.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.ivGuestIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_guest_icon2, "field 'ivGuestIcon2'", ImageView.class);

        target.ivHomeIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_home_icon3, "field 'ivHomeIcon3'", ImageView.class);
        view2131231919 = Utils.findRequiredView(source, R.id.tv_home_name3, "field 'tvHomeName3' and method 'onClick'");
        target.tvHomeName3 = Utils.castView(view2131231919,R.id.tv_home_name3, "field 'tvHomeName3'", TextView.class);
        view2131231919.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view2131231892 = Utils.findRequiredView(source, R.id.tv_guest_name3, "field 'tvGuestName3' and method 'onClick'");
        target.tvGuestName3 = Utils.castView(view2131231892,R.id.tv_guest_name3, "field 'tvGuestName3'", TextView.class);
        view2131231892.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.ivGuestIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_guest_icon3, "field 'ivGuestIcon3'", ImageView.class);

        // The empty, error and scroll containers are bound only so their visibility can be
        // changed, and they get no listener.
        target.strength_pk_empty = Utils.findRequiredViewAsType(source, R.id.strength_pk_empty, "field 'strength_pk_empty'", LinearLayout.class);
        target.llStartingLineup = Utils.findRequiredViewAsType(source, R.id.ll_starting_lineup, "field 'llStartingLineup'", LinearLayout.class);
        target.llBeachLineup = Utils.findRequiredViewAsType(source, R.id.ll_beach_lineup, "field 'llBeachLineup'", LinearLayout.class);
        target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
        target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // tv_refresh is bound for its click only and has no fragment field, so the stored
        // reference here is the only handle unbind has on it.
        view2131232055 = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");

        view2131232055.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
    }

    /**
     * Takes the target into a local and nulls this.target before clearing anything, so the
     * released state is recorded even if a later step throws.
     */
    @Override
    public void unbind() {
        MatchesLineupsFragment target =this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null ;

        target.tvHomeStrenghtPk = null;
        target.tvGuestStrenghtPk = null;
        target.rvStrengthPk = null;

        target.rvStartingLineup = null;
        target.rvSubstitute = null ;

        target.refresh = null ;

        target.ivHomeIcon1 = null ;
        target.tvHomeName1 = null ;
        target.tvGuestName1 = null ;
        target.ivGuestIcon1 = null ;
        target.ivHomeIcon2 = null ;
        target.tvHomeName2 = null ;
        target.tvGuestName2 = null ;
        target.ivGuestIcon2 = null ;
        target.ivHomeIcon3 = null ;
        target.tvHomeName3 = null ;
        target.tvGuestName3 = null ;
        target.ivGuestIcon3 = null ;

        target.strength_pk_empty =null ;
        target.llStartingLineup =null ;
        target.llBeachLineup = null ;

        target.llBaseEmpty = null ;
        target.llBaseError = null ;
        target.scrollView = null ;


        // Detaching the listeners drops the anonymous listeners' captured reference to the
        // fragment. Nulling the stored views then releases them from this binding.
        view2131231917.setOnClickListener(null);
        view2131231917 = null ;

        view2131231890.setOnClickListener(null);
        view2131231890 = null ;

        view2131231918.setOnClickListener(null);
        view2131231918 = null ;

        view2131231891.setOnClickListener(null);
        view2131231891 = null ;

        view2131231919.setOnClickListener(null);
        view2131231919 = null ;

        view2131231892.setOnClickListener(null);
        view2131231892 = null ;

        view2131232055.setOnClickListener(null);
        view2131232055 = null ;
    }
}
