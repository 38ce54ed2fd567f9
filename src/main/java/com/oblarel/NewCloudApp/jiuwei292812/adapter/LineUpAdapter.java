/*
 * Binds one lineup group per row: the group's position label, plus a nested vertical list of its
 * players built by LineUpItemAdapter. Tapping a player opens PlayerDetailsActivity with the
 * player's ID and display name as extras, unless the ID is empty.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LineUpPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.PlayerDetailsActivity;

import java.util.List;

public class LineUpAdapter extends BaseQuickAdapter<LineUpPlayerBean.playerBean, BaseViewHolder> {


    public LineUpAdapter(int layoutResId, List<LineUpPlayerBean.playerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineUpPlayerBean.playerBean item) {
        // The position label is hidden rather than left blank when the group has no position text.
        helper.setText(R.id.tv_name, item.getPosition()).setGone(R.id.tv_name, TextUtils.isEmpty(item.getPosition()));
        RecyclerView view = helper.getView(R.id.rv_data);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never keeps the previous group's players.
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        LineUpItemAdapter lineUpItemAdapter = new LineUpItemAdapter(R.layout.item_item_line_up, item.getList());
        view.setAdapter(lineUpItemAdapter);
        lineUpItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // This item is the tapped player from the child adapter, not the outer group item
                // of the same name.
                LineUpPlayerBean.ListBean item = lineUpItemAdapter.getItem(position);
                // Players with no ID are not clickable, because the details screen would have no
                // key to load.
                if(TextUtils.isEmpty(item.getPlayerID())){
                    return;
                }
                getContext().startActivity(new Intent(getContext(), PlayerDetailsActivity.class)
                        .putExtra("playerId", item.getPlayerID()).putExtra("playerName",item.getPlayerName(getContext())));
            }
        });
    }


}
