/*
 * Fills the cells of the home tab's expert grid. An item whose expert id is 0 is drawn as a fixed
 * "more" cell, with a local image, no red dot and no streak label. Any other item shows the
 * expert's avatar and nickname, a red dot while is_end is 0, and a streak label only when
 * recommend_count is above 0.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabHomeBean;

import java.util.List;

public class TabHomeExpertAdapter extends BaseQuickAdapter<TabHomeBean.ExpertListBean, BaseViewHolder> {


    public TabHomeExpertAdapter(int layoutResId, List<TabHomeBean.ExpertListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabHomeBean.ExpertListBean item) {
        int expert_id = item.getExpert_id();
        // Id 0 is treated as the "more" entry. Every view it touches is set explicitly, because a
        // recycled holder may still show an earlier expert.
        if (expert_id == 0) {
            Glide.with(getContext())
                    .load(R.mipmap.home_more_img)
                    .into((ImageView) helper.getView(R.id.iv_photo));
            helper
                    .setVisible(R.id.view_red, false)
                    .setVisible(R.id.tv_steeak, false)
                    .setText(R.id.tv_name, R.string.more);
        } else {
            Glide.with(getContext())
                    .load(item.getAvatar())
                    .placeholder(R.mipmap.photo_icon)
                    .into((ImageView) helper.getView(R.id.iv_photo));
            TextView tvSteeak = helper.getView(R.id.tv_steeak);
            tvSteeak.setVisibility(item.getRecommend_count() > 0 ? View.VISIBLE : View.GONE);
            // The label text depends on the flag: 1 shows the continuous-win count, and 0 shows
            // the success and recommend counts, for example 3 and 5. Any other value leaves the
            // text from the previous binding.
            if (item.getIs_continuous_award() == 1) {
                tvSteeak.setText(getContext().getString(R.string.add_winning_steeak, item.getContinuous_success_count()));
            } else if (item.getIs_continuous_award() == 0) {
                tvSteeak.setText(getContext().getString(R.string.steeak_text, item.getSuccess_count(), item.getRecommend_count()));
            }
            // setGone repeats, with the same recommend_count <= 0 test, the visibility already set
            // on tvSteeak above.
            helper
                    .setVisible(R.id.view_red, item.getIs_end() == 0)
                    .setGone(R.id.tv_steeak, item.getRecommend_count() <= 0)
                    .setText(R.id.tv_name, item.getNick_name());
        }
    }
}
