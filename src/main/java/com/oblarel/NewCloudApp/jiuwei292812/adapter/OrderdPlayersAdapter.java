/*
 * Binds paged purchased-tip rows showing league logo, expert avatar, teams, pick, odds, match
 * time, expert name and amount, then a result badge and score. The badge logic matches
 * NumDetailAdapter.showResult case for case. It differs only in reading colours and strings
 * through the adapter's context and taking scores from this item type. LoadMoreModule lets the
 * library attach paging.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderPlayerBean;

import java.util.List;

public class OrderdPlayersAdapter extends BaseQuickAdapter<OrderPlayerBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public OrderdPlayersAdapter(int layoutResId, List<OrderPlayerBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPlayerBean.ListBean item) {
        // The two Glide loads use different placeholders: the league icon for the logo and the
        // generic photo for the avatar.
        Glide.with(getContext()).load(item.getLeagueImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_top_logo));
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));
        // The odds are stringified and inserted into odds_add_red, then parsed as HTML so the
        // resource's markup styles them.
        helper.setText(R.id.tv_odds, Html.fromHtml(getContext().getString(R.string.odds_add_red, String.valueOf(item.getOdds()))));
        helper.setText(R.id.tv_top_name1, item.getHomeTeamName()).setText(R.id.tv_top_name2, item.getGuestTeamName())
                .setText(R.id.tv_recommend_result, item.getRecommend_info()).setText(R.id.tv_name1, item.getType_info())
                .setText(R.id.tv_top_time, MyTimeUtils.getFormatTime6(item.getMatchTime())).setText(R.id.tv_user_name, item.getExpert_name())
        .setText(R.id.tv_gold_num, item.getAccount());
        TextView typeView = helper.getView(R.id.tv_type);
        TextView scoreView = helper.getView(R.id.tv_score);
        // The badge is reset to visible before the switch because the default branch sets GONE,
        // and a reused holder keeps that state.
        typeView.setVisibility(View.VISIBLE);
        // result: 1/2 = win, 3 = push, 4/5 = lose, -1 = cancelled, otherwise not played yet
        switch (item.getIsSuccess()) {
            // Codes 1 and 2 both mean win, and 4 and 5 both mean lose; each pair shares its
            // colours and score text.
            case 1:
            case 2:
                typeView.setText(R.string.win);
                typeView.setTextColor(getContext().getColor(R.color.white));
                typeView.setBackgroundResource(R.drawable.shape_green_8);
                // Home 3 and guest 0 pass "3" and "0" into the _score_ resource.
                scoreView.setText(getContext().getString(R.string._score_, String.valueOf(item.getHomeScore()), String.valueOf(item.getGuestScore())));
                break;
            case 3:
                typeView.setText(R.string.push);
                typeView.setTextColor(getContext().getColor(R.color.white));
                typeView.setBackgroundResource(R.drawable.shape_yellow_8);
                scoreView.setText(getContext().getString(R.string._score_, String.valueOf(item.getHomeScore()), String.valueOf(item.getGuestScore())));
                break;
            case 4:
            case 5:
                typeView.setText(R.string.lose);
                typeView.setTextColor(getContext().getColor(R.color.white));
                typeView.setBackgroundResource(R.drawable.shape_red_8);
                scoreView.setText(getContext().getString(R.string._score_, String.valueOf(item.getHomeScore()), String.valueOf(item.getGuestScore())));
                break;
            // Code -1 keeps the badge visible, with dark text on light grey, and puts vs where the
            // score would be.
            case -1:
                typeView.setText(R.string.canc);
                typeView.setTextColor(getContext().getColor(R.color.color_text_black));
                typeView.setBackgroundResource(R.drawable.shape_f1f1f1_8);
                scoreView.setText(R.string.vs);
                break;
            // Any unlisted code, such as 0, removes the badge with GONE and shows vs.
            default:
                scoreView.setText(R.string.vs);
                typeView.setVisibility(View.GONE);
                break;
        }
    }
}
