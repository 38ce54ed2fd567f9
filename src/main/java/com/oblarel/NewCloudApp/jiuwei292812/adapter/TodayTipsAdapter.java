/*
 * Binds one match tip per row: a horizontal strip of stars, the league and team images, names and
 * match time, then one of three content modes. VIP-only rows show the data area with a VIP-only
 * notice. Zero-star rows whose up-trend is "-1" show win, draw and away probabilities, and all
 * other rows show the Europe and Asia text. The countdown badge is hidden on every bind and shown
 * again only in the probability mode, inside a four-to-five-hour window before kickoff.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TodayTipsBean;

import java.util.ArrayList;
import java.util.List;

public class TodayTipsAdapter extends BaseQuickAdapter<TodayTipsBean.ListBean, BaseViewHolder> {
    public TodayTipsAdapter(int layoutResId, List<TodayTipsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayTipsBean.ListBean item) {
        // starLevel must be a numeric string, since Integer.parseInt throws NumberFormatException
        // otherwise; the value sets the star count and is part of the mode test below.
        int isStar = Integer.parseInt(item.getStarLevel());

        RecyclerView recyclerView = helper.getView(R.id.rv_star_tips);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The list only carries a count: for starLevel 3 it holds 0, 1, 2, so StarAdapter gets
        // three rows, and 0 or a negative level gives an empty list.
        List<Integer> integers = new ArrayList<>();
        for (int i = 0; i < isStar; i++) {
            integers.add(i);
        }
        recyclerView.setAdapter(new StarAdapter(R.layout.star_item, integers));

        Glide.with(getContext()).load(item.getEnglandImg()).placeholder(R.mipmap.league_default_icon)
                .into((ImageView) helper.getView(R.id.iv_top_img));
        Glide.with(getContext()).load(item.getHomeIco()).placeholder(R.mipmap.league_default_icon)
                .into((ImageView) helper.getView(R.id.iv_img1));
        Glide.with(getContext()).load(item.getGuestIco()).placeholder(R.mipmap.league_default_icon)
                .into((ImageView) helper.getView(R.id.iv_img2));

        // ll_about_to_become is hidden here on every bind so a recycled row never keeps another
        // match's badge; only the probability branch can show it again.
        helper.setText(R.id.tv_top_name, item.getEnglandLong()).setGone(R.id.ll_about_to_become, true)
                .setText(R.id.tv_time, MyTimeUtils.getFormatTime(item.getMatchTime()))
                .setText(R.id.tv_name1, item.getHomeName())
                .setText(R.id.tv_name2, item.getGuestName());

        // The VIP test comes first, so a VIP-only row never reaches the probability mode even with
        // zero stars.
        if (item.getIsVipVisible() == 1) {
            helper.setGone(R.id.ll_data, false).
                    setGone(R.id.ll_forecasts, true).
                    setText(R.id.tv_europe_text, R.string.only_vip_visible).
                    setText(R.id.tv_asia_text, R.string.only_vip_visible);
            // The selected flag is true only in this VIP notice mode and is reset to false in the
            // text mode.
            helper.getView(R.id.tv_europe_text).setSelected(true);
            helper.getView(R.id.tv_asia_text).setSelected(true);
        } else if (isStar == 0 && item.getIsUpTrend().equals("-1")) {
            // Milliseconds left until kickoff; the value is negative once the match time has
            // passed.
            long matchTime = MyTimeUtils.getLongTime2(item.getMatchTime()) - System.currentTimeMillis();
            // The badge shows only when the time left is strictly between 14,400,000 and
            // 18,000,000 ms. A match 4.5 hours away (16,200,000 ms) passes neither hide test and
            // shows it, while one 3 or 6 hours away hides it.
            helper.setGone(R.id.ll_data, true).
                    setGone(R.id.ll_forecasts, false).
                    setGone(R.id.ll_about_to_become, matchTime <= 1000 * 60 * 60 * 4 || matchTime >= 1000 * 60 * 60 * 5).
                    setText(R.id.tv_home_win, item.getHomeWinProbability()).
                    setText(R.id.tv_draw, item.getStandOffProbability()).
                    setText(R.id.tv_awaywin, item.getGuestWinProbability());
        } else {
            // The Asia text is parsed as HTML by Html.fromHtml, while the Europe text is set as
            // plain text.
            helper.setGone(R.id.ll_data, false).
                    setGone(R.id.ll_forecasts, true).
                    setText(R.id.tv_europe_text, item.getEurope()).
                    setText(R.id.tv_asia_text, Html.fromHtml(item.getAsia()));
            helper.getView(R.id.tv_europe_text).setSelected(false);
            helper.getView(R.id.tv_asia_text).setSelected(false);
        }
    }
}
