/*
 * Connects a GreatNewUnitActivity to its layout. It finds each required view under a root, assigns
 * it to the activity's matching field, and gives every clickable one a debounced listener that
 * forwards to the activity's onClick(View), where a switch on the view id picks the action. The
 * seven clickable views are also kept privately so that unbind can detach their listeners.
 * Construct it once after the content view is set; unbind clears the activity's view fields and
 * must not be called twice.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class GreatNewUnitActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind clears it first, so a repeated call fails fast.
     */
    private GreatNewUnitActivity target;

    /**
     * References to the clickable views, kept only for removing listeners in unbind; the top-left
     * one has no field on the activity.
     */
    private View view2131232142;
    private View view2131231819;
    private View view2131231845;
    private View view2131232020;
    private View view2131231085;
    private View view2131232106;
    private View view2131231230;

    public GreatNewUnitActivity_ViewBinding(GreatNewUnitActivity target) {
        // Searches from the window's decor view, so the layout must already be inflated into the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public GreatNewUnitActivity_ViewBinding(final GreatNewUnitActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class makes the lookup throw, with the quoted
        // description naming the field in the message.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.font_top_right, "field 'tvTopRight' and method 'onClick'");
        target.tvTopRight = Utils.castView(view, R.id.font_top_right, "field 'tvTopRight'", TextView.class);
        view2131232142 = view;
        // Every bound view shares the debouncing behaviour: a tap that arrives before the
        // re-enable posted by the previous debounced click has run is dropped, which filters out
        // near-simultaneous double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvUnitNum = Utils.findRequiredViewAsType(source, R.id.tv_unit_num, "field 'tvUnitNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view2131231845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view2131231819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plan_predict, "field 'tvPlanPredict' and method 'onClick'");
        target.tvPlanPredict = Utils.castView(view, R.id.tv_plan_predict, "field 'tvPlanPredict'", TextView.class);
        view2131232020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The price list and the label views are only looked up; the activity attaches its own
        // adapter and text to them later.
        target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_yes_no, "field 'ivYesNo' and method 'onClick'");
        target.ivYesNo = Utils.castView(view, R.id.iv_yes_no, "field 'ivYesNo'", ImageView.class);
        view2131231085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131232106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvStartTimeText = Utils.findRequiredViewAsType(source, R.id.tv_start_time_text, "field 'tvStartTimeText'", TextView.class);
        target.tvEndTimeText = Utils.findRequiredViewAsType(source, R.id.tv_end_time_text, "field 'tvEndTimeText'", TextView.class);
        target.tvPlanPredictText = Utils.findRequiredViewAsType(source, R.id.tv_plan_predict_text, "field 'tvPlanPredictText'", TextView.class);
        target.tvPriceText = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tvPriceText'", TextView.class);
        // The top-left view only gets a listener, and the activity's onClick finishes the screen
        // for it.
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
        view2131231230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GreatNewUnitActivity target = this.target;
        // Throws if unbind already ran, since target was set to null then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the activity without references to the old view tree.
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.tvUnitNum = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvPlanPredict = null;
        target.rvPrice = null;
        target.ivYesNo = null;
        target.tvConfirm = null;
        target.tvStartTimeText = null;
        target.tvEndTimeText = null;
        target.tvPlanPredictText = null;
        target.tvPriceText = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        view2131232142.setOnClickListener(null);
        view2131232142 = null;
        view2131231845.setOnClickListener(null);
        view2131231845 = null;
        view2131231819.setOnClickListener(null);
        view2131231819 = null;
        view2131232020.setOnClickListener(null);
        view2131232020 = null;
        view2131231085.setOnClickListener(null);
        view2131231085 = null;
        view2131232106.setOnClickListener(null);
        view2131232106 = null;
        view2131231230.setOnClickListener(null);
        view2131231230 = null;
    }
}
