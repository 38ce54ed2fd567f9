package com.oblarel.NewCloudApp.jiuwei292812.adapter.tab_matches_adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.oblarel.NewCloudApp.jiuwei292812.bean.tab_matches_node.FirstNode;

import java.util.List;

/**
 * Match list of the Matches tab: league headers (FirstNode, RootNodeProvider) that expand to
 * match rows (SecondNode, SecondNodeProvider), with load-more paging.
 */
public class TabMatchesAdapter extends BaseNodeAdapter implements LoadMoreModule {

    public TabMatchesAdapter() {
        super();
        addNodeProvider(new RootNodeProvider());
        addNodeProvider(new SecondNodeProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        // The view types are those of the two providers: 0 header, 1 match row.
        return data.get(position) instanceof FirstNode ? 0 : 1;
    }
}
