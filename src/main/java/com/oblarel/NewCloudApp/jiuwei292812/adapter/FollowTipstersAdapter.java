/*
 * Binds tipster rows with avatar, name, fan and tip counts, a streak label and a follow toggle,
 * with load-more paging. The streak label appears only when the tipster has recommendations. Its
 * text is either a winning-streak count or a success-to-total ratio.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowTipstersBean;

import java.util.List;

public class FollowTipstersAdapter extends BaseQuickAdapter<FollowTipstersBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public FollowTipstersAdapter(int layoutResId, @Nullable List<FollowTipstersBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowTipstersBean.ListBean item) {
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_des, getContext().getString(R.string.fans_totalTips, item.getFans_count(), item.getRecommend_count()));

        //连胜标签
        TextView tv_steeak = helper.getView(R.id.tv_steeak);
        // Visibility depends only on recommend_count, independently of the text chosen below.
        if (item.getRecommend_count() > 0) {
            tv_steeak.setVisibility(View.VISIBLE);
        } else {
            tv_steeak.setVisibility(View.GONE);
        }
        // Award flag 1 with at least 3 consecutive wins shows the streak count, e.g. 5 fills the
        // winning-streak text with 5. Flag 1 with fewer wins, or flag 0, shows success_count
        // against expert_recommend_count. Any other flag value leaves the text as it was before
        // this bind.
        if (item.getIs_continuous_award() == 1){
            if (item.getContinuous_success_count() >= 3){
                tv_steeak.setText(getContext().getString(R.string.add_winning_steeak, item.getContinuous_success_count()));
            }else {
                tv_steeak.setText(getContext().getString(R.string.steeak_text, item.getSuccess_count(),item.getExpert_recommend_count()));
            }
        }else if (item.getIs_continuous_award() == 0){
            tv_steeak.setText(getContext().getString(R.string.steeak_text, item.getSuccess_count(),item.getExpert_recommend_count()));
        }

        // Even layout positions are selected and odd ones are not, which alternates the row
        // styling.
        helper.getView(R.id.ll_item_base).setSelected(helper.getLayoutPosition() % 2 == 0);
        //是否关注
        TextView tv_follow_type = helper.getView(R.id.tv_follow_type);
        // 0 shows add-follow in selected state; any other value shows followed, unselected.
        if (item.getIs_follow() == 0) {//未关注
            tv_follow_type.setText(R.string.add_follow);
            tv_follow_type.setSelected(true);
        } else {//已关注
            tv_follow_type.setText(R.string.followed);
            tv_follow_type.setSelected(false);
        }
    }
}
