/*
 * Wraps one match-list entry as a parent node in the BaseNode tree library, holding its child
 * nodes and starting out expanded; two such nodes are equal when their entries name the same
 * league.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean.tab_matches_node;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;

import java.util.List;

public class FirstNode extends BaseExpandNode {
    private List<BaseNode> childNode;
    private MatchListBean.ListBean listBean;

    public FirstNode(List<BaseNode> childNode, MatchListBean.ListBean listBean) {
        this.childNode = childNode;
        this.listBean = listBean;
        // Nodes begin expanded, so their children are shown until the node is collapsed.
        setExpanded(true);
    }

    public MatchListBean.ListBean getListBean() {
        return listBean;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a FirstNode.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // TextUtils.equals treats two null league values as equal, so such nodes match each other.
        FirstNode node = (FirstNode) obj;
        // 同一联赛视为同一节点
        return TextUtils.equals(getListBean().getLeague(),node.getListBean().getLeague());
    }
}
