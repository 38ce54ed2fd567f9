/*
 * Fills the search box, result list and empty placeholder fields of a TipsterGroupSearchActivity
 * and sends clicks on tv_top_left to its onClick(View), which closes the screen. unbind() releases
 * both.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds the views of TipsterGroupSearchActivity; tv_top_left only takes clicks.
 */
public class TipsterGroupSearchActivity_ViewBinding implements Unbinder {
    private TipsterGroupSearchActivity target;

    private View view2131240021;

    /**
     * Binds against the activity's decor view, so it must be created after the layout is set, or
     * the required lookups throw.
     */
    public TipsterGroupSearchActivity_ViewBinding(TipsterGroupSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TipsterGroupSearchActivity_ViewBinding(final TipsterGroupSearchActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvListData = Utils.findRequiredViewAsType(source, R.id.rv_list_data, "field 'rvListData'", RecyclerView.class);
        target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
        // Kept only so unbind() can take the listener off again.
        view2131240021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TipsterGroupSearchActivity target = this.target;
        // Nulling target first makes a repeat unbind() throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rvListData = null;
        target.llBaseEmpty = null;

        // The listener holds the activity through the captured target, so it is removed here.
        view2131240021.setOnClickListener(null);
        view2131240021 = null;
    }
}
