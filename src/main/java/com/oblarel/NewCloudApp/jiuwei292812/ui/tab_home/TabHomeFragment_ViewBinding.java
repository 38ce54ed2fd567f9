/*
 * Wires a TabHomeFragment to its layout: the constructor finds each bound view in the source view,
 * stores it in the matching fragment field, and gives eight clickable views listeners that forward
 * to the fragment's onClick. Those eight views are also kept in fields here so unbind can detach
 * their listeners later. unbind clears the fragment fields and every listener and drops the
 * target; a second call throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.youth.banner.Banner;

public class TabHomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private TabHomeFragment target;

    /**
     * Each of these fields holds one clickable view so unbind can remove its listener; they are
     * read only in unbind.
     */
    private View view7f0801e3;

    private View view7f0804e4;

    private View view7f08016a;

    private View view7f080537;

    private View view7f080479;

    private View view7f0805bf;

    private View view7f080566;

    private View view7f0805af;

    public TabHomeFragment_ViewBinding(final TabHomeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup must find a view of the given type; the quoted text names the field in the
        // error raised when it is missing or has the wrong type.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.bannerH = Utils.findRequiredViewAsType(source, R.id.banner_h, "field 'bannerH'", Banner.class);
        target.bannerText = Utils.findRequiredViewAsType(source, R.id.banner_text, "field 'bannerText'", Banner.class);
        target.rvExpert = Utils.findRequiredViewAsType(source, R.id.rv_expert, "field 'rvExpert'", RecyclerView.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
        target.ivMsgRed = Utils.findRequiredViewAsType(source, R.id.iv_msg_red, "field 'ivMsgRed'", ImageView.class);
        // Clicks pass through the library's debouncing listener, which drops rapid repeat taps,
        // then reach the fragment's single onClick that branches on the view id.
        view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onClick'");
        view7f0801e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining seven views repeat the same pattern; their order has no effect because
        // every listener calls the same method.
        view = Utils.findRequiredView(source, R.id.tv_more_news, "method 'onClick'");
        view7f0804e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.font_search, "method 'onClick'");
        view7f08016a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
        view7f080537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_free_tips, "method 'onClick'");
        view7f080479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_within_4h, "method 'onClick'");
        view7f0805bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_star_vip, "method 'onClick'");
        view7f080566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip_tips, "method 'onClick'");
        view7f0805af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TabHomeFragment target = this.target;
        // Guards against unbinding twice, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment fields stops it from holding views once unbound.
        target.banner = null;
        target.bannerH = null;
        target.bannerText = null;
        target.rvExpert = null;
        target.rvNews = null;
        target.refreshLayout = null;
        target.llBaseError = null;
        target.ivMsgRed = null;

        // Detaching listeners ends the view-to-fragment reference made by each listener, and
        // nulling the fields ends this object's own hold on the views.
        view7f0801e3.setOnClickListener(null);
        view7f0801e3 = null;
        view7f0804e4.setOnClickListener(null);
        view7f0804e4 = null;
        view7f08016a.setOnClickListener(null);
        view7f08016a = null;
        view7f080537.setOnClickListener(null);
        view7f080537 = null;
        view7f080479.setOnClickListener(null);
        view7f080479 = null;
        view7f0805bf.setOnClickListener(null);
        view7f0805bf = null;
        view7f080566.setOnClickListener(null);
        view7f080566 = null;
        view7f0805af.setOnClickListener(null);
        view7f0805af = null;
    }
}
