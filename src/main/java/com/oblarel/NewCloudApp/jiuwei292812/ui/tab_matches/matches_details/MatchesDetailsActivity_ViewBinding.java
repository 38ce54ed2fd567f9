/*
 * Construction looks up every view under the given root and fills forty-six fields of the
 * activity. It attaches twelve debounced listeners, each passing the clicked view to the single
 * onViewClicked(View). Eight of the clickable views are also stored as activity fields; the other
 * four, tv_top_left, tv_publish_my_tips, ll_home and ll_guest, are held only by this binding.
 * unbind() clears the activity fields first and then detaches the twelve listeners through the
 * binding's own View fields, so the activity no longer holds views and the views no longer reach
 * the activity.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds MatchesDetailsActivity's views and click handlers once; unbind() reverses that and may run only once.
 */
public class MatchesDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind(); that null is what makes a second
     * unbind() throw.
     */
    private MatchesDetailsActivity target;

    /**
     * This field and the eleven View fields after it keep each clickable view, so unbind() can
     * detach its listener even after the activity's own fields are nulled.
     */
    private View view2131240001;

    private View view2131240002;

    private View view2131240003;

    private View view2131240004;

    private View view2131240005;

    private View view2131240006;

    private View view2131240007;

    private View view2131240008;

    private View view2131240009;

    private View view2131240010;

    private View view2131240011;

    private View view2131240012;

    public MatchesDetailsActivity_ViewBinding(MatchesDetailsActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding; otherwise the first lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public MatchesDetailsActivity_ViewBinding(final MatchesDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The id tv_top_title fills the field tvTitle; ids and field names differ in several
        // places in this binding, so trace a view by its R.id when changing the layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
        // Each findRequiredViewAsType throws IllegalStateException with the quoted field name if
        // the id is absent or the view has another type, so the layout must supply every one of
        // these views.
        target.tvMatchScore = Utils.findRequiredViewAsType(source, R.id.tv_match_score, "field 'tvMatchScore'", TextView.class);
        target.tvMatchState = Utils.findRequiredViewAsType(source, R.id.tv_match_state, "field 'tvMatchState'", TextView.class);
        // progressBar and the five numbered bars further down are separate lookups; each one must
        // exist in the layout and be a ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.llProgerss = Utils.findRequiredViewAsType(source, R.id.ll_progerss, "field 'llProgerss'", LinearLayout.class);
        target.rlProgerss = Utils.findRequiredViewAsType(source, R.id.rl_progerss, "field 'rlProgerss'", RelativeLayout.class);
        target.llMatchesIng = Utils.findRequiredViewAsType(source, R.id.ll_matchesing, "field 'llMatchesIng'", LinearLayout.class);
        target.llMatchType = Utils.findRequiredViewAsType(source, R.id.ll_match_type, "field 'llMatchType'", LinearLayout.class);
        target.llWillBtn = Utils.findRequiredViewAsType(source, R.id.ll_will_btn, "field 'llWillBtn'", LinearLayout.class);
        target.llTechnic = Utils.findRequiredViewAsType(source, R.id.ll_technic, "field 'llTechnic'", LinearLayout.class);
        target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
        target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvHomeFlagNum = Utils.findRequiredViewAsType(source, R.id.tv_home_flag_num, "field 'tvHomeFlagNum'", TextView.class);
        target.tvHomeRedNum = Utils.findRequiredViewAsType(source, R.id.tv_home_red_num, "field 'tvHomeRedNum'", TextView.class);
        target.tvHomeYellowNum = Utils.findRequiredViewAsType(source, R.id.tv_home_yellow_num, "field 'tvHomeYellowNum'", TextView.class);
        target.tvGuestFlagNum = Utils.findRequiredViewAsType(source, R.id.tv_guest_flag_num, "field 'tvGuestFlagNum'", TextView.class);
        target.tvGuestRedNum = Utils.findRequiredViewAsType(source, R.id.tv_guest_red_num, "field 'tvGuestRedNum'", TextView.class);
        target.tvGuestYellowNum = Utils.findRequiredViewAsType(source, R.id.tv_guest_yellow_num, "field 'tvGuestYellowNum'", TextView.class);
        // tvLeft1 to tvLeft5, tvRight1 to tvRight5 and progressBar1 to progressBar5 are fifteen
        // independent lookups, and losing any one id from the layout makes the whole binding fail.
        target.tvLeft1 = Utils.findRequiredViewAsType(source, R.id.tv_left_1, "field 'tvLeft1'", TextView.class);
        target.tvLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_left_2, "field 'tvLeft2'", TextView.class);
        target.tvLeft3 = Utils.findRequiredViewAsType(source, R.id.tv_left_3, "field 'tvLeft3'", TextView.class);
        target.tvLeft4 = Utils.findRequiredViewAsType(source, R.id.tv_left_4, "field 'tvLeft4'", TextView.class);
        target.tvLeft5 = Utils.findRequiredViewAsType(source, R.id.tv_left_5, "field 'tvLeft5'", TextView.class);
        target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right_1, "field 'tvRight1'", TextView.class);
        target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_right_2, "field 'tvRight2'", TextView.class);
        target.tvRight3 = Utils.findRequiredViewAsType(source, R.id.tv_right_3, "field 'tvRight3'", TextView.class);
        target.tvRight4 = Utils.findRequiredViewAsType(source, R.id.tv_right_4, "field 'tvRight4'", TextView.class);
        target.tvRight5 = Utils.findRequiredViewAsType(source, R.id.tv_right_5, "field 'tvRight5'", TextView.class);
        target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progressBar1'", ProgressBar.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progressBar2'", ProgressBar.class);
        target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progress_bar3, "field 'progressBar3'", ProgressBar.class);
        target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progress_bar4, "field 'progressBar4'", ProgressBar.class);
        target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progress_bar5, "field 'progressBar5'", ProgressBar.class);
        // tv_1x2_add and tv_ah_add are only stored; neither gets a listener here.
        target.tv1x2Add = Utils.findRequiredViewAsType(source, R.id.tv_1x2_add, "field 'tv1x2Add'", TextView.class);
        target.tvAhAdd = Utils.findRequiredViewAsType(source, R.id.tv_ah_add, "field 'tvAhAdd'", TextView.class);
        // First of the clickable views: it is found untyped, cast with castView so a wrong type
        // still throws naming tvAnalysis, then recorded for unbind().
        view = Utils.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
        target.tvAnalysis = Utils.castView(view, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
        view2131240001 = view;
        // The anonymous listener captures target; the library's debouncing drops a click that
        // comes before its posted main-thread re-enable, across all such listeners, so two quick
        // taps on different views can produce a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twelve listeners call the same method with the clicked view, so
                // onViewClicked has to branch on the view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lineups, "field 'tvLineups' and method 'onViewClicked'");
        target.tvLineups = Utils.castView(view, R.id.tv_lineups, "field 'tvLineups'", TextView.class);
        view2131240002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tables, "field 'tvTables' and method 'onViewClicked'");
        target.tvTables = Utils.castView(view, R.id.tv_tables, "field 'tvTables'", TextView.class);
        view2131240003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_odds, "field 'tvOdds' and method 'onViewClicked'");
        target.tvOdds = Utils.castView(view, R.id.tv_odds, "field 'tvOdds'", TextView.class);
        view2131240004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onViewClicked'");
        target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view2131240005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flData = Utils.findRequiredViewAsType(source, R.id.fl_data, "field 'flData'", FrameLayout.class);
        // The id font_top_right fills the field fontCollect and is cast to the app's FontIconView;
        // a layout that puts another view type under that id fails in castView.
        view = Utils.findRequiredView(source, R.id.font_top_right, "field 'fontCollect' and method 'onViewClicked'");
        target.fontCollect = Utils.castView(view, R.id.font_top_right, "field 'fontCollect'", FontIconView.class);
        view2131240006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivTopRight and fontCollect are separate views with separate listeners, both routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onViewClicked'");
        target.ivTopRight = Utils.castView(view, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
        view2131240007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivQuestion is clickable while llQuestion below is only stored; the activity receives
        // both and handles the click in onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
        target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
        view2131240008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
        // From here on, the four views get listeners only; no activity field points at them, so
        // these private fields are their only reference in the binding.
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
        view2131240009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish_my_tips, "method 'onViewClicked'");
        view2131240010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_home and ll_guest are whole layouts made clickable; their clicks reach onViewClicked
        // in the same way as those of the text views.
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
        view2131240011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_guest, "method 'onViewClicked'");
        view2131240012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MatchesDetailsActivity target = this.target;
        // A second unbind() throws here, since the first one nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is cleared at once, while the local copy still lets the fields below be
        // nulled.
        this.target = null;

        // Clearing the forty-six fields stops the activity from using stale views after unbind;
        // the views themselves are left untouched.
        target.tvTitle = null;
        target.tvMatchScore = null;
        target.tvMatchState = null;
        target.progressBar = null;
        target.llProgerss = null;
        target.rlProgerss = null;
        target.llMatchesIng = null;
        target.llMatchType = null;
        target.llWillBtn = null;
        target.llTechnic = null;
        target.tvHomeName = null;
        target.tvGuestName = null;
        target.tvTime = null;
        target.tvHomeFlagNum = null;
        target.tvHomeRedNum = null;
        target.tvHomeYellowNum = null;
        target.tvGuestFlagNum = null;
        target.tvGuestRedNum = null;
        target.tvGuestYellowNum = null;
        target.tvLeft1 = null;
        target.tvLeft2 = null;
        target.tvLeft3 = null;
        target.tvLeft4 = null;
        target.tvLeft5 = null;
        target.tvRight1 = null;
        target.tvRight2 = null;
        target.tvRight3 = null;
        target.tvRight4 = null;
        target.tvRight5 = null;
        target.progressBar1 = null;
        target.progressBar2 = null;
        target.progressBar3 = null;
        target.progressBar4 = null;
        target.progressBar5 = null;
        target.tv1x2Add = null;
        target.tvAhAdd = null;
        target.tvAnalysis = null;
        target.tvLineups = null;
        target.tvTables = null;
        target.tvOdds = null;
        target.tvTips = null;
        target.flData = null;
        target.fontCollect = null;
        target.ivTopRight = null;
        target.ivQuestion = null;
        target.llQuestion = null;

        // Listeners are removed through the binding's own fields because the matching activity
        // fields are already null; each removal drops the view's hold on the captured activity.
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
        view2131240008.setOnClickListener(null);
        view2131240008 = null;
        // The last four views never had an activity field, so these lines are the only place their
        // listeners are detached.
        view2131240009.setOnClickListener(null);
        view2131240009 = null;
        view2131240010.setOnClickListener(null);
        view2131240010 = null;
        view2131240011.setOnClickListener(null);
        view2131240011 = null;
        view2131240012.setOnClickListener(null);
        view2131240012 = null;
    }
}
