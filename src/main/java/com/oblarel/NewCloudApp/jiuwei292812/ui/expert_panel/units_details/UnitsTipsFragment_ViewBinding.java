/*
 * Finds the member list, tip list and empty placeholder in the fragment's root view and stores
 * them in the fragment. unbind() sets them back to null.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Binds the fragment's three views against its inflated root. There are no click handlers.
 */
public class UnitsTipsFragment_ViewBinding implements Unbinder {
    private UnitsTipsFragment target;

    /**
     * Only a two-argument constructor exists, so the caller must pass the root view the fragment
     * inflated.
     */
    public UnitsTipsFragment_ViewBinding(UnitsTipsFragment target, View source) {
        this.target = target;

        target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
        target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'rvTips'", RecyclerView.class);
        target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UnitsTipsFragment target = this.target;
        // A repeat call throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMember = null;
        target.rvTips = null;
        target.llBaseEmpty = null;
    }
}
