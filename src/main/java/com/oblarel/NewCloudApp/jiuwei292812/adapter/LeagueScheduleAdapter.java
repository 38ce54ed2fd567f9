/*
 * Binds match schedule rows: odds, scores, corners, card counts, a collect icon and a status label
 * chosen by the state string. For states that show it, a progress bar is filled by elapsed
 * minutes. After layout, a posted task places one icon per event along the bar through addImage,
 * which turns an event minute into a left margin. A fresh token tagged on the bar container lets
 * that task skip a row that has since been bound to another item.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.DensityTools;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.EventListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;

import java.util.List;

public class LeagueScheduleAdapter extends BaseQuickAdapter<MatchListBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public LeagueScheduleAdapter(int viewResId, List<MatchListBean.ListBean> items) {
        super(viewResId, items);
    }

    /**
     * The order matters: texts first, then the collect icon, then the state switch that sets the
     * visibility of rl_progerss, and last the event icons, which read that visibility.
     */
    @Override
    protected void convert(BaseViewHolder helper, MatchListBean.ListBean item) {
        ProgressBar progressBar = helper.getView(R.id.progress_bar);

        // Card counts are ints made into text by appending an empty string, and a count of 0 hides
        // its label. tv_gl_add is shown on every bind because ended states hide it further down.
        helper.setText(R.id.tv_1, "(" + item.getY_odds().getY_first_goal() + ")")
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
                .setText(R.id.tv_ah_add, Html.fromHtml(getContext().getString(R.string.ah_add
                        , item.getY_odds().getUp_type()
                        , item.getY_odds().getY_up()
                        , item.getY_odds().getGoal_type()
                        , item.getY_odds().getY_goal()
                        , item.getY_odds().getDown_type()
                        , item.getY_odds().getY_down())))
                .setText(R.id.tv_gl_add, Html.fromHtml(getContext().getString(R.string.gl_add
                        , item.getTotal_score_odds().getUp_type()
                        , item.getTotal_score_odds().getTotal_score_up()
                        , item.getTotal_score_odds().getGoal_type()
                        , item.getTotal_score_odds().getTotal_score_goal()
                        , item.getTotal_score_odds().getDown_type()
                        , item.getTotal_score_odds().getTotal_score_down())))
                .setGone(R.id.tv_gl_add, false);
        // Selected only when getIsCollect is exactly 1.
        helper.getView(R.id.tv_collect_type).setSelected(item.getIsCollect() == 1);
        // getLightning is always parsed first, so it must hold an integer string or
        // Integer.parseInt throws NumberFormatException. Lightning 0, or state -1, 4 or 5, gives
        // the yellow background with no text. Lightning 3 in state 1 gives the red background
        // showing 3.
        if (Integer.parseInt(item.getLightning()) == 0 || TextUtils.equals(item.getState(), "-1") || TextUtils.equals(item.getState(), "4") || TextUtils.equals(item.getState(), "5")) {
            helper.setBackgroundResource(R.id.tv_collect_type, R.drawable.selector_yellow_collect)
                    .setText(R.id.tv_collect_type, "");
        } else {
            helper.setBackgroundResource(R.id.tv_collect_type, R.drawable.selector_red_collect)
                    .setText(R.id.tv_collect_type, item.getLightning());
        }
        //0-1-2-3-4-5为常规状态，其他值为赛事特殊状态显示 1上 2中 3下 4完 5完赛
        switch (item.getState()) {
            case "0":
                helper.setText(R.id.tv_type, R.string.will)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_green))
                        .setText(R.id.tv_time, MyTimeUtils.getFormatTime4(item.getMatch_time()))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "1":
                // These locals are scoped to the whole switch block, which is why case 3 reassigns
                // them without declaring them again.
                long startTimes = MyTimeUtils.getLongTime(item.getStart_time());//开始的时间戳
                long time = System.currentTimeMillis();
                // Minutes since start_time (milliseconds / 1000 / 60). For
                // example, 50 minutes after start_time shows "45+'" and the bar stops at 45.
                long minutes = (time - startTimes) / 1000 / 60;
                helper.setText(R.id.tv_type, minutes > 45 ? "45+\'" : minutes + "\'")
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_text_red))
                        .setVisible(R.id.rl_progerss, true)
                        .setVisible(R.id.ll_time, false);
                // Capped at 45 like the label, so the bar stops at the half while the label reads
                // 45+.
                progressBar.setProgress(minutes > 45 ? 45 : (int) minutes);
                break;
            case "2":
                helper.setText(R.id.tv_type, R.string.ht)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_text_red))
                        .setVisible(R.id.rl_progerss, true)
                        .setVisible(R.id.ll_time, false);
                progressBar.setProgress(45);
                break;
            case "3":
                startTimes = MyTimeUtils.getLongTime(item.getStart_time());// 开始的时间戳
                time = System.currentTimeMillis();
                // 30 minutes after start_time gives 30 + 45 = 75 and the label 75'. 50 minutes
                // after gives 95, shown as 90+' with the bar at 90.
                minutes = (time - startTimes) / 1000 / 60 + 45;// 分钟数 + 上半场45分钟
                helper.setText(R.id.tv_type, minutes > 90 ? "90+\'" : minutes + "\'")
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_text_red))
                        .setVisible(R.id.rl_progerss, true)
                        .setVisible(R.id.ll_time, false);
                // The int cast only runs on values up to 90, because larger ones take the capped
                // branch.
                progressBar.setProgress(minutes > 90 ? 90 : (int) minutes);
                break;
            // States 4, 5 and -1 render alike: tv_ah_add is overwritten with the match time and
            // tv_gl_add is hidden, replacing the odds set above.
            case "4":
            case "5":
            case "-1":// 完场
                helper.setText(R.id.tv_type, R.string.ended)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_text_black))
                        .setVisible(R.id.rl_progerss, true)
                        .setVisible(R.id.ll_time, false)
                        .setText(R.id.tv_ah_add, MyTimeUtils.getFormatTime4(item.getMatch_time()))
                        .setGone(R.id.tv_gl_add, true);
                progressBar.setProgress(90);
                break;
            // The cancelled, pending, cut, interrupted and delayed cases differ only in the
            // string. Each greys the label and shows the time block in place of the bar.
            case "-10":// 取消
                helper.setText(R.id.tv_type, R.string.canc)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "-11":// 待定
                helper.setText(R.id.tv_type, R.string.pending)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "-12":// 腰斩
                helper.setText(R.id.tv_type, R.string.cut)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "-13":// 中断
                helper.setText(R.id.tv_type, R.string.interrupt)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            case "-14":// 延期
                helper.setText(R.id.tv_type, R.string.delay)
                        .setTextColor(R.id.tv_type, getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss, false)
                        .setVisible(R.id.ll_time, true);
                break;
            // Any other state string changes none of the label, colour or visibility settings.
            default:
                break;
        }
        RelativeLayout linearLayout = helper.getView(R.id.rl_progerss);
        // A new token on each bind means a holder rebound before its posted task runs carries a
        // different tag, so the stale task returns without adding icons.
        final Object bindToken = new Object();
        linearLayout.setTag(bindToken);
        // Only states that left rl_progerss visible get event icons.
        if (linearLayout.getVisibility() == View.VISIBLE) {
            LinearLayout llProgerss = helper.getView(R.id.ll_progerss);
            // Removing every child clears icons from an earlier bind of this holder. The bar and
            // ll_progerss are put back in that order, so icons added later draw above both.
            linearLayout.removeAllViews();
            linearLayout.addView(progressBar);
            linearLayout.addView(llProgerss);
            // Posting defers the work until after layout, when ll_progerss has a real width.
            // Before that, getWidth can be 0 and addImage then adds nothing.
            llProgerss.post(() -> {
                if (linearLayout.getTag() != bindToken)
                    return;
                // Positions are measured against ll_progerss, but the icons go into the outer
                // RelativeLayout.
                int width = llProgerss.getWidth();
                for (EventListBean bean : item.getEvent_list()) {
                    // The key is string concatenation, not a sum. ClassType 1 with scheduleType 13
                    // gives 113, and classType 0 with scheduleType 1 gives 01. A key with no case
                    // adds no icon.
                    switch (bean.getClassType() + bean.getScheduleType()) {
                        case "11":// 主队进球
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.red_ball, item.getState());
                            break;
                        case "01":// 客队进球
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.blue_ball, item.getState());
                            break;
                        case "17":// 主队点球
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.home_spot_kick, item.getState());
                            break;
                        case "07":// 客队点球
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.away_spot_kick, item.getState());
                            break;
                        case "113":
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.home_lose, item.getState());
                            break;
                        case "18":
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.wulong, item.getState());
                            break;
                        case "013":
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.away_lose, item.getState());
                            break;
                        case "08":
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.wulong, item.getState());
                            break;
                        case "19":// 主队红牌
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.red_card, item.getState());
                            break;
                        case "13":// 主队黄牌
                        case "03":// 客队黄牌
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.yellow_card, item.getState());
                            break;
                        case "02":// 客队红牌
                        case "09":// 客队红牌
                        case "12":// 主队直红
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.red_card, item.getState());
                            break;
                        case "14":// 主队换人
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.red_flag, item.getState());
                            break;
                        case "04":// 客队换人
                            addImage(linearLayout, width, bean.getMinute(), R.mipmap.blue_flag, item.getState());
                            break;
                        }
                    }
            });

        }
    }

    /**
     * Adds one 18dp icon whose centre sits at the event minute along a bar of the given width. The
     * minute must parse as a float, or Float.parseFloat throws.
     */
    private void addImage(RelativeLayout linearLayout, int width, String minute, int resource, String state) {
        // Without this guard, the division by width below would throw ArithmeticException on 0.
        if (width <= 0)
            return;
        ImageView view = new ImageView(getContext());
        view.setImageResource(resource);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityTools.dp2px(getContext(), 18), RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int px = DensityTools.dp2px(getContext(), 18);
        // Minutes covered by one icon width on a 90-minute bar, using integer division: px 54 and
        // width 900 give 54 * 90 / 900 = 5.
        int iconMinutes = px * 90 / width;
        // States 1 and 2 treat the bar as ending at 45, so any event at minute 45 or later is
        // pinned to the middle, 450 - 27 = 423 for width 900.
        if (TextUtils.equals(state, "1") || TextUtils.equals(state, "2")) {
            if (Float.parseFloat(minute) >= 45) {
                layoutParams.leftMargin = (int) (width * 0.5f) - px / 2;
            } else {
                // Subtracting half the icon width centres it on the minute. Minute 30 gives 300 -
                // 27 = 273, and minute 0 gives -27, centred on the left edge.
                layoutParams.leftMargin = (int) (Float.parseFloat(minute) / 90 * width) - px / 2;
            }
        } else {
            // Other states map the whole bar to 90 minutes. Minute 90 or later puts the centre on
            // the right end, 900 - 27 = 873.
            if (Float.parseFloat(minute) >= 90) {
                layoutParams.leftMargin = width - px / 2;
            } else {
                // Minutes within iconMinutes of 90 also snap to the right end.
                if (90 - Float.parseFloat(minute) < iconMinutes) {
                    // With iconMinutes 5, minute 87 gives 90 - 87 = 3, which is under 5, so it
                    // lands at the right end like minute 90. Minute 80 instead gives 800 - 27 =
                    // 773.
                    layoutParams.leftMargin = width - px / 2;
                } else {
                    layoutParams.leftMargin = (int) (Float.parseFloat(minute) / 90 * width) - px / 2;
                }
            }
        }
        view.setLayoutParams(layoutParams);
        linearLayout.addView(view);
    }
}
