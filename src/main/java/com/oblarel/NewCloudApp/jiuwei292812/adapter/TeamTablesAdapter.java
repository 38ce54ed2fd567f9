/*
 * Binds league table rows: a rank from the list position, team logo and name, games played, W/D/L,
 * goals for and against, and points. Every column is red when the row's team id equals the
 * constructor's team id. Rows are grouped by color_leagueName, and a group header is shown on the
 * first row and wherever the name differs from the previous item's. A colour value of 0 or more
 * tints the header image and gives the row a translucent version of that colour, while a negative
 * value gives a white row and hides the header.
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

public class TeamTablesAdapter extends BaseQuickAdapter<LeaguerTablesBean.ListBean, BaseViewHolder> {

    /**
     * Team id whose row is drawn in red.
     */
    private final int teamId;

    public TeamTablesAdapter(int layoutResId, List<LeaguerTablesBean.ListBean> data, int teamId) {
        super(layoutResId, data);
        this.teamId = teamId;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguerTablesBean.ListBean item) {
        Glide.with(getContext())
                .load(item.getTeamImg())
                .placeholder(R.mipmap.league_default_icon)
                .into(((ImageView) helper.getView(R.id.iv_league_icon)));

        // The rank is the layout position plus one; position 0 shows "1".
        helper.setText(R.id.tv_num, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_league_name, item.getTeamName(getContext()))
                .setText(R.id.tv_gp, String.valueOf(item.getTotalCount()))
                .setText(R.id.tv_w_d_l, item.getWinCount() + "/" + item.getDrawCount() + "/" + item.getLoseCount())
                .setText(R.id.tv_gf_ga, item.getGetScore() + "/" + item.getLoseScore())
                .setText(R.id.tv_p, String.valueOf(item.getIntegral()))

                .setTextColorRes(R.id.tv_num, teamId == item.getTeamId() ? R.color.color_text_red : R.color.color_text_black)
                .setTextColorRes(R.id.tv_league_name, teamId == item.getTeamId() ? R.color.color_text_red : R.color.color_text_black)
                .setTextColorRes(R.id.tv_gp, teamId == item.getTeamId() ? R.color.color_text_red : R.color.color_text_black)
                .setTextColorRes(R.id.tv_w_d_l, teamId == item.getTeamId() ? R.color.color_text_red : R.color.color_text_black)
                .setTextColorRes(R.id.tv_gf_ga, teamId == item.getTeamId() ? R.color.color_text_red : R.color.color_text_black)
                .setTextColorRes(R.id.tv_p, teamId == item.getTeamId() ? R.color.color_text_red : R.color.color_text_black);
        // The previous item's index. For the first row it is -1, so the header is always shown
        // there; for later rows, equal group names hide the header.
        int posion = helper.getLayoutPosition() - 1;
        if (posion > -1) {
            LeaguerTablesBean.ListBean data = getItem(posion);
            helper.setVisible(R.id.rl_top_name,
                    !TextUtils.equals(item.getColor_leagueName(getContext()), data.getColor_leagueName(getContext())));
        } else {
            helper.setVisible(R.id.rl_top_name, true);
        }

        // This runs after the header check and overrides it: a negative colour hides the header
        // even where the group name changed.
        if (item.getColor()>= 0) {
            ImageView bg = helper.getView(R.id.iv_top_name_bg);
            // Color.parseColor accepts only colour strings such as "#RRGGBB"; other text throws
            // IllegalArgumentException.
            bg.setColorFilter(Color.parseColor(item.getColor_str()));
            helper.setBackgroundColor(R.id.ll_item_data, Color.parseColor(getItmeColor(item.getColor_str())))
                    .setText(R.id.tv_top_name, item.getColor_leagueName(getContext()));
        } else {
            helper.setBackgroundResource(R.id.ll_item_data, R.color.white);
            helper.setVisible(R.id.rl_top_name, false);
        }
    }

    /**
     * Takes the text after the first '#' and prefixes alpha 0x52, so "#FF0000" becomes
     * "#52FF0000". An empty input returns an empty string.
     */
    private String getItmeColor(String color) {
        return TextUtils.isEmpty(color) ? "" : ("#52" + color.split("#")[1]);
    }
}
