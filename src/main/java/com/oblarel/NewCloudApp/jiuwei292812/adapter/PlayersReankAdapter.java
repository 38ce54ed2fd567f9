/*
 * Binds a ranking list of players with avatar, name, win rate, profit rate, tip count, a rank
 * number taken from the row position and a follow button. The logged-in user from UserInfoHelper
 * is read on every bind to decide whether the follow button appears, so a login change shows only
 * after rows are rebound.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayersRankBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;

import java.util.List;

public class PlayersReankAdapter extends BaseQuickAdapter<PlayersRankBean.ListBean, BaseViewHolder> {
    public PlayersReankAdapter(int layoutResId, List<PlayersRankBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayersRankBean.ListBean item) {

        UserInfo user = UserInfoHelper.getInstance().getUser();
        // no follow button on the logged-in user's own entry
        if (user != null) {
            // The button is hidden with INVISIBLE, keeping its space, only when the row's user id
            // equals the logged-in user's id.
            helper.setVisible(R.id.tv_follow_type,user.getId()!=item.getUser_id());
        } else {
            // With nobody logged in, every row offers the button.
            helper.setVisible(R.id.tv_follow_type,true);
        }
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));
        // The rank is the adapter position plus one, so the first row shows 1; it follows list
        // order because no rank field is read.
        helper.setText(R.id.tv_name, item.getNickname()).setText(R.id.tv_win, item.getCount_lv()).setText(R.id.tv_profit, item.getProfit_lv())
                .setText(R.id.tv_tips_num,getContext().getString(R.string.total_tips_add,item.getRecommend_count())).setText(R.id.tv_num, String.valueOf(helper.getAdapterPosition() + 1));
        // Even layout positions (0, 2, 4 and so on) get the selected state, so every other row is
        // marked.
        helper.getView(R.id.ll_item_base).setSelected(helper.getLayoutPosition() % 2 == 0);
        TextView followView = helper.getView(R.id.tv_follow_type);
        // An is_follow of 0 shows the add-follow text in the selected state, and any other value
        // counts as followed.
        if (item.getIs_follow() == 0) {
            followView.setText(R.string.add_follow);
            followView.setSelected(true);
        } else {
            followView.setText(R.string.followed);
            followView.setSelected(false);
        }
    }
}
