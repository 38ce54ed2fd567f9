/*
 * Fills one team row inside a group's standings: crest, rank, games played, W/D/L, goals for and
 * against, and points. Rows alternate between white and color_f9f9f9 by layout position.
 * getTextColor colors the home side red, the guest side blue and the rest black. The ids come from
 * MatchesTablesGroupAdapter, which makes one of these adapters for each group.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesGroupBean;

import java.util.List;

public class MatchesTablesGroupItemAdapter extends BaseQuickAdapter<LeaguerTablesGroupBean.ListBean.ScoreItemsBean, BaseViewHolder> {

    private final int homeId;
    private final int guestId;

    public MatchesTablesGroupItemAdapter(int layoutResId, List<LeaguerTablesGroupBean.ListBean.ScoreItemsBean> data, int homeId, int guestId) {
        super(layoutResId, data);
        this.homeId = homeId;
        this.guestId = guestId;
    }


    @Override
    protected void convert(BaseViewHolder helper, LeaguerTablesGroupBean.ListBean.ScoreItemsBean item) {
        // The crest shows league_default_icon until Glide finishes loading getTeamImg.
        Glide.with(getContext())
                .load(item.getTeamImg())
                .placeholder(R.mipmap.league_default_icon)
                .into((ImageView) helper.getView(R.id.iv_league_icon));
        // Each of the six setTextColorRes calls runs getTextColor again, so the team id is parsed
        // six times per row. Stats are joined with slashes, so win 3, draw 1, lose 2 shows as
        // "3/1/2".
        helper.setText(R.id.tv_num, item.getRank())
                .setBackgroundResource(R.id.ll_item_data, helper.getLayoutPosition() % 2 == 0 ? R.color.white : R.color.color_f9f9f9)
                .setText(R.id.tv_league_name, item.getTeamName(getContext()))
                .setText(R.id.tv_gp, String.valueOf(item.getTotalCount()))
                .setText(R.id.tv_w_d_l, new StringBuilder().append(item.getWinCount()).append("/").append(item.getDrawCount()).append("/").append(item.getLoseCount()).toString())
                .setText(R.id.tv_gf_ga, new StringBuilder().append(item.getGetScore()).append("/").append(item.getLoseScore()).toString())
                .setText(R.id.tv_p, String.valueOf(item.getIntegral()))
                .setTextColorRes(R.id.tv_num, getTextColor(item.getTeamId()))
                .setTextColorRes(R.id.tv_league_name, getTextColor(item.getTeamId()))
                .setTextColorRes(R.id.tv_gp, getTextColor(item.getTeamId()))
                .setTextColorRes(R.id.tv_w_d_l, getTextColor(item.getTeamId()))
                .setTextColorRes(R.id.tv_gf_ga, getTextColor(item.getTeamId()))
                .setTextColorRes(R.id.tv_p, getTextColor(item.getTeamId()));
    }

    /**
     * Integer.parseInt turns the String id into a number and throws NumberFormatException if it is
     * not numeric. Home is checked before guest, so a team matching both gets red.
     */
    private int getTextColor(String teamId) {
        int id = Integer.parseInt(teamId);
        if (id == homeId) {
            return R.color.color_text_red;
        } else if (id == guestId) {
            return R.color.color_blue;
        }
        return R.color.color_text_black;
    }
}
