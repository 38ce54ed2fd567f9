/*
 * Connects an ExpertGroupSettingActivity to its layout. The constructor looks up each required
 * view under a root view, stores it in the activity's fields and attaches click listeners that all
 * forward to the activity's single onClick(View), which tells the views apart by their id. The six
 * clickable views are also kept in private fields so that unbind can later detach their listeners.
 * Binding happens once after the layout exists, and unbind may run at most once; after it the
 * activity's view fields are null.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;

public class ExpertGroupSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private ExpertGroupSettingActivity target;

    /**
     * Clickable views held only so unbind can remove their listeners; two of them, the top-left
     * and modify views, have no matching field on the activity.
     */
    private View view2131232142;
    private View view2131232182;
    private View view2131232391;
    private View view2131231230;
    private View view2131232105;
    private View view2131231866;

    public ExpertGroupSettingActivity_ViewBinding(ExpertGroupSettingActivity target) {
        // Uses the window's decor view as the search root, so it only finds views once the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ExpertGroupSettingActivity_ViewBinding(final ExpertGroupSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has the wrong type, and the
        // quoted text names the field in that error.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.font_top_right, "field 'tvTopRight' and method 'onClick'");
        target.tvTopRight = Utils.castView(view, R.id.font_top_right, "field 'tvTopRight'", FontIconView.class);
        view2131232142 = view;
        // The debouncing listener drops a click that arrives before the re-enable posted by an
        // earlier debounced click has run, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", MyCircleImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_update_photo, "field 'tvUpdatePhoto' and method 'onClick'");
        target.tvUpdatePhoto = Utils.castView(view, R.id.tv_update_photo, "field 'tvUpdatePhoto'", TextView.class);
        view2131232182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update_name, "field 'tvUpdateName' and method 'onClick'");
        target.tvUpdateName = Utils.castView(view, R.id.tv_update_name, "field 'tvUpdateName'", TextView.class);
        view2131232391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rest_units, "field 'tvRestUnits' and method 'onClick'");
        target.tvRestUnits = Utils.castView(view, R.id.tv_rest_units, "field 'tvRestUnits'", TextView.class);
        view2131232105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The top-left and modify views are wired for clicks only; the activity gets no field for
        // them.
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
        view2131231230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify, "method 'onClick'");
        view2131231866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExpertGroupSettingActivity target = this.target;
        // Guards against a second unbind, since the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the activity drop its references to the old views.
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.tvGroupNum = null;
        target.ivPhoto = null;
        target.tvNickname = null;
        target.tvDes = null;
        target.tvUpdatePhoto = null;
        target.tvUpdateName = null;
        target.tvRestUnits = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener object.
        view2131232142.setOnClickListener(null);
        view2131232142 = null;
        view2131232182.setOnClickListener(null);
        view2131232182 = null;
        view2131232391.setOnClickListener(null);
        view2131232391 = null;
        view2131232105.setOnClickListener(null);
        view2131232105 = null;
        view2131231230.setOnClickListener(null);
        view2131231230 = null;
        view2131231866.setOnClickListener(null);
        view2131231866 = null;
    }
}
