/*
 * Fills eighteen view fields of a TipsterGroupActivity from its layout. Four views serve as both a
 * field and a click target, four only as click targets, and the rest only as fields. Each click
 * target's View is also kept in its own private field, so that unbind() can later detach exactly
 * those eight listeners after nulling the activity's fields.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;

/**
 * Binds the views of TipsterGroupActivity and routes the clicks of eight views to its onClick(View).
 * unbind() clears the fields and detaches the listeners; it may be called only once.
 */
public class TipsterGroupActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); null means the binding has already been
     * released.
     */
    private TipsterGroupActivity target;

    /**
     * One field per click target, kept only so unbind() can remove its listener; they are filled
     * in the constructor's lookup order.
     */
    private View view2131240001;
    private View view2131240002;
    private View view2131240003;
    private View view2131240004;
    private View view2131240005;
    private View view2131240006;
    private View view2131240007;
    private View view2131240008;

    /**
     * Uses the window decor view as the search root, so every id below must exist in the
     * activity's content view when this runs.
     */
    public TipsterGroupActivity_ViewBinding(TipsterGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TipsterGroupActivity_ViewBinding(final TipsterGroupActivity target, View source) {
        this.target = target;

        View view;
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        // ivPhoto and ivIcon are both typed MyCircleImageView; a different view class under either
        // id makes findRequiredViewAsType throw an IllegalStateException instead of a
        // ClassCastException.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", MyCircleImageView.class);
        target.tvGropuLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_gropu_leader_name, "field 'tvGropuLeaderName'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", MyCircleImageView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvSteeak = Utils.findRequiredViewAsType(source, R.id.tv_steeak, "field 'tvSteeak'", TextView.class);
        target.tvIncomeConins = Utils.findRequiredViewAsType(source, R.id.tv_income_conins, "field 'tvIncomeConins'", TextView.class);
        target.tvLastProfit = Utils.findRequiredViewAsType(source, R.id.tv_last_profit, "field 'tvLastProfit'", TextView.class);
        target.tvFollowers = Utils.findRequiredViewAsType(source, R.id.tv_followers, "field 'tvFollowers'", TextView.class);
        target.tvGroupDes = Utils.findRequiredViewAsType(source, R.id.tv_group_des, "field 'tvGroupDes'", TextView.class);
        // For views that are both a field and a click target the view is found once, cast into the
        // field, and the same uncast reference gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_create_new_unit, "field 'tvCreateNewUnit' and method 'onClick'");
        target.tvCreateNewUnit = Utils.castView(view, R.id.tv_create_new_unit, "field 'tvCreateNewUnit'", TextView.class);
        view2131240001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_members_list, "field 'rvMembersList' and method 'onClick'");
        target.rvMembersList = Utils.castView(view, R.id.rv_members_list, "field 'rvMembersList'", RecyclerView.class);
        view2131240002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvUnits = Utils.findRequiredViewAsType(source, R.id.rv_units, "field 'rvUnits'", RecyclerView.class);
        target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
        // The field tvTopRight receives the view with id font_top_right, cast to FontIconView;
        // renaming the id or the field must keep this pairing.
        view = Utils.findRequiredView(source, R.id.font_top_right, "field 'tvTopRight' and method 'onClick'");
        target.tvTopRight = Utils.castView(view, R.id.font_top_right, "field 'tvTopRight'", FontIconView.class);
        view2131240003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.font_up_down, "field 'fontUpDown' and method 'onClick'");
        target.fontUpDown = Utils.castView(view, R.id.font_up_down, "field 'fontUpDown'", FontIconView.class);
        view2131240004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // viewNewRed is stored as a plain View, so no cast happens and any view class under this
        // id is accepted.
        target.viewNewRed = Utils.findRequiredView(source, R.id.view_new_red, "field 'viewNewRed'");
        // The four remaining click targets have no field in the activity; their references live
        // only in view2131240005 to view2131240008.
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
        view2131240005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_data, "method 'onClick'");
        view2131240006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_units, "method 'onClick'");
        view2131240007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_income_coins, "method 'onClick'");
        view2131240008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TipsterGroupActivity target = this.target;
        // A second call throws here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, any access from the activity to these fields gets null.
        target.tvTopTitle = null;
        target.ivPhoto = null;
        target.tvGropuLeaderName = null;
        target.ivIcon = null;
        target.tvGroupName = null;
        target.tvSteeak = null;
        target.tvIncomeConins = null;
        target.tvLastProfit = null;
        target.tvFollowers = null;
        target.tvGroupDes = null;
        target.tvCreateNewUnit = null;
        target.rvMembersList = null;
        target.rvUnits = null;
        target.llBaseEmpty = null;
        target.tvTopRight = null;
        target.tvNum = null;
        target.fontUpDown = null;
        target.viewNewRed = null;

        // Each listener is removed before its reference is dropped; the listeners capture target,
        // so leaving them would keep the activity reachable from its views.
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
    }
}
