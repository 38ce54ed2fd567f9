/*
 * Binds followed or fan user rows with avatar, name, fan and tip counts and a follow toggle, and
 * LoadMoreModule lets the list page in more rows. The follow button is hidden on the logged-in
 * user's own row. Its text and selected state follow the item's follow flag.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowFansBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;

import java.util.List;

public class FollowPlayersAdapter extends BaseQuickAdapter<FollowFansBean.ListBean , BaseViewHolder> implements LoadMoreModule {
    public FollowPlayersAdapter(int layoutResId, @Nullable List<FollowFansBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowFansBean.ListBean item) {

        // With a user logged in, the button is invisible only on the row whose id matches that
        // user; with no user it is always visible.
        if (UserInfoHelper.getInstance().getUser() != null){
            helper.setVisible(R.id.tv_follow_type, UserInfoHelper.getInstance().getUser().getId() != item.getId());
        }else {
            helper.setVisible(R.id.tv_follow_type, true);
        }

        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getUser_name())
                .setGone(R.id.tv_steeak, true)
                .setText(R.id.tv_des, getContext().getString(R.string.fans_totalTips, item.getFans_count(), item.getRecommend_count()));

        // Even layout positions (0, 2, ...) are selected and odd ones are not, so the layout's
        // selected state can alternate the row styling.
        helper.getView(R.id.ll_item_base).setSelected(helper.getLayoutPosition() % 2 == 0);
        //是否关注
        TextView tv_follow_type = helper.getView(R.id.tv_follow_type);
        // 0 means not followed and shows the add-follow text in selected state; any other value
        // shows followed, unselected.
        if (item.getIs_follow() == 0) {//未关注
            tv_follow_type.setText(R.string.add_follow);
            tv_follow_type.setSelected(true);
        } else {//已关注
            tv_follow_type.setText(R.string.followed);
            tv_follow_type.setSelected(false);
        }

    }
}
