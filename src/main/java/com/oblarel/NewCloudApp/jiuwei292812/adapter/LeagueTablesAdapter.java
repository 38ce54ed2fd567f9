/*
 * Binds ranking-table rows: team logo, rank, name, games, win/draw/loss, goals and points. Rows
 * are grouped by a colour label. A header showing the label appears only when it differs from the
 * previous row's, and the colour code tints the header and the row background.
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

public class LeagueTablesAdapter extends BaseQuickAdapter<LeaguerTablesBean.ListBean, BaseViewHolder> {

    public LeagueTablesAdapter(int viewResId, List<LeaguerTablesBean.ListBean> items) {
        super(viewResId, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguerTablesBean.ListBean item) {
        Glide.with(getContext()).load(item.getTeamImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_league_icon));
        helper.setText(R.id.tv_num, String.valueOf(item.getRank()))
                .setText(R.id.tv_league_name, item.getTeamName(getContext()))
                .setText(R.id.tv_gp, String.valueOf(item.getTotalCount()))
                .setText(R.id.tv_w_d_l, item.getWinCount() + "/" + item.getDrawCount() + "/" + item.getLoseCount())
                .setText(R.id.tv_gf_ga, item.getGetScore() + "/" + item.getLoseScore())
                .setText(R.id.tv_p, String.valueOf(item.getIntegral()));
        // The previous row is read from the adapter's data to decide whether a new group label
        // begins. At the first position there is none, so the header shows.
        int pos = helper.getLayoutPosition() - 1;
        if (pos > -1) {
            LeaguerTablesBean.ListBean prebean = getItem(pos);
            helper.setVisible(R.id.rl_top_name, !TextUtils.equals(item.getColor_leagueName(getContext()), prebean.getColor_leagueName(getContext())));
        } else {
            helper.setVisible(R.id.rl_top_name, true);
        }
        // A negative colour gives a white row and hides the header, overriding the visibility set
        // just above.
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
     * Builds a translucent copy of a colour: "#FF0000" splits on # into "" and "FF0000", and the
     * result "#52FF0000" puts alpha 0x52 in front.
     */
    private String getItmeColor(String color_str) {
        if (TextUtils.isEmpty(color_str))
            return "";
        return "#52" + color_str.split("#")[1];
    }
}
