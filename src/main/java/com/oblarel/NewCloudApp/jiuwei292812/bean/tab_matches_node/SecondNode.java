package com.oblarel.NewCloudApp.jiuwei292812.bean.tab_matches_node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;

import java.util.List;

/**
 * A match row under a league header (FirstNode). It has no children.
 */
public class SecondNode extends BaseNode {
    private MatchListBean.ListBean listBean;

    public SecondNode(MatchListBean.ListBean listBean) {
        this.listBean = listBean;
    }

    public MatchListBean.ListBean getListBean() {
        return listBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
