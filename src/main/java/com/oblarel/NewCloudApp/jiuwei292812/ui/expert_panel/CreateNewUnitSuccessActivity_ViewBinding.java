/*
 * Ties CreateNewUnitSuccessActivity's seven TextView fields to the layout. Clicks on tv_top_left,
 * tv_selected and tv_publish_tip all go to one onClick, which has to tell them apart by the
 * clicked view. unbind undoes both parts and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds the views of CreateNewUnitSuccessActivity; back and the two buttons only take clicks.
 */
public class CreateNewUnitSuccessActivity_ViewBinding implements Unbinder {
    private CreateNewUnitSuccessActivity target;

    private View view2131240016;
    private View view2131240017;
    private View view2131240018;

    public CreateNewUnitSuccessActivity_ViewBinding(CreateNewUnitSuccessActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CreateNewUnitSuccessActivity_ViewBinding(final CreateNewUnitSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or is not a TextView, so a layout change shows
        // up here rather than as a null later.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvUnitNum = Utils.findRequiredViewAsType(source, R.id.tv_unit_num, "field 'tvUnitNum'", TextView.class);
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The field name differs from the id it binds, tv_no_profit_refund_100; renaming either
        // one must keep this pairing.
        target.tvLossRefund100 = Utils.findRequiredViewAsType(source, R.id.tv_no_profit_refund_100, "field 'tvLossRefund100'", TextView.class);
        target.tvPlanPredict = Utils.findRequiredViewAsType(source, R.id.tv_plan_predict, "field 'tvPlanPredict'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        // The three buttons share one listener shape, and each holder field is kept so unbind can
        // detach it.
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
        view2131240016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selected, "method 'onClick'");
        view2131240017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish_tip, "method 'onClick'");
        view2131240018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreateNewUnitSuccessActivity target = this.target;
        // Throws on a second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves no view referenced from the activity after unbind.
        target.tvTopTitle = null;
        target.tvUnitNum = null;
        target.tvPeriod = null;
        target.tvPrice = null;
        target.tvLossRefund100 = null;
        target.tvPlanPredict = null;
        target.tvCreateTime = null;

        // Detaching the listeners ends their reference to the activity held in target.
        view2131240016.setOnClickListener(null);
        view2131240016 = null;
        view2131240017.setOnClickListener(null);
        view2131240017 = null;
        view2131240018.setOnClickListener(null);
        view2131240018 = null;
    }
}
