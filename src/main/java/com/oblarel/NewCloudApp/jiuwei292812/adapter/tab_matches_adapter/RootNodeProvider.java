/*
 * Binds the header row of a two-level expandable match list. Each FirstNode shows its league name
 * and icon, and a tap asks the adapter to expand or collapse the rows beneath it.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter.tab_matches_adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.tab_matches_node.FirstNode;

public class RootNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // View type 0 pairs this provider with header nodes, while SecondNodeProvider uses 1, so
        // the two values must stay distinct.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab_matches_item_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        FirstNode entity = (FirstNode) data;
        helper.setText(R.id.tv_name,entity.getListBean().getLeague());
        // The default league icon shows until Glide finishes loading the image.
        Glide.with(getContext()).load(entity.getListBean().getLeague_img()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_icon));

        // Expanded rows show "-" and hide the divider line; collapsed rows show "+", put tv_type
        // in the selected state and show the divider.
        if (entity.isExpanded()) {
            helper.setText(R.id.tv_type,"-").setGone(R.id.view_line,true);
            helper.getView(R.id.tv_type).setSelected(false);
        } else {
            helper.getView(R.id.tv_type).setSelected(true);
            helper.setText(R.id.tv_type,"+").setGone(R.id.view_line,false);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Without an adapter attached, the tap does nothing.
        if (getAdapter()!=null){
            getAdapter().expandOrCollapse(position);
        }
    }
}
