/*
 * Ties AssignCoinsActivity's fields to the views of its layout. Clicks on the top-right icon, the
 * confirm text and the top-left view all go to the activity's onClick. The constructor needs the
 * layout already set, because each lookup requires its view; unbind reverses everything and may
 * run only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;

/**
 * Binds the views of AssignCoinsActivity and routes three views' clicks to its onClick(View).
 */
public class AssignCoinsActivity_ViewBinding implements Unbinder {
    private AssignCoinsActivity target;

    /**
     * Hold the views that were given click listeners, so unbind can remove them.
     */
    private View view2131240013;
    private View view2131240014;
    private View view2131240015;

    public AssignCoinsActivity_ViewBinding(AssignCoinsActivity target) {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public AssignCoinsActivity_ViewBinding(final AssignCoinsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        // font_top_right is both a field and a click target, so it is found once, cast to
        // FontIconView and kept for unbind.
        view = Utils.findRequiredView(source, R.id.font_top_right, "field 'tvTopRight' and method 'onClick'");
        target.tvTopRight = Utils.castView(view, R.id.font_top_right, "field 'tvTopRight'", FontIconView.class);
        view2131240013 = view;
        // Debounced, so quick repeated taps do not each reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131240014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // tv_top_left only gets the click listener; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
        view2131240015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssignCoinsActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.tvCoins = null;
        target.tvConfirm = null;
        target.rvList = null;

        // Removing the listeners ends their hold on the activity through target.
        view2131240013.setOnClickListener(null);
        view2131240013 = null;
        view2131240014.setOnClickListener(null);
        view2131240014 = null;
        view2131240015.setOnClickListener(null);
        view2131240015 = null;
    }
}
