/*
 * Binds top-scorer rows: player photo, team logo, rank, player name, goals, and home and away
 * goals.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTopScorersBean;

import java.util.List;

public class LeagueTopScorersAdapter extends BaseQuickAdapter<LeaguerTopScorersBean.ListBean, BaseViewHolder> {

    public LeagueTopScorersAdapter(int viewResId, List<LeaguerTopScorersBean.ListBean> items) {
        super(viewResId, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguerTopScorersBean.ListBean item) {
        // The player image field is a path joined to a fixed base address, while the team image on
        // the next line is loaded as given. Each has its own placeholder.
        Glide.with(getContext()).load("https://images.scoreboard.example/" + item.getPlayerImg()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));
        Glide.with(getContext()).load(item.getTeamImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_icon));
        // The rank is the list position plus one, not a bean field, so the list must arrive
        // already ordered. tv_h_a shows home/away goals such as 7/5.
        helper.setText(R.id.tv_num, String.valueOf((helper.getAdapterPosition() + 1)))
                .setText(R.id.tv_name, item.getPlayerName(getContext()))
                .setText(R.id.tv_goals, item.getGoals())
                .setText(R.id.tv_h_a, item.getHomeGoals() + "/" + item.getAwayGoals());
    }
}
