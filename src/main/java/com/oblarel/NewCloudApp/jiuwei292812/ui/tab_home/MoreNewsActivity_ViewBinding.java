/*
 * Binds MoreNewsActivity's two tab TextViews and routes clicks on them, and on the tv_top_left
 * view, to the activity's onClick. It keeps each clicked view so that unbind can detach the
 * listeners. The single-argument constructor uses the window's decor view as the root for the
 * lookups.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class MoreNewsActivity_ViewBinding implements Unbinder {


    private MoreNewsActivity target;

    private View tv1ClickView;
    private View tv2ClickView;
    private View topLeftClickView;

    public MoreNewsActivity_ViewBinding(MoreNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    public MoreNewsActivity_ViewBinding(final MoreNewsActivity target, View source) {
        this.target = target;
        // findRequiredView fails with the given description if the id is not present under source.
        View tv1View = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onClick'");
        target.tv1 = Utils.castView(tv1View, R.id.tv_1, "field 'tv1'", TextView.class);
        tv1ClickView = tv1View;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        tv1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View tv2View = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onClick'");
        target.tv2 = Utils.castView(tv2View, R.id.tv_2, "field 'tv2'", TextView.class);
        tv2ClickView = tv2View;
        tv2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the click is bound here; no field receives this view.
        View topLeft = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
        topLeftClickView = topLeft;
        topLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }


    @Override
    public void unbind() {
        MoreNewsActivity target = this.target;
        // Unbind works once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;

        // Removing the listeners ensures these views no longer call back into the activity.
        tv1ClickView.setOnClickListener(null);
        tv1ClickView = null;
        tv2ClickView.setOnClickListener(null);
        tv2ClickView = null;
        topLeftClickView.setOnClickListener(null);
        topLeftClickView = null;
    }
}
