/*
 * Binds upcoming-match rows: league, home and away logos, team names, both odds lines, and a green
 * label with the formatted kick-off time. After that it sets the collect marker. Its selected
 * state follows isCollect, and its look is either an empty yellow marker or a red marker showing
 * the lightning value.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;

import java.util.List;

public class TeamScheduleWillAdapter extends BaseQuickAdapter<MatchListBean.ListBean, BaseViewHolder> {
    public TeamScheduleWillAdapter(int layoutResId, List<MatchListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchListBean.ListBean item) {
        // All three image loads use the league default icon as their placeholder, the team logos
        // included.
        Glide.with(getContext())
                .load(item.getLeague_img())
                .placeholder(R.mipmap.league_default_icon)
                .into(((ImageView) helper.getView(R.id.iv_league_icon)));
        Glide.with(getContext())
                .load(item.getHome_img())
                .placeholder(R.mipmap.league_default_icon)
                .into(((ImageView) helper.getView(R.id.iv_home_icon)));
        Glide.with(getContext())
                .load(item.getAway_img())
                .placeholder(R.mipmap.league_default_icon)
                .into(((ImageView) helper.getView(R.id.iv_away_icon)));

        // The label is always the upcoming one whatever the item's state; unlike the
        // finished-schedule adapter, no scores, cards or progress bar are bound.
        helper.setText(R.id.tv_league_name, item.getLeague())
                .setText(R.id.tv_1, "(" + item.getY_odds().getY_first_goal() + ")")
                .setText(R.id.tv_2, "(" + item.getTotal_score_odds().getFirst_total_score_goal() + ")")
                .setText(R.id.tv_away_name, item.getAway())
                .setText(R.id.tv_home_name, item.getHome())

                .setText(R.id.tv_ah_add, Html.fromHtml(getContext().getString(R.string.ah_add,
                        item.getY_odds().getUp_type(),
                        item.getY_odds().getY_up(),
                        item.getY_odds().getGoal_type(),
                        item.getY_odds().getY_goal(),
                        item.getY_odds().getDown_type(),
                        item.getY_odds().getY_down())))
                .setText(R.id.tv_gl_add, Html.fromHtml(getContext().getString(R.string.gl_add,
                        item.getTotal_score_odds().getUp_type(),
                        item.getTotal_score_odds().getTotal_score_up(),
                        item.getTotal_score_odds().getGoal_type(),
                        item.getTotal_score_odds().getTotal_score_goal(),
                        item.getTotal_score_odds().getDown_type(),
                        item.getTotal_score_odds().getTotal_score_down())))
                .setGone(R.id.tv_gl_add, false)
                .setText(R.id.tv_type, R.string.will)
                .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_green))
                .setText(R.id.tv_time, MyTimeUtils.getFormatTime4(item.getMatch_time()))
                .setVisible(R.id.ll_time, true);

        // Only isCollect == 1 selects the marker; any other value leaves it unselected.
        Boolean isCollect = item.getIsCollect() == 1;
        helper.getView(R.id.tv_collect_type).setSelected(isCollect);

        // The lightning string is parsed as an int, so a non-numeric or null value throws
        // NumberFormatException. A value of 0, or state -1, 4 or 5, gives the yellow marker.
        // Otherwise the red marker shows the lightning text, for example "3".
        if (Integer.parseInt(item.getLightning()) == 0 ||
                TextUtils.equals(item.getState(), "-1") ||
                TextUtils.equals(item.getState(), "4") ||
                TextUtils.equals(item.getState(), "5")) {
            // The text is cleared because a recycled row may still hold a number from an earlier
            // red binding.
            helper.setBackgroundResource(R.id.tv_collect_type, R.drawable.selector_yellow_collect)
                    .setText(R.id.tv_collect_type, "");

        } else {
            helper.setBackgroundResource(R.id.tv_collect_type, R.drawable.selector_red_collect)
                    .setText(R.id.tv_collect_type, item.getLightning());
        }
    }
}
