/*
 * Binds one team row inside a table group. Glide loads the logo, showing a default icon while it
 * loads, and the row shows rank, name, games, win/draw/loss, goals for and against, and points.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesGroupBean;

import java.util.List;

public class LeagueTablesGroupItemAdapter extends BaseQuickAdapter<LeaguerTablesGroupBean.ListBean.ScoreItemsBean, BaseViewHolder> {

    public LeagueTablesGroupItemAdapter(int viewResId, List<LeaguerTablesGroupBean.ListBean.ScoreItemsBean> items) {
        super(viewResId, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguerTablesGroupBean.ListBean.ScoreItemsBean item) {
        Glide.with(getContext()).load(item.getTeamImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_league_icon));
        // Rows alternate by layout position: even positions get white and odd ones color_f9f9f9,
        // so positions 0, 1, 2 give white, color_f9f9f9, white.
        helper.setText(R.id.tv_num, item.getRank())
                .setBackgroundResource(R.id.ll_item_data, helper.getLayoutPosition() % 2 == 0 ? R.color.white : R.color.color_f9f9f9)
                .setText(R.id.tv_league_name, item.getTeamName(getContext()))
                .setText(R.id.tv_gp, String.valueOf(item.getTotalCount()))
                .setText(R.id.tv_w_d_l, item.getWinCount() + "/" + item.getDrawCount() + "/" + item.getLoseCount())
                .setText(R.id.tv_gf_ga, item.getGetScore()+ "/" + item.getLoseScore())
                .setText(R.id.tv_p, String.valueOf(item.getIntegral()));
    }
}
