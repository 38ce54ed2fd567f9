package com.oblarel.NewCloudApp.jiuwei292812.adapter.player_detaila_dapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayerDetailListBean;

import java.util.List;

/**
 * Tip list of a player's home page as a tree: each match (ListBean, type 0, PlayerTopProvider) is
 * followed by its tips (RecommendListBean, type 1, PlayerSecondProvider). Pages are appended
 * through the load-more module.
 */
public class PlayerDetailAdapter extends BaseNodeAdapter implements LoadMoreModule {

    public PlayerDetailAdapter() {
        super(null);
        addNodeProvider(new PlayerTopProvider());
        addNodeProvider(new PlayerSecondProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof PlayerDetailListBean.ListBean) {
            return 0;
        } else if (node instanceof PlayerDetailListBean.ListBean.RecommendListBean) {
            return 1;
        }
        return -1;
    }
}
