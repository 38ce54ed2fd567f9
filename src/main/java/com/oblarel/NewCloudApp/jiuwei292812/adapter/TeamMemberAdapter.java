/*
 * Shows each player in a team's player list as an image only: convert loads the player image into
 * iv_img with Glide and shows the photo icon while it loads.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TeamClubBean;

import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamClubBean.PlayerListBean, BaseViewHolder> {

    public TeamMemberAdapter(int layoutResId, List<TeamClubBean.PlayerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamClubBean.PlayerListBean item) {
        // The placeholder fills the slot during loading, so a recycled cell does not briefly show
        // the previous player's picture.
        Glide.with(getContext())
                .load(item.getPlayerImg())
                .placeholder(R.mipmap.photo_icon)
                .into((ImageView) helper.getView(R.id.iv_img));
    }
}
