/*
 * Binds match rows in a list that supports load-more. convert fills in the league icon, team
 * names, scores, corners, card counts and two odds lines. It then uses the state string to choose
 * a status label, a clock or time text, and a progress value. If the progress area ends up
 * visible, it clears icons left from earlier binds and posts a task that runs after layout. That
 * task walks the match's event list and calls addImage for each event code it recognises. addImage
 * turns an event minute into a left margin along the measured bar width, so it depends on the row
 * having been laid out first.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.content.Context;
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
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.DensityTools;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.EventListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;

import java.util.List;

/**
 * The item type is MatchListBean.ListBean. Implementing LoadMoreModule lets the base adapter
 * attach its load-more module to this adapter.
 */
public class UnitsPublishAdapter extends BaseQuickAdapter<MatchListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public UnitsPublishAdapter(int layoutResId, List<MatchListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchListBean.ListBean item) {
        Glide.with(getContext()).load(item.getLeague_img()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_league_icon));
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        // Card counts are written as text and then hidden when they are zero. tv_gl_add is made
        // visible here every time because the ended states below hide it, and a recycled row would
        // otherwise stay hidden. The two odds lines are HTML built from format strings filled with
        // each odds object's type and value fields.
        helper.setText(R.id.tv_league_name, item.getLeague())
                .setText(R.id.tv_1, "(" + item.getY_odds().getY_first_goal() + ")")
                .setText(R.id.tv_2, "(" + item.getTotal_score_odds().getFirst_total_score_goal() + ")")
                .setText(R.id.tv_home_score, item.getHomeScore())
                .setText(R.id.tv_away_score, item.getAwayScore())
                .setText(R.id.tv_home_corner, item.getHomeCorner())
                .setText(R.id.tv_away_corner, item.getGuestCorner())
                .setText(R.id.tv_away_name, item.getAway())
                .setText(R.id.tv_home_name, item.getHome())
                .setText(R.id.tv_home_red_num, item.getHomered() + "")
                .setText(R.id.tv_home_yellow_num, item.getHomeYellow() + "")
                .setText(R.id.tv_away_red_num, item.getAwayRed() + "")
                .setText(R.id.tv_away_yellow_num, item.getAwayYellow() + "")
                .setGone(R.id.tv_home_red_num, item.getHomered() == 0)
                .setGone(R.id.tv_home_yellow_num, item.getHomeYellow() == 0)
                .setGone(R.id.tv_away_red_num, item.getAwayRed() == 0)
                .setGone(R.id.tv_away_yellow_num, item.getAwayYellow() == 0)
                .setText(R.id.tv_ah_add, Html.fromHtml(getContext().getString(R.string.ah_add, item.getY_odds().getUp_type(), item.getY_odds().getY_up(), item.getY_odds().getGoal_type(), item.getY_odds().getY_goal(), item.getY_odds().getDown_type(), item.getY_odds().getY_down())))
                .setText(R.id.tv_gl_add, Html.fromHtml(getContext().getString(R.string.gl_add, item.getTotal_score_odds().getUp_type(), item.getTotal_score_odds().getTotal_score_up(), item.getTotal_score_odds().getGoal_type(), item.getTotal_score_odds().getTotal_score_goal(), item.getTotal_score_odds().getDown_type(), item.getTotal_score_odds().getTotal_score_down())))
                .setGone(R.id.tv_gl_add, false);
        // The selected state follows isCollect == 1 and does not depend on which background is
        // chosen next.
        helper.getView(R.id.tv_collect_type).setSelected(item.getIsCollect() == 1);
        // getLightning must be integer text, because Integer.parseInt throws otherwise. A nonzero
        // value on a match whose state is not -1, 4 or 5 gets the red selector with that value as
        // its text. Every other case gets the yellow selector and empty text, which also clears
        // text left by a recycled row.
        if (Integer.parseInt(item.getLightning()) != 0 && !TextUtils.equals(item.getState(), "-1") && !TextUtils.equals(item.getState(), "4") && !TextUtils.equals(item.getState(), "5")) {
            helper.setBackgroundResource(R.id.tv_collect_type, R.drawable.selector_red_collect)
                    .setText(R.id.tv_collect_type, item.getLightning());
        } else {
            helper.setBackgroundResource(R.id.tv_collect_type, R.drawable.selector_yellow_collect)
                    .setText(R.id.tv_collect_type, "");
        }
        // The state string picks the label, its colour, and whether the progress area or the time
        // block is shown. A state not listed here leaves those views as an earlier bind set them.
        switch (item.getState()) {
            case "-1":
            case "4":
            case "5":
                // Ended states reuse tv_ah_add to show the formatted match time, hide the totals
                // line, and pin the bar at 90.
                helper.setText(R.id.tv_type, R.string.ended)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_text_black))
                        .setVisible(R.id.rl_progerss, true)
                        .setVisible(R.id.ll_time, false)
                        .setText(R.id.tv_ah_add, MyTimeUtils.getFormatTime4(item.getMatch_time()))
                        .setGone(R.id.tv_gl_add, true);
                progressBar.setProgress(90);
                break;
            case "0":
                helper.setText(R.id.tv_type, R.string.will)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_green))
                        .setText(R.id.tv_time, MyTimeUtils.getFormatTime4(item.getMatch_time()))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "1": {
                // Whole minutes since start_time, truncated. For example, 30 minutes elapsed shows
                // 30' with progress 30. 50 minutes elapsed shows 45+' with the bar capped at 45.
                long matchTime = MyTimeUtils.getLongTime(item.getStart_time());
                long nowTime = System.currentTimeMillis();
                long timeInterval = (nowTime - matchTime) / 1000;
                timeInterval = timeInterval / 60;
                helper.setText(R.id.tv_type, timeInterval > 45 ? "45+'" : timeInterval + "'")
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_text_red))
                        .setVisible(R.id.rl_progerss, true)
                        .setVisible(R.id.ll_time, false);
                // The cast to int is only reached when the value is at most 45.
                progressBar.setProgress(timeInterval > 45 ? 45 : (int) timeInterval);
                break;
            }
            case "2":
                helper.setText(R.id.tv_type, R.string.ht)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_text_red))
                        .setVisible(R.id.rl_progerss, true)
                        .setVisible(R.id.ll_time, false);
                // This state pins the bar at 45 with no clock calculation.
                progressBar.setProgress(45);
                break;
            case "3": {
                long matchTime = MyTimeUtils.getLongTime(item.getStart_time());
                long nowTime = System.currentTimeMillis();
                long timeInterval = (nowTime - matchTime) / 1000;
                // This is the same elapsed count offset by 45. For example, 20 minutes after
                // start_time gives 65' and progress 65, and anything above 90 shows 90+' with the
                // bar capped at 90.
                timeInterval = timeInterval / 60 + 45;
                helper.setText(R.id.tv_type, timeInterval > 90 ? "90+'" : timeInterval + "'")
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_text_red))
                        .setVisible(R.id.rl_progerss, true)
                        .setVisible(R.id.ll_time, false);
                progressBar.setProgress(timeInterval > 90 ? 90 : (int) timeInterval);
                break;
            }
            // States -10, -13, -12, -11 and -14 differ only in their label: each uses grey text,
            // shows the time block and hides the progress area.
            case "-10":
                helper.setText(R.id.tv_type, R.string.canc)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "-13":
                helper.setText(R.id.tv_type, R.string.interrupt)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "-12":
                helper.setText(R.id.tv_type, R.string.cut)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "-11":
                helper.setText(R.id.tv_type, R.string.pending)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "-14":
                helper.setText(R.id.tv_type, R.string.delay)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
        }
        // The visibility check reads what the switch just set, so only states that show the bar
        // get event icons.
        RelativeLayout rl_progerss = helper.getView(R.id.rl_progerss);
        if (rl_progerss.getVisibility() == View.VISIBLE) {
            LinearLayout ll_progerss = helper.getView(R.id.ll_progerss);
            // Clearing the container and re-adding only the bar and its overlay drops icon views
            // added by an earlier bind of this recycled row. addView throws for a view that still
            // has another parent, so both views are expected to be children of rl_progerss.
            rl_progerss.removeAllViews();
            rl_progerss.addView(progressBar);
            rl_progerss.addView(ll_progerss);
            // Each bind makes a fresh token. If the row is rebound before the posted task runs,
            // the tag is replaced and the stale task returns without adding icons for the old
            // item.
            Object bindToken = new Object();
            ll_progerss.setTag(bindToken);
            // Posting delays the width read until after layout, when getWidth reports the real
            // overlay width. Before that the width can be 0, which addImage treats as nothing to
            // place.
            ll_progerss.post(() -> {
                if (ll_progerss.getTag() != bindToken) {
                    return;
                }
                int progressWidth = ll_progerss.getWidth();
                List<EventListBean> eventList = item.getEvent_list();
                for (EventListBean bean : eventList) {
                    // The key is classType and scheduleType joined as strings. For example, 1 and
                    // 9 give "19", and 0 and 13 give "013". Codes not listed add no icon.
                    switch (bean.getClassType() + bean.getScheduleType()) {
                        case "02":
                        case "19":
                        case "12":
                        case "09":
                            // Each icon call passes the match state so that addImage can apply the
                            // midpoint cap for states 1 and 2.
                            addImage(rl_progerss, progressWidth, bean.getMinute(), R.mipmap.red_card, item.getState());
                            break;
                        case "03":
                        case "13":
                            addImage(rl_progerss, progressWidth, bean.getMinute(), R.mipmap.yellow_card, item.getState());
                            break;
                        case "08":
                        case "18":
                            addImage(rl_progerss, progressWidth, bean.getMinute(), R.mipmap.wulong, item.getState());
                            break;
                        case "013":
                            addImage(rl_progerss, progressWidth, bean.getMinute(), R.mipmap.away_lose, item.getState());
                            break;
                        case "113":
                            addImage(rl_progerss, progressWidth, bean.getMinute(), R.mipmap.home_lose, item.getState());
                            break;
                        case "01":
                            addImage(rl_progerss, progressWidth, bean.getMinute(), R.mipmap.blue_ball, item.getState());
                            break;
                        case "11":
                            addImage(rl_progerss, progressWidth, bean.getMinute(), R.mipmap.red_ball, item.getState());
                            break;
                        case "07":
                            addImage(rl_progerss, progressWidth, bean.getMinute(), R.mipmap.away_spot_kick, item.getState());
                            break;
                        case "17":
                            addImage(rl_progerss, progressWidth, bean.getMinute(), R.mipmap.home_spot_kick, item.getState());
                            break;
                        case "04":
                            addImage(rl_progerss, progressWidth, bean.getMinute(), R.mipmap.blue_flag, item.getState());
                            break;
                        case "14":
                            addImage(rl_progerss, progressWidth, bean.getMinute(), R.mipmap.red_flag, item.getState());
                            break;
                    }
                }
            });
        }
    }

    /**
     * Adds one 18dp-wide icon aligned to the bottom of the container, centred on the event
     * minute's share of a 90-minute span. In states 1 and 2, minutes of 45 or more pin to the
     * midpoint. In other states, minutes of 90 or more, or within one icon width of 90, pin to the
     * right end. A width of 0 or less adds nothing.
     */
    private void addImage(RelativeLayout rl_progerss, int progressWidth, String minute, int resId, String state) {
        if (progressWidth <= 0) {
            return;
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityTools.dp2px(getContext(), 18), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int imageWidth = DensityTools.dp2px(getContext(), 18);
        // iconMinutes is how many of the 90 minutes one icon covers. With an icon of 54px and a
        // width of 540px it is 9, so a minute-85 event (5 from the end) pins to 540 - 27 = 513.
        float iconMinutes = (float) imageWidth / progressWidth * 90;
        if (TextUtils.equals(state, "1") || TextUtils.equals(state, "2")) {
            if (Float.parseFloat(minute) >= 45) {
                // With a width of 540 and an icon of 54, the margin is 270 - 27 = 243, centring
                // the icon on the middle.
                params.leftMargin = (int) (progressWidth * 0.5f) - imageWidth / 2;
            } else {
                // For minute 30 with a width of 540, the margin is 180 - 27 = 153. Minute 0 gives
                // -27, which centres the icon on the left edge.
                params.leftMargin = (int) (Float.parseFloat(minute) / 90 * progressWidth) - imageWidth / 2;
            }
        } else {
            if (Float.parseFloat(minute) >= 90) {
                params.leftMargin = progressWidth - imageWidth / 2;
            } else {
                if (90 - Float.parseFloat(minute) < iconMinutes) {
                    params.leftMargin = progressWidth - imageWidth / 2;
                } else {
                    // For minute 60 with a width of 540, the margin is 360 - 27 = 333.
                    params.leftMargin = (int) (Float.parseFloat(minute) / 90 * progressWidth) - imageWidth / 2;
                }
            }
        }
        imageView.setLayoutParams(params);
        rl_progerss.addView(imageView);
    }
}
