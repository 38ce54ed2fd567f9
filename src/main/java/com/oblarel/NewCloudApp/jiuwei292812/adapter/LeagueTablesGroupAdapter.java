/*
 * Binds one row per table group: the group name plus a nested vertical list of that group's team
 * rows, served by LeagueTablesGroupItemAdapter. Tapping a team row opens TeamHomeActivity with the
 * team id, name and logo address as extras.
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

public class LeagueTablesGroupAdapter extends BaseQuickAdapter<LeaguerTablesGroupBean.ListBean, BaseViewHolder> {

    public LeagueTablesGroupAdapter(int viewResId, List<LeaguerTablesGroupBean.ListBean> items) {
        super(viewResId, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguerTablesGroupBean.ListBean item) {
        helper.setText(R.id.tv_group_name, item.getGroup(getContext()));
        RecyclerView viewById = helper.getView(R.id.rv_data_list);
        // A new layout manager and item adapter are made on every bind, so the nested list always
        // shows the current group's getScoreItems.
        viewById.setLayoutManager(new LinearLayoutManager(getContext()));
        LeagueTablesGroupItemAdapter groupItemAdapter = new LeagueTablesGroupItemAdapter(R.layout.item_league_tables_group_item, item.getScoreItems());
        viewById.setAdapter(groupItemAdapter);
        groupItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LeaguerTablesGroupBean.ListBean.ScoreItemsBean itemsBean= groupItemAdapter.getItem(position);
                // teamId is sent as an int, so getTeamId must hold an integer string or
                // Integer.parseInt throws.
                getContext().startActivity(new Intent(getContext(), TeamHomeActivity.class)
                .putExtra("teamId",Integer.parseInt(itemsBean.getTeamId()))
                .putExtra("teamName",itemsBean.getTeamName(getContext()))
                .putExtra("teamIcon",itemsBean.getTeamImg()));
            }
        });
    }
}
