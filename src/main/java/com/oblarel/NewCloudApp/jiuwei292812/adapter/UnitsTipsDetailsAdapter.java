/*
 * Binds recommendation rows. Each row loads league, team and avatar images, styles a type badge
 * from recommend_type, and shows a result badge plus score, or "vs", from isSuccess. It also fills
 * in the match, author, odds and analysis text. The is_expert value given at construction combines
 * with the release and selection fields to decide whether the select label appears. The release
 * flag also decides how the current odds line is labelled and formatted.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyNumUtils;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UnitsTipsBean;

import java.util.List;

public class UnitsTipsDetailsAdapter extends BaseQuickAdapter<UnitsTipsBean.RecommendListBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; only the value 1 lets tv_select appear.
     */
    private final int is_expert;

    public UnitsTipsDetailsAdapter(int layoutResId, List<UnitsTipsBean.RecommendListBean> data, int is_expert) {
        super(layoutResId, data);
        this.is_expert = is_expert;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitsTipsBean.RecommendListBean item) {
        Glide.with(getContext()).load(item.getLeague_img()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_league_icon));
        Glide.with(getContext()).load(item.getHomeTeamImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_home_icon));
        Glide.with(getContext()).load(item.getGuestTeamImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_guest_icon));
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));
        TextView textView = (TextView) helper.getView(R.id.tv_type);
        // Values 1 to 3 set the badge label, outline background and text colour. Other values
        // leave the badge as it was.
        switch (item.getRecommend_type()) {
            case 1:
                textView.setText(R.string._1x2_short);
                textView.setBackgroundResource(R.drawable.shape_empty_yellow_yuan);
                textView.setTextColor(getContext().getColor(R.color.color_orange));
                break;
            case 2:
                textView.setText(R.string.ah);
                textView.setBackgroundResource(R.drawable.shape_empty_red_yuan);
                textView.setTextColor(getContext().getColor(R.color.color_text_red));
                break;
            case 3:
                textView.setText(R.string.gl);
                textView.setBackgroundResource(R.drawable.shape_empty_blue_yuan);
                textView.setTextColor(getContext().getColor(R.color.color_blue));
                break;
        }
        TextView tv_result = (TextView) helper.getView(R.id.tv_result);
        TextView tv_vs = (TextView) helper.getView(R.id.tv_vs);
        // The badge is reset to visible first because the default branch hides it, and a recycled
        // row would otherwise keep it hidden.
        tv_result.setVisibility(View.VISIBLE);
        // default catches every value other than -1 and 1 through 5, such as 0. It hides the badge
        // and shows "vs" instead of the score, even though the branch is written in the middle of
        // the switch.
        switch (item.getIsSuccess()) {
            case -1:
                tv_result.setText(R.string.canc);
                tv_result.setTextColor(getContext().getColor(R.color.color_text_black));
                tv_result.setBackgroundResource(R.drawable.shape_f1f1f1_8);
                tv_vs.setText(item.getHomeScore() + ":" + item.getGuestScore());
                break;
            default:
                tv_vs.setText(R.string.vs);
                tv_result.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                tv_result.setText(R.string.win);
                tv_result.setTextColor(getContext().getColor(R.color.white));
                tv_result.setBackgroundResource(R.drawable.shape_green_8);
                tv_vs.setText(item.getHomeScore() + ":" + item.getGuestScore());
                break;
            case 3:
                tv_result.setText(R.string.push);
                tv_result.setTextColor(getContext().getColor(R.color.white));
                tv_result.setBackgroundResource(R.drawable.shape_yellow_8);
                tv_vs.setText(item.getHomeScore() + ":" + item.getGuestScore());
                break;
            case 4:
            case 5:
                tv_result.setText(R.string.lose);
                tv_result.setTextColor(getContext().getColor(R.color.white));
                tv_result.setBackgroundResource(R.drawable.shape_red_8);
                tv_vs.setText(item.getHomeScore() + ":" + item.getGuestScore());
                break;
        }
        // tv_select shows only when is_expert is 1, is_released is 0 and is_selected is 1.
        // iv_select is hidden whenever is_released is 0. The analysis block is hidden when remark
        // is null or empty.
        helper.setGone(R.id.tv_select, is_expert != 1 || item.getIs_released() != 0 || item.getIs_selected() != 1)
                .setGone(R.id.iv_select, item.getIs_released() == 0)
                .setText(R.id.tv_league_name, item.getLeague_name())
                .setText(R.id.tv_league_time, MyTimeUtils.getTime("yyyy/MM/dd HH:mm", item.getMatchTimeTimestamp()))
                .setText(R.id.tv_home_name, item.getHomeTeamName())
                .setText(R.id.tv_guest_name, item.getGuestTeamName())
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_1, item.getRecommend_item().getRecommend_result())
                .setText(R.id.tv_2, Html.fromHtml(getContext().getString(R.string.add_odds_add_red, item.getRecommend_item().getResult_info(), MyNumUtils.get2Num(item.getOdds()))))
                .setText(R.id.tv_time, MyTimeUtils.getTime("MM/dd HH:mm", item.getAdd_time_timestamp()))
                .setText(R.id.tv_analysis_des, item.getRemark())
                .setGone(R.id.ll_analysis, TextUtils.isEmpty(item.getRemark()));
        // Unreleased rows label the line with the "now" string and format the odds through
        // MyNumUtils.get2Num. Released rows label it with the "selected" string and append the raw
        // odds value as text.
        if (item.getIs_released() == 0) {
            helper.setText(R.id.tv_now_des, getContext().getString(R.string.add_odds_add, getContext().getString(R.string.now)
                    + ":" + item.getNow_recommend_item().getResult_info(), MyNumUtils.get2Num(item.getNow_odds())));
        } else {
            helper.setText(R.id.tv_now_des, getContext().getString(R.string.add_odds_add, getContext().getString(R.string.selected)
                    + ":" + item.getNow_recommend_item().getResult_info(), item.getNow_odds() + ""));
        }
    }
}
