/*
 * Binds match tip cards. Each card shows a row of star images sized by the star level, the
 * competition image and name, the match time and both teams. A lower section changes with the star
 * level and the up-trend flag. The star row is a nested horizontal RecyclerView fed by
 * StarAdapter.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.StarTipsBean;

import java.util.ArrayList;
import java.util.List;

public class StarTipsAdapter extends BaseQuickAdapter<StarTipsBean.ListBean, BaseViewHolder> {
    public StarTipsAdapter(int layoutResId, @Nullable List<StarTipsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StarTipsBean.ListBean item) {
        // getStarLevel() must hold an integer string, or parseInt throws. A value of 3 builds the
        // list [0, 1, 2], so StarAdapter gets three entries, and 0 or a negative value leaves the
        // list empty.
        int star = Integer.parseInt(item.getStarLevel());
        RecyclerView rvImgList = helper.getView(R.id.rv_star_tips);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // A new horizontal layout manager and a new StarAdapter are attached on every bind,
        // replacing whatever the reused row held.
        rvImgList.setLayoutManager(linearLayoutManager);
        List<Integer> imgList = new ArrayList<>();
        for (int i = 0; i < star; i++) {
            imgList.add(i);
        }
        rvImgList.setAdapter(new StarAdapter(R.layout.star_item, imgList));
        Glide.with(getContext()).load(item.getEnglandImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_top_img));
        Glide.with(getContext()).load(item.getHomeIco()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_img1));
        Glide.with(getContext()).load(item.getGuestIco()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_img2));
        helper.setText(R.id.tv_top_name, item.getEnglandLong())
                .setText(R.id.tv_time, MyTimeUtils.getFormatTime(item.getMatchTime()))
                .setText(R.id.tv_name1, item.getHomeName())
                .setText(R.id.tv_name2, item.getGuestName());
        // getIsUpTrend() must not be null. Star 0 with flag -1 shows the probability section and
        // hides the data section. Flag 1 shows the data section with the VIP-only text. Every
        // other case, such as star 2 with flag -1, shows the Europe and Asia values.
        if (star == 0 && item.getIsUpTrend().equals("-1")) {
            helper.setGone(R.id.ll_data, true)
                    .setGone(R.id.ll_forecasts, false)
                    .setText(R.id.tv_home_win, item.getHomeWinProbability())
                    .setText(R.id.tv_draw, item.getStandOffProbability())
                    .setText(R.id.tv_awaywin, item.getGuestWinProbability());
        } else if (item.getIsUpTrend().equals("1")) {
            helper.setGone(R.id.ll_data, false)
                    .setGone(R.id.ll_forecasts, true)
                    .setText(R.id.tv_europe_text, R.string.only_vip_visible)
                    .setText(R.id.tv_asia_text, R.string.only_vip_visible);
            // Selected state marks the VIP-only texts, and the else branch clears it so a recycled
            // row does not keep it.
            helper.getView(R.id.tv_europe_text).setSelected(true);
            helper.getView(R.id.tv_asia_text).setSelected(true);
        } else {
            helper.setGone(R.id.ll_data, false)
                    .setGone(R.id.ll_forecasts, true)
                    .setText(R.id.tv_europe_text, item.getEurope())
                    .setText(R.id.tv_asia_text, item.getAsia());
            helper.getView(R.id.tv_europe_text).setSelected(false);
            helper.getView(R.id.tv_asia_text).setSelected(false);
        }
    }
}
