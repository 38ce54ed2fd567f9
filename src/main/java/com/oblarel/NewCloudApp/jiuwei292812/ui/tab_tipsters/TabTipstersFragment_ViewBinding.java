/*
 * Connects the tipsters tab layout to its fragment. The constructor finds four views in source,
 * stores two of them in the fragment's TextView fields, and sends clicks on all four to the
 * fragment's single onViewClicked(View). Each clicked view is also kept here so that unbind can
 * detach its listener. unbind may run only once: it nulls target, so a second call throws
 * IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class TabTipstersFragment_ViewBinding implements Unbinder {
    private TabTipstersFragment target;
    private View view5f0;
    private View view8f0;
    private View view5f8;
    private View vie90;

    public TabTipstersFragment_ViewBinding(final TabTipstersFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source, so the layout must contain all
        // four ids. The quoted text only names the field or method in that failure message.
        view = Utils.findRequiredView(source, R.id.tv_tipsters_rank, "field 'tvTipstersRank' and method 'onViewClicked'");
        target.tvTipstersRank = Utils.castView(view, R.id.tv_tipsters_rank, "field 'tvTipstersRank'", TextView.class);
        view5f0 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_players_bank, "field 'tvPlayersBank' and method 'onViewClicked'");
        target.tvPlayersBank = Utils.castView(view, R.id.tv_players_bank, "field 'tvPlayersBank'", TextView.class);
        view8f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_search and font_top_right have no field in the fragment, so only a click listener is
        // attached to them.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view5f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.font_top_right, "method 'onViewClicked'");
        vie90 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TabTipstersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the rest, so a repeated unbind stops at the check above.
        this.target = null;

        target.tvTipstersRank = null;
        target.tvPlayersBank = null;

        // Each anonymous listener captures the fragment, so removing the listeners stops these
        // views from holding it.
        view5f0.setOnClickListener(null);
        view5f0 = null;
        view8f0.setOnClickListener(null);
        view8f0 = null;
        view5f8.setOnClickListener(null);
        view5f8 = null;
        vie90.setOnClickListener(null);
        vie90 = null;
    }
}
