/*
 * Binds each schedule entry of an expert's round to a match row showing the league logo, team
 * names, pick, odds, match and creation times, a pick-type badge, and a result badge with the
 * score. convert fills the plain fields through the holder. It then passes the badge views to the
 * two static helpers. The helpers change only the views they are given and read no adapter state,
 * so other adapters can call them with their own views.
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
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NumDetailBean;

import java.util.List;

public class NumDetailAdapter extends BaseQuickAdapter<NumDetailBean.RoundBean.ScheduleListBean, BaseViewHolder> {

    public NumDetailAdapter(int layoutResId, List<NumDetailBean.RoundBean.ScheduleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NumDetailBean.RoundBean.ScheduleListBean item) {
        // Glide shows the default league icon while the logo loads.
        Glide.with(getContext()).load(item.getLeague_img()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_top_logo));
        helper.setText(R.id.tv_recommend_result,item.getRecommend_item().getResult_info());
        // The odds are turned into a string (odds of 1.85 become "1.85") and inserted into the
        // odds_add_red resource, and the result is parsed as HTML so that markup in the resource
        // styles the number.
        helper.setText(R.id.tv_odds, Html.fromHtml(getContext().getString(R.string.odds_add_red, String.valueOf(item.getOdds()))));
        // Match time and creation time use two different MyTimeUtils formats. The description
        // block shows only when the remark is non-empty, and setVisible hides it as INVISIBLE, so
        // it keeps its space.
        helper.setText(R.id.tv_top_name1, item.getHomeTeamName()).setText(R.id.tv_top_name2, item.getGuestTeamName()).
                setText(R.id.tv_name1, item.getRecommend_item().getRecommend_result()).
                setText(R.id.tv_top_time, MyTimeUtils.getFormatTime6(item.getMatch_time()))
                .setText(R.id.tv_time, MyTimeUtils.getFormatTime3(item.getCreated_at()))
                .setVisible(R.id.ll_describe,!TextUtils.isEmpty(item.getRemark()));
        showType(helper.getView(R.id.tv_logo), item.getRecommend_type());
        // The badge views are looked up here and passed in, so the helpers never search the row
        // themselves.
        showResult(helper.getView(R.id.tv_type), helper.getView(R.id.tv_score), item.getIsSuccess(), item.getHome_score(), item.getGuest_score());
    }

    /** The pick type badge; ExpertDetailsResultAdapter shows it the same way. */
    static void showType(TextView logoView, int recommendType) {
        // recommend type: 1 = 1x2, 2 = asian handicap, 3 = goal line
        switch (recommendType){
            // Each case sets the text, outline shape and text colour together. A type outside 1 to
            // 3 matches no case and leaves the view as it already looks.
            case 1:
                logoView.setText(R.string._1x2);
                logoView.setBackgroundResource(R.drawable.shape_empty_yellow_yuan);
                logoView.setTextColor(logoView.getContext().getColor(R.color.color_orange));
                break;
            case 2:
                logoView.setText(R.string.ah);
                logoView.setBackgroundResource(R.drawable.shape_empty_red_yuan);
                logoView.setTextColor(logoView.getContext().getColor(R.color.color_text_red));
                break;
            case 3:
                logoView.setText(R.string.gl);
                logoView.setBackgroundResource(R.drawable.shape_empty_blue_yuan);
                logoView.setTextColor(logoView.getContext().getColor(R.color.color_blue));
                break;
        }
    }

    /** The result badge and the score; ExpertDetailsResultAdapter shows them the same way. */
    static void showResult(TextView typeView, TextView scoreView, int isSuccess, int homeScore, int guestScore) {
        // The view is made visible first because the default branch sets it to GONE, and a reused
        // row may still be hidden from an earlier match that had not been played.
        typeView.setVisibility(View.VISIBLE);
        // result: 1/2 = win, 3 = push, 4/5 = lose, -1 = cancelled, otherwise not played yet
        switch (isSuccess){
            case 1:
            case 2:
                typeView.setText(R.string.win);
                typeView.setTextColor(typeView.getContext().getColor(R.color.white));
                typeView.setBackgroundResource(R.drawable.shape_green_8);
                // The score comes from the _score_ resource with both numbers as strings, so home
                // 2 and guest 1 pass "2" and "1".
                scoreView.setText(scoreView.getContext().getString(R.string._score_, String.valueOf(homeScore), String.valueOf(guestScore)));
                break;
            case 3:
                typeView.setText(R.string.push);
                typeView.setTextColor(typeView.getContext().getColor(R.color.white));
                typeView.setBackgroundResource(R.drawable.shape_yellow_8);
                scoreView.setText(scoreView.getContext().getString(R.string._score_, String.valueOf(homeScore), String.valueOf(guestScore)));
                break;
            case 4:
            case 5:
                typeView.setText(R.string.lose);
                typeView.setTextColor(typeView.getContext().getColor(R.color.white));
                typeView.setBackgroundResource(R.drawable.shape_red_8);
                scoreView.setText(scoreView.getContext().getString(R.string._score_, String.valueOf(homeScore), String.valueOf(guestScore)));
                break;
            // A cancelled match keeps the badge, with dark text on a light grey shape, but shows
            // the vs text instead of a score.
            case -1:
                typeView.setText(R.string.canc);
                typeView.setTextColor(typeView.getContext().getColor(R.color.color_text_black));
                typeView.setBackgroundResource(R.drawable.shape_f1f1f1_8);
                scoreView.setText(R.string.vs);
                break;
            // Any code not listed, including 0, shows vs and removes the badge with GONE, so it
            // takes no space.
            default:
                scoreView.setText(R.string.vs);
                typeView.setVisibility(View.GONE);
                break;
        }
    }
}
