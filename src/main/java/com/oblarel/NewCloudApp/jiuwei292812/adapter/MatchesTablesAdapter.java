/*
 * Draws a league standings table, one team per row. The match's two sides are picked out by text
 * color, and rows are grouped under colored section headers. convert loads the crest through
 * Glide, fills the stats, then decides the header: it shows on the first row, or where the colored
 * section name differs from the row above. Rows with a non-negative color get a tinted header and
 * a translucent body color from getItmeColor. Other rows get a white body and no header.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesBean;

import java.util.List;

public class MatchesTablesAdapter extends BaseQuickAdapter<LeaguerTablesBean.ListBean, BaseViewHolder> {

    private final int homeId;
    private final int guestId;

    public MatchesTablesAdapter(int layoutResId, List<LeaguerTablesBean.ListBean> data, int homeId, int guestId) {
        super(layoutResId, data);
        this.homeId=homeId;
        this.guestId=guestId;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguerTablesBean.ListBean item) {
        // Glide shows league_default_icon until the team image has loaded.
        Glide.with(getContext())
                .load(item.getTeamImg())
                .placeholder(R.mipmap.league_default_icon)
                .into((ImageView) helper.getView(R.id.iv_league_icon));
        // W/D/L and GF/GA are joined with slashes, so win 10, draw 5, lose 3 shows as "10/5/3".
        helper.setText(R.id.tv_num, String.valueOf(item.getRank()))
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
        //联赛名称背景
        int index = helper.getLayoutPosition() - 1;
        // Compares this row's section name with the previous row's using TextUtils.equals, which
        // also counts two nulls as equal.
        if (index > -1) {
            LeaguerTablesBean.ListBean tempBean = getItem(index);
            helper.setVisible(R.id.rl_top_name, !TextUtils.equals(item.getColor_leagueName(getContext()), tempBean.getColor_leagueName(getContext())));
        } else {
            helper.setVisible(R.id.rl_top_name, true);

        }
        // This check runs after the visibility step above, so a negative color hides the header
        // even on a first row or at a new section.
        if (item.getColor() >= 0) {
            ((ImageView) helper.getView(R.id.iv_top_name_bg)).setColorFilter(Color.parseColor(item.getColor_str()));
            helper.setBackgroundColor(R.id.ll_item_data, Color.parseColor(getItmeColor(item.getColor_str())))
                    .setText(R.id.tv_top_name, item.getColor_leagueName(getContext()));
        } else {
            helper.setBackgroundResource(R.id.ll_item_data, R.color.white);
            helper.setVisible(R.id.rl_top_name, false);
        }
    }

    /**
     * Keeps the hex after the '#' and puts 52 in front as the alpha, so "#1E88E5" becomes
     * "#521E88E5". An empty input returns "".
     */
    private String getItmeColor(String color_str) {
        if (TextUtils.isEmpty(color_str)) {
            return "";
        }
        return new StringBuilder().append("#52").append(color_str.split("#")[1]).toString();
    }

    /**
     * 根据id给控件设置颜色
     */
    private int getTextColor(int id) {
        // Home is tested first, so a team matching both ids gets red. Every other team gets
        // color_text_black.
        if (id==homeId){
            return R.color.color_text_red;
        }else if(id==guestId){
            return R.color.color_blue;
        }
        return R.color.color_text_black;
    }
}
