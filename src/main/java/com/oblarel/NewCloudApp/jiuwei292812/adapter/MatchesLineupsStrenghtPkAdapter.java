/*
 * Binds rows of a home-versus-guest strength comparison: a metric name in the middle, each team's
 * average beside it, and each team's value prefixed with "£ ". Rows alternate white on even layout
 * positions and f9f9f9 on odd ones.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesLineupsStrenghtPkBean;

import java.util.List;

public class MatchesLineupsStrenghtPkAdapter extends BaseQuickAdapter<MatchesLineupsStrenghtPkBean, BaseViewHolder> {

    public MatchesLineupsStrenghtPkAdapter(int layoutResId, List<MatchesLineupsStrenghtPkBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchesLineupsStrenghtPkBean item) {
        // Values and averages are shown exactly as the bean returns them; no number formatting is
        // applied here.
        helper.setBackgroundResource(R.id.ll_item_base, helper.getLayoutPosition() % 2 == 0 ?
                R.color.white : R.color.color_f9f9f9)
                .setText(R.id.tv_home_value, "£ " + item.getHome_value())
                .setText(R.id.tv_home_avg, item.getHome_avg())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_guest_avg, item.getGuest_avg())
                .setText(R.id.tv_guest_value, "£ " + item.getGuest_value());
    }
}
