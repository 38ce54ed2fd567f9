/*
 * Binds one transfer row per item on a player's details page: the from-team and to-team crests,
 * team names, transfer date, transfer type and fee. Row backgrounds alternate by layout position.
 * Getters that need a Context receive the adapter's context.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyNumUtils;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TeamPlayerDetailsBean;

import java.util.List;

public class TeamPlayerDetailsBottomAdapter extends BaseQuickAdapter<TeamPlayerDetailsBean.TransferListBean, BaseViewHolder> {

    public TeamPlayerDetailsBottomAdapter(int layoutResId, List<TeamPlayerDetailsBean.TransferListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamPlayerDetailsBean.TransferListBean item) {

        Glide.with(getContext())
                .load(item.getFromTeamImg())
                .placeholder(R.mipmap.league_default_icon)
                .into((ImageView) helper.getView(R.id.iv_icon_1));
        Glide.with(getContext())
                .load(item.getToTeamImg())
                .placeholder(R.mipmap.league_default_icon)
                .into((ImageView) helper.getView(R.id.iv_icon_2));
        // Even layout positions are white and odd ones color_f9f9f9, so positions 0, 1 and 2 are
        // white, grey and white. The date is formatted with the pattern yyyy-MM-dd.
        helper
                .setBackgroundResource(R.id.ll_item_base, helper.getLayoutPosition() % 2 == 0 ? R.color.white : R.color.color_f9f9f9)
                .setText(R.id.tv_name_1, item.getFromTeamName(getContext()))
                .setText(R.id.tv_name_2, item.getToTeamName(getContext()))
                .setText(R.id.tv_time, MyTimeUtils.getTime("yyyy-MM-dd", item.getTransferTime()))
                .setText(R.id.tv_type, item.getType(getContext()))
                .setText(R.id.tv_price, "€ " + (item.getMoney() > 0 ?
                        MyNumUtils.formatNumberWithMarkSplit(item.getMoney() * 10000, ",", 4) :
                        " - "));
    }
}
