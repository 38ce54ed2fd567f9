/*
 * Shows a grouped standings table, where each row is a group name with a nested list of that
 * group's teams. convert builds a new LinearLayoutManager and MatchesTablesGroupItemAdapter for
 * the group on every bind. It passes homeId and guestId on, so the inner rows color the same two
 * teams. Tapping an inner row opens TeamHomeActivity for that team.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesGroupBean;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;

import java.util.List;

public class MatchesTablesGroupAdapter extends BaseQuickAdapter<LeaguerTablesGroupBean.ListBean, BaseViewHolder> {

    private final int homeId;
    private final int guestId;

    public MatchesTablesGroupAdapter(int layoutResId, List<LeaguerTablesGroupBean.ListBean> data, int homeId, int guestId) {
        super(layoutResId, data);
        this.homeId = homeId;
        this.guestId = guestId;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguerTablesGroupBean.ListBean item) {
        helper.setText(R.id.tv_group_name, (item.getGroup(getContext())))
                ;
        // A fresh inner adapter per bind means a recycled group view never shows teams from its
        // previous group.
        RecyclerView recyclerView = helper.getView(R.id.rv_data_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MatchesTablesGroupItemAdapter groupItemAdapter = new MatchesTablesGroupItemAdapter(R.layout.item_league_tables_group_item, item.getScoreItems(), homeId, guestId);
        recyclerView.setAdapter(groupItemAdapter);
        groupItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read from groupItemAdapter because position indexes the inner list,
                // not this adapter. teamId is a String and goes through Integer.parseInt, which
                // throws NumberFormatException on non-numeric text.
                LeaguerTablesGroupBean.ListBean.ScoreItemsBean scoreItemsBean = groupItemAdapter.getItem(position);
                getContext().startActivity(new Intent(getContext(), TeamHomeActivity.class)
                        .putExtra("teamId", Integer.parseInt(scoreItemsBean.getTeamId()))
                        .putExtra("teamName", scoreItemsBean.getTeamName(getContext()))
                        .putExtra("teamIcon", scoreItemsBean.getTeamImg()));

            }
        });
    }
}
