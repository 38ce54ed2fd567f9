/*
 * Connects UnitsDetailsActivity to its layout with ButterKnife by finding three TextViews by id,
 * storing them in the activity's fields, and routing clicks on them and on tv_top_left to the
 * activity's onClick. unbind reverses every step. It clears the fields, removes each click
 * listener and drops the reference to the activity, so it can be called only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class UnitsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null target is how a second unbind call is detected.
     */
    private UnitsDetailsActivity target;

    /**
     * The four view fields are kept only so unbind can remove their listeners, and view7f08058e is
     * the only reference held for tv_top_left.
     */
    private View view7f080432;
    private View view7f08057a;
    private View view7f08052b;
    private View view7f08058e;

    public UnitsDetailsActivity_ViewBinding(UnitsDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content layout must already be
        // set or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public UnitsDetailsActivity_ViewBinding(final UnitsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description in its message if the id is absent, and
        // castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_basic_info, "field 'tvBasicInfo' and method 'onClick'");
        target.tvBasicInfo = Utils.castView(view, R.id.tv_basic_info, "field 'tvBasicInfo'", TextView.class);
        view7f080432 = view;
        // All four listeners call the same onClick, so that method has to tell the views apart,
        // for example by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onClick'");
        target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view7f08057a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        view7f08052b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_top_left is bound for clicks only and is never assigned to an activity field.
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
        view7f08058e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnitsDetailsActivity target = this.target;
        // A second unbind throws here instead of clearing views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBasicInfo = null;
        target.tvTips = null;
        target.tvPublish = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners.
        view7f080432.setOnClickListener(null);
        view7f080432 = null;
        view7f08057a.setOnClickListener(null);
        view7f08057a = null;
        view7f08052b.setOnClickListener(null);
        view7f08052b = null;
        view7f08058e.setOnClickListener(null);
        view7f08058e = null;
    }
}
