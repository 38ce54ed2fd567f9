/*
 * Binds a group member's recommendation rows: league and team logos, bet-type badge, score or
 * "vs", result badge, pick, odds, times and an optional analysis block, with load-more paging.
 * Each coded field maps to text, color and background through a switch. A field that is set in
 * only some branches keeps its earlier value when a code matches no branch.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertRecommendListBean;

import java.util.List;

public class GroupMemberDetailsAdapter extends BaseQuickAdapter<ExpertRecommendListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public GroupMemberDetailsAdapter(int layoutResId, @Nullable List<ExpertRecommendListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertRecommendListBean.ListBean item) {
        // Each logo shows the league placeholder while its image loads.
        Glide.with(getContext()).load(item.getLeague_img()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_league_icon));
        Glide.with(getContext()).load(item.getHomeTeamImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_home_icon));
        Glide.with(getContext()).load(item.getGuestTeamImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_guest_icon));

        //1:1x2,2:亚盘,3:大小球
        TextView tv_type = helper.getView(R.id.tv_type);
        // Types 1, 2 and 3 each get their own label, outline drawable and text color; any other
        // value leaves the badge as it was.
        switch (item.getRecommend_type()) {
            case 1:
                tv_type.setText(R.string._1x2_short);
                tv_type.setBackgroundResource(R.drawable.shape_empty_yellow_yuan);
                tv_type.setTextColor(getContext().getColor(R.color.color_orange));
                break;
            case 2:
                tv_type.setText(R.string.ah);
                tv_type.setBackgroundResource(R.drawable.shape_empty_red_yuan);
                tv_type.setTextColor(getContext().getColor(R.color.color_text_red));
                break;
            case 3:
                tv_type.setText(R.string.gl);
                tv_type.setBackgroundResource(R.drawable.shape_empty_blue_yuan);
                tv_type.setTextColor(getContext().getColor(R.color.color_blue));
                break;
        }

        //vs状态
        TextView tv_vs = helper.getView(R.id.tv_vs);
        // State -1 shows the final score through the _score_ format, e.g. home 2 and guest 1 fill
        // in "2" and "1"; every other state shows "vs".
        if (item.getMatchState() == -1) {
            tv_vs.setText(getContext().getString(R.string._score_, String.valueOf(item.getHomeScore()), String.valueOf(item.getGuestScore())));
        } else {
            tv_vs.setText(R.string.vs);
        }

        //输赢结果
        TextView tv_result = helper.getView(R.id.tv_result);
        // Reset to visible first because the default branch hides the view, and a recycled holder
        // would otherwise stay hidden for a row that has a result.
        tv_result.setVisibility(View.VISIBLE);
        // -1 cancelled, 1 and 2 win, 3 push, 4 and 5 lose; any other code hides the badge.
        switch (item.getIsSuccess()) {
            case -1:
                tv_result.setText(R.string.canc);
                tv_result.setTextColor(getContext().getColor(R.color.color_text_black));
                tv_result.setBackgroundResource(R.drawable.shape_f1f1f1_8);
                break;
            case 1:
            case 2:
                tv_result.setText(R.string.win);
                tv_result.setTextColor(getContext().getColor(R.color.white));
                tv_result.setBackgroundResource(R.drawable.shape_green_8);
                break;
            case 3:
                tv_result.setText(R.string.push);
                tv_result.setTextColor(getContext().getColor(R.color.white));
                tv_result.setBackgroundResource(R.drawable.shape_yellow_8);
                break;
            case 4:
            case 5:
                tv_result.setText(R.string.lose);
                tv_result.setTextColor(getContext().getColor(R.color.white));
                tv_result.setBackgroundResource(R.drawable.shape_red_8);
                break;
            default:
                tv_result.setVisibility(View.GONE);
                break;
        }

        // The select icon is hidden when is_selected is 0. getRecommend_item() is dereferenced
        // twice below, so it must not be null. tv_2 puts the result info and odds into the
        // add_odds_add_red format and renders the result as HTML. The analysis block is hidden
        // when remark is null or empty.
        helper.setGone(R.id.iv_select, item.getIs_selected() == 0)//１抽选；0免费
                .setText(R.id.tv_league_name, item.getLeague_name())//联赛名称
                .setText(R.id.tv_league_time, MyTimeUtils.getTime("yyyy/MM/dd HH:mm", item.getMatchTimeTimestamp())) //联赛时间
                .setText(R.id.tv_home_name, item.getHomeTeamName())//主队名
                .setText(R.id.tv_guest_name, item.getGuestTeamName())//客队名
                .setText(R.id.tv_1, item.getRecommend_item().getRecommend_result())//推荐结果
                .setText(R.id.tv_2, Html.fromHtml(getContext().getString(R.string.add_odds_add_red, item.getRecommend_item().getResult_info(), String.valueOf(item.getOdds())))) //附加赔率等信息
                .setText(R.id.tv_time, MyTimeUtils.getTime("MM/dd HH:mm", item.getAdd_time_timestamp())) //添加时间
                .setText(R.id.tv_analysis_des, item.getRemark())//专家解析
                .setGone(R.id.ll_analysis, TextUtils.isEmpty(item.getRemark()));

    }
}
