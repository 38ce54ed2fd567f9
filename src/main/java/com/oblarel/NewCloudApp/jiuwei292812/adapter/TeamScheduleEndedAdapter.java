/*
 * Binds each match entry to a schedule row: league logo, team names, scores, corners, card counts
 * and two odds lines, then a status label chosen by the state string. For first half, half time,
 * second half and finished states it shows a minute progress bar. Once the row has been laid out,
 * it places small event icons along that bar. convert does all the binding and posts the icon
 * placement, and addImage turns each event's minute and the bar's measured width into a left
 * margin. A team name whose id equals the team id passed to the constructor is drawn in red.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.DensityTools;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.EventListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;

import java.util.List;

public class TeamScheduleEndedAdapter extends BaseQuickAdapter<MatchListBean.ListBean, BaseViewHolder> {

    /**
     * Team id from the constructor; the home or away name is drawn red when its team id equals
     * this value.
     */
    private final int mTeamId;

    public TeamScheduleEndedAdapter(int layoutResId, List<MatchListBean.ListBean> data, int teamId) {
        super(layoutResId, data);
        mTeamId = teamId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchListBean.ListBean item) {
        // The league logo loads through Glide, and the default league icon is shown until the
        // image arrives.
        Glide.with(getContext())
                .load(item.getLeague_img())
                .placeholder(R.mipmap.league_default_icon)
                .into(((ImageView) helper.getView(R.id.iv_league_icon)));
        ProgressBar pb = helper.getView(R.id.progress_bar);
        // Card counts are turned into strings by appending an empty string, and each count view is
        // hidden when its count is zero (for example getHomered() == 0 hides tv_home_red_num). The
        // second odds line is made visible and the collect marker hidden here, and the
        // finished-match branch below overrides the first line and the second line's visibility
        // again.
        helper.setText(R.id.tv_league_name, item.getLeague())
                .setText(R.id.tv_1, "(" + item.getY_odds().getY_first_goal() + ")")
                .setText(R.id.tv_2, "(" + item.getTotal_score_odds().getFirst_total_score_goal() + ")")
                .setText(R.id.tv_home_score, item.getHomeScore())
                .setText(R.id.tv_away_score, item.getAwayScore())
                .setText(R.id.tv_home_corner, item.getHomeCorner())
                .setText(R.id.tv_away_corner, item.getGuestCorner())
                .setText(R.id.tv_away_name, item.getAway())
                .setText(R.id.tv_home_name, item.getHome())

                .setTextColorRes(R.id.tv_home_name, mTeamId == item.getHomeTeamID() ? R.color.color_text_red : R.color.color_text_black)
                .setTextColorRes(R.id.tv_away_name, mTeamId == item.getGuestTeamID() ? R.color.color_text_red : R.color.color_text_black)

                .setText(R.id.tv_home_red_num, item.getHomered() + "")
                .setText(R.id.tv_home_yellow_num, item.getHomeYellow() + "")
                .setText(R.id.tv_away_red_num, item.getAwayRed() + "")
                .setText(R.id.tv_away_yellow_num, item.getAwayYellow() + "")
                .setGone(R.id.tv_home_red_num, item.getHomered() == 0)
                .setGone(R.id.tv_home_yellow_num, item.getHomeYellow() == 0)
                .setGone(R.id.tv_away_red_num, item.getAwayRed() == 0)
                .setGone(R.id.tv_away_yellow_num, item.getAwayYellow() == 0)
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
                .setGone(R.id.tv_collect_type, true);
        // The state string selects the label, its colour and whether the time row or the progress
        // area is shown; any state not listed leaves these views as they are.
        switch (item.getState()) {
            // A match that has not started shows the green label together with its formatted
            // kick-off time.
            case "0":
                //未开        -- > 将开赛
                helper.setText(R.id.tv_type, R.string.will)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_green))
                        .setText(R.id.tv_time, MyTimeUtils.getFormatTime4(item.getMatch_time()))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            // The codes -14 to -10 share one layout (grey label, time row shown, progress hidden)
            // and differ only in the label's string resource.
            case "-14":
                //推迟
                helper.setText(R.id.tv_type, R.string.delay)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "-13":
                //中断
                helper.setText(R.id.tv_type, R.string.interrupt)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "-12":
                //腰斩
                helper.setText(R.id.tv_type, R.string.cut)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "-11":
                //待定
                helper.setText(R.id.tv_type, R.string.pending)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "-10":
                //取消
                helper.setText(R.id.tv_type, R.string.canc)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            // The minute is the whole minutes elapsed since start_time. For example, a start 30
            // min 59 s ago gives 1,859,000 ms, then 1,859 s, then 30, shown as "30'". Past 45 the
            // label reads "45+'".
            case "1":
                //上半场    -- > 进行中
                long start = MyTimeUtils.getLongTime(item.getStart_time());
                long elapsed = System.currentTimeMillis() - start;
                long minute = (elapsed / 1000) / 60;


                helper.setText(R.id.tv_type, minute > 45 ? "45+'" : (minute + "'"))
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_text_red))
                        .setVisible(R.id.rl_progerss, true)
                        .setVisible(R.id.ll_time, false);
                // The bar is capped at 45 so that first-half stoppage time does not move it into
                // the second half.
                pb.setProgress(minute > 45 ? 45 : (int) minute);
                break;

            case "2":
                //中场      --> 进行中
                helper.setText(R.id.tv_type, R.string.ht)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_text_red))
                        .setVisible(R.id.rl_progerss, true)
                        .setVisible(R.id.ll_time, false);
                // Half time pins the bar at the midpoint value 45.
                pb.setProgress(45);
                break;

            case "3":
                //下半场    --> 进行中
                long start2 = MyTimeUtils.getLongTime(item.getStart_time());
                long elapsed2 = System.currentTimeMillis() - start2;
                // Elapsed minutes are counted from start_time and offset by 45. For example, 20
                // minutes elapsed gives 65, shown as "65'". Above 90 the label reads "90+'" and
                // the bar stays at 90.
                long minute2 = (elapsed2 / 1000) / 60 + 45;
                helper.setText(R.id.tv_type, minute2 > 90 ? "90+'" : (minute2 + "'"))
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_text_red))
                        .setVisible(R.id.rl_progerss, true)
                        .setVisible(R.id.ll_time, false);
                pb.setProgress(minute2 > 90 ? 90 : (int) minute2);
                break;
            // States 5, 4 and -1 fall through to one finished layout. It shows a black label and a
            // full bar at 90, the first odds line is replaced by the match time, and the second
            // odds line is hidden.
            case "5":
            case "4":
            case "-1"://完场  -->结束
                helper.setText(R.id.tv_type, R.string.ended)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_text_black))
                        .setVisible(R.id.rl_progerss, true)
                        .setVisible(R.id.ll_time, false)
                        .setText(R.id.tv_ah_add, MyTimeUtils.getFormatTime4(item.getMatch_time()))
                        .setGone(R.id.tv_gl_add, true);
                pb.setProgress(90);

                break;
            default:
                break;
        }


        // The progress area is rebuilt only when a branch above made it visible. removeAllViews
        // drops event icons left on this recycled row by an earlier binding. The bar and
        // ll_progerss are then added back, so icons added later are drawn on top of both.
        RelativeLayout rl_progerss = helper.getView(R.id.rl_progerss);
        if (rl_progerss.getVisibility() == View.VISIBLE) {
            final LinearLayout ll_progerss = helper.getView(R.id.ll_progerss);
            rl_progerss.removeAllViews();
            rl_progerss.addView(pb);
            rl_progerss.addView(ll_progerss);
            // A fresh token is tagged on ll_progerss for this binding. If the row is bound again
            // before the posted runnable runs, the tag no longer matches, and the old runnable
            // exits without adding the previous item's icons.
            Object bindToken = new Object();
            ll_progerss.setTag(bindToken);

            // Posting defers the work until after layout, so getWidth returns the measured bar
            // width; a width of zero makes addImage add nothing.
            ll_progerss.post(() -> {
                if (ll_progerss.getTag() != bindToken) {
                    return;
                }
                int viewWidth = ll_progerss.getWidth();

                for (EventListBean event_bean :
                        item.getEvent_list()) {
                    // The key is classType followed by scheduleType. For example, "1" and "1" give
                    // "11" (red ball) and "0" and "1" give "01" (blue ball). A key that matches no
                    // case adds no icon.
                    switch (event_bean.getClassType() + event_bean.getScheduleType()) {

                        case "01":
                            addImage(rl_progerss, viewWidth, event_bean.getMinute(), R.mipmap.blue_ball, item.getState());
                            break;
                        case "11":
                            addImage(rl_progerss, viewWidth, event_bean.getMinute(), R.mipmap.red_ball, item.getState());
                            break;
                        case "03":
                        case "13":
                            //黄牌
                            addImage(rl_progerss, viewWidth, event_bean.getMinute(), R.mipmap.yellow_card, item.getState());
                            break;

                        case "09":
                        case "19":
                        case "02":
                        case "12":
                            //红牌
                            addImage(rl_progerss, viewWidth, event_bean.getMinute(), R.mipmap.red_card, item.getState());
                            break;
                        case "14":
                            //旗子
                            addImage(rl_progerss, viewWidth, event_bean.getMinute(), R.mipmap.red_flag, item.getState());
                            break;
                        case "04":
                            //旗子
                            addImage(rl_progerss, viewWidth, event_bean.getMinute(), R.mipmap.blue_flag, item.getState());
                            break;
                        case "17":
                            //主队  点球
                            addImage(rl_progerss, viewWidth, event_bean.getMinute(), R.mipmap.home_spot_kick, item.getState());
                            break;
                        case "07":
                            //客队  点球
                            addImage(rl_progerss, viewWidth, event_bean.getMinute(), R.mipmap.away_spot_kick, item.getState());
                            break;
                        case "08":
                        case "18":
                            //乌龙球
                            addImage(rl_progerss, viewWidth, event_bean.getMinute(), R.mipmap.wulong, item.getState());
                            break;

                        // Three-character keys come from a two-digit scheduleType, for example "1"
                        // and "13" giving "113".
                        case "113":
                            //主队  被换下
                            addImage(rl_progerss, viewWidth, event_bean.getMinute(), R.mipmap.home_lose, item.getState());
                            break;
                        case "013":
                            //客队  被换下
                            addImage(rl_progerss, viewWidth, event_bean.getMinute(), R.mipmap.away_lose, item.getState());
                            break;


                    }
                }
            });
        }
    }


    /**
     * Adds one 18 dp wide icon at the bottom of the bar container. Its left margin is the event
     * minute's share of 90 times viewWidth, minus half the icon width, so the icon is centred on
     * that minute. The minute string is parsed with Float.parseFloat, which throws
     * NumberFormatException for text that is not a number.
     */
    private void addImage(RelativeLayout progressview, int viewWidth, String time, int res, String state) {
        if (viewWidth <= 0) {
            return;
        }
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(res);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(DensityTools.dp2px(getContext(), 18), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        int width = DensityTools.dp2px(getContext(), 18);
        int matchMinutes = 90;
        // The number of match minutes the icon's width covers, using integer division. For
        // example, an 18 dp icon of 54 px with viewWidth 900 gives 54 * 90 / 900 = 5.
        int iconMinutes = width * matchMinutes / viewWidth;
        // During the first half or half time, any event at 45 or later is clamped to the bar's
        // midpoint. With viewWidth 900 and width 54, that margin is 450 - 27 = 423.
        if (TextUtils.equals(state, "1") || TextUtils.equals(state, "2")) {
            //Top out
            if (Float.parseFloat(time) >= 45) {
                params.leftMargin = (int) (viewWidth * 0.5F) - width / 2;
            } else {
                params.leftMargin = (int) ((Float.parseFloat(time) / 90) * viewWidth) - width / 2;
            }
        } else {
            //Top out
            if (Float.parseFloat(time) >= 90) {
                // At 90 or later the icon's centre sits on the bar's right end: 900 - 27 = 873.
                params.leftMargin = viewWidth - width / 2;
            } else {
                //Near the end, keep the picture at the end of the bar
                if ((90 - Float.parseFloat(time)) < iconMinutes) {
                    // With iconMinutes 5, minute 87 leaves 90 - 87 = 3 < 5, so the icon is clamped
                    // to 873 instead of 870 - 27 = 843.
                    params.leftMargin = viewWidth - width / 2;
                } else {
                    // Minute 60 gives 60 / 90 * 900 = 600, so the margin is 600 - 27 = 573.
                    params.leftMargin = (int) ((Float.parseFloat(time) / 90) * viewWidth) - width / 2;
                }
            }
        }

        iv.setLayoutParams(params);
        // Icons are appended after the bar and ll_progerss, so they are drawn above them.
        progressview.addView(iv);
    }

}
