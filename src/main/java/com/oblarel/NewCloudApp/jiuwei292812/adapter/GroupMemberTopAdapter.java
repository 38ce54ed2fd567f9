/*
 * Binds summary rows of a member's stats. Item, tips, win rate, profit and average odds are copied
 * into five text views exactly as the getters return them, with no formatting, conditions or
 * per-row state.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GroupMemberTopBean;

import java.util.List;

public class GroupMemberTopAdapter extends BaseQuickAdapter<GroupMemberTopBean, BaseViewHolder> {

    public GroupMemberTopAdapter(int layoutResId, @Nullable List<GroupMemberTopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberTopBean item) {

        helper.setText(R.id.tv_item, item.getItem())
                .setText(R.id.tv_tips, item.getTips())
                .setText(R.id.tv_win_rate, item.getWinRate())
                .setText(R.id.tv_profit, item.getProfit())
                .setText(R.id.tv_avg_odds, item.getAvgOdds());

    }
}
