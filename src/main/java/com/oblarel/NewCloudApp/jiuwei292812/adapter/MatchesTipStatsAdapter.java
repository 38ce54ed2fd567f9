/*
 * Binds one row of the tip-statistics list for a single match and picks its layout from
 * recommend_type: type 1 shows three percentage bars, type 2 two bars with a handicap line, and
 * type 3 two bars with a goal line. Each bar's width comes from its percentage, used as a
 * LinearLayout weight, so the bars split the row in proportion to the numbers. The match state and
 * both scores are parsed once in the constructor and shared by every row. For a finished match
 * each row settles its pick against the final score, for a cancelled one every pick is marked
 * cancelled, and for any other state the verdict labels are hidden.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesTipsBean;

import java.util.List;

/**
 * Rows are bound onto reused views, so convert makes labels visible before it hides them on a
 * condition; a row that hid a label for a zero share would otherwise keep it hidden.
 */
public class MatchesTipStatsAdapter extends BaseQuickAdapter<MatchesTipsBean.TipsStatisticsBean,BaseViewHolder> {

    /**
     * Match state shared by every row: only -1 and -10 change what the verdict labels show, and
     * any other value hides them.
     */
    private final int state;
    /**
     * Final home and guest goals, read only when state is -1.
     */
    private final int homeScore;
    private final int guestScore;

    /**
     * All three strings must be plain integers such as "-1" or "2", because Integer.parseInt
     * throws NumberFormatException on anything else, null included, so a bad value fails when the
     * adapter is built, not when a row binds.
     */
    public MatchesTipStatsAdapter(int layoutResId, @Nullable List<MatchesTipsBean.TipsStatisticsBean> data,String state, String homeScore, String guestScore) {
        super(layoutResId, data);
        this.state = Integer.parseInt(state);
        this.homeScore = Integer.parseInt(homeScore);
        this.guestScore = Integer.parseInt(guestScore);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, MatchesTipsBean.TipsStatisticsBean item) {
        final View viewYellow = helper.getView(R.id.view_yellow);
        final View viewRed = helper.getView(R.id.view_red);
        final View viewGreen = helper.getView(R.id.view_green);

        // data holds the percentages as strings; type 1 reads its win/draw/lose fields and types 2
        // and 3 read its home/away fields.
        MatchesTipsBean.TipsStatisticsBean.DataBean data = item.getData();
        int recommend_type = item.getRecommend_type();
        switch (recommend_type){
            case 1:
                // Type 1 uses the three-column block and hides the two-column one, and it makes
                // all three share labels visible first so the zero checks below start from a known
                // state.
                helper.setGone(R.id.rl_item2,true)
                        .setGone(R.id.rl_item3,false)
                        .setText(R.id.tv_1,data.getWin()+"%")
                        .setText(R.id.tv_2,data.getDraw()+"%")
                        .setText(R.id.tv_3,data.getLose()+"%")
                        .setGone(R.id.ll_1,false)
                        .setGone(R.id.ll_2,false)
                        .setGone(R.id.ll_3,false);

                // The same percentage strings are parsed as floats for the zero checks and the bar
                // weights; text that is not a number throws NumberFormatException here.
                float up = Float.parseFloat(data.getWin());
                float middle = Float.parseFloat(data.getDraw());
                float down = Float.parseFloat(data.getLose());

                // A zero share hides its label: win 60, draw 0, lose 40 leaves only the first and
                // third labels.
                if (up == 0){
                    helper.setGone(R.id.ll_1,true);
                }
                if (middle == 0){
                    helper.setGone(R.id.ll_2,true);
                }
                if (down == 0){
                    helper.setGone(R.id.ll_3,true);
                }

                // Width 0 plus a weight gives each bar weight/total of the row: win 50, draw 30,
                // lose 20 gives half, 30% and 20% of the width, and a zero weight gives no width.
                viewYellow.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,up));
                viewRed.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,middle));
                viewGreen.setLayoutParams(new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT,down));

                //球赛的状态  0.未开始=null;   -1.完场(判定结果);   -10.取消
                if (this.state==-1){
                    // Finished match: the three verdict labels are shown and exactly one of them
                    // is marked won.
                    helper.setGone(R.id.tv_type1,false)
                            .setGone(R.id.tv_type2,false)
                            .setGone(R.id.tv_type3,false);
                    //判定球赛结果：
                    int score_H = this.homeScore;// 比分_主 分数
                    int score_G = this.guestScore;// 比分_客 分数 。
                    // The first label stands for a home win, the second for a draw and the third
                    // for an away win; a 2-1 score marks only the first green.
                    if (score_H > score_G){
                        helper
                                .setText(R.id.tv_type1,getContext().getString(R.string.win))
                                .setTextColorRes(R.id.tv_type1,R.color.color_green)
                                .setText(R.id.tv_type2,getContext().getString(R.string.lose))
                                .setTextColorRes(R.id.tv_type2,R.color.color_text_red)
                                .setText(R.id.tv_type3,getContext().getString(R.string.lose))
                                .setTextColorRes(R.id.tv_type3,R.color.color_text_red);
                    }else if (score_H == score_G){
                        // A level score such as 1-1 marks only the middle label as won.
                        helper
                                .setText(R.id.tv_type1,getContext().getString(R.string.lose))
                                .setTextColorRes(R.id.tv_type1,R.color.color_text_red)
                                .setText(R.id.tv_type2,getContext().getString(R.string.win))
                                .setTextColorRes(R.id.tv_type2,R.color.color_green)
                                .setText(R.id.tv_type3,getContext().getString(R.string.lose))
                                .setTextColorRes(R.id.tv_type3,R.color.color_text_red);
                    }else {
                        // Guest ahead, e.g. 0-2, marks only the third label as won.
                        helper
                                .setText(R.id.tv_type1,getContext().getString(R.string.lose))
                                .setTextColorRes(R.id.tv_type1,R.color.color_text_red)
                                .setText(R.id.tv_type2,getContext().getString(R.string.lose))
                                .setTextColorRes(R.id.tv_type2,R.color.color_text_red)
                                .setText(R.id.tv_type3,getContext().getString(R.string.win))
                                .setTextColorRes(R.id.tv_type3,R.color.color_green);
                    }
                }else if (this.state == -10){
                    // Cancelled match: all three labels show the cancelled text in grey and are
                    // made visible.
                    helper.setText(R.id.tv_type1,getContext().getString(R.string.canc))
                            .setTextColorRes(R.id.tv_type1,R.color.color_999)
                            .setText(R.id.tv_type2,getContext().getString(R.string.canc))
                            .setTextColorRes(R.id.tv_type2,R.color.color_999)
                            .setText(R.id.tv_type3,getContext().getString(R.string.canc))
                            .setTextColorRes(R.id.tv_type3,R.color.color_999)
                            .setGone(R.id.tv_type1,false)
                            .setGone(R.id.tv_type2,false)
                            .setGone(R.id.tv_type3,false);
                }else {
                    // Any other state, such as a match not yet started, hides the verdict labels.
                    helper.setGone(R.id.tv_type1,true)
                            .setGone(R.id.tv_type2,true)
                            .setGone(R.id.tv_type3,true);
                }

                break;
            case 2:
                // Handicap tip: both side labels are made visible before a zero home or away share
                // hides its own.
                helper.setGone(R.id.ll_left,false)
                        .setGone(R.id.ll_right,false);

                float up2 = Float.parseFloat(data.getHome());
                float middle2 = Float.parseFloat(data.getAway());

                if (up2 == 0){
                    helper.setGone(R.id.ll_left,true);
                }
                if (middle2 == 0){
                    helper.setGone(R.id.ll_right,true);
                }

                // goal is the handicap as text, parsed here to choose the signs of the two side
                // captions; non-numeric text throws NumberFormatException.
                double line2 = Double.parseDouble(item.getGoal());

                // Switches to the two-column block and hides the three-column one, the reverse of
                // type 1.
                helper.setGone(R.id.rl_item2,false)
                        .setText(R.id.tv_top_left,data.getHome()+"%")
                        .setGone(R.id.rl_item3,true)
                        .setText(R.id.font_top_right,data.getAway()+"%")
                        .setText(R.id.tv_center,R.string.asia_handicap_ft);

                // A positive line shows a plus for home and a minus for away, so goal 0.5 gives
                // "+0.5" on the left and "-0.5" on the right; a negative line swaps the signs, and
                // Math.abs leaves the number itself unsigned.
                if (line2 > 0){
                    helper.setText(R.id.tv_left_add, getContext().getString(R.string.home_1) +" +"+ Math.abs(line2))
                            .setText(R.id.tv_right_add, getContext().getString(R.string.away_1) +" -"+ Math.abs(line2));
                }else if (line2 == 0){
                    // A zero line gets no sign, and being a double it prints as 0.0.
                    helper.setText(R.id.tv_left_add, getContext().getString(R.string.home_1) +" "+ Math.abs(line2))
                            .setText(R.id.tv_right_add, getContext().getString(R.string.away_1) +" "+ Math.abs(line2));
                }else {
                    helper.setText(R.id.tv_left_add, getContext().getString(R.string.home_1) +" -"+ Math.abs(line2))
                            .setText(R.id.tv_right_add, getContext().getString(R.string.away_1) +" +"+ Math.abs(line2));
                }

                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; the middle bar gets weight 0 and
                // takes no width, so the row is split between the home and away shares only.
                viewYellow.setLayoutParams(new LinearLayout.LayoutParams(0, -2,up2));
                viewRed.setLayoutParams(new LinearLayout.LayoutParams(0,-2,0));
                viewGreen.setLayoutParams(new LinearLayout.LayoutParams(0,-2,middle2));

                //球赛的状态  0.未开始=null;   -1.完场(判定结果);   -10.取消
                if (this.state==-1){
                    helper.setGone(R.id.tv_type_left,false)
                            .setGone(R.id.tv_type_right,false);

                    int score_H = this.homeScore;// 比分_主 分数
                    int score_G = this.guestScore;// 比分_客 分数 。
                    double line = Double.parseDouble(item.getGoal());// 让球线
                    // The line is added to the home score and the guest score is taken away: 2-1
                    // with line -0.5 gives 0.5, a home win; with line -1 it gives 0, a push; 1-1
                    // with line -0.5 gives -0.5, an away win.
                    double score = score_H + line - score_G;
                    if (score > 0){
                        helper
                                .setText(R.id.tv_type_left,getContext().getString(R.string.win))
                                .setTextColorRes(R.id.tv_type_left,R.color.color_green)
                                .setText(R.id.tv_type_right,getContext().getString(R.string.lose))
                                .setTextColorRes(R.id.tv_type_right,R.color.color_text_red);
                    }else if (score == 0){
                        // Exactly zero after the line is applied means neither side wins, so both
                        // labels show push in orange.
                        helper
                                .setText(R.id.tv_type_left,getContext().getString(R.string.push))
                                .setTextColorRes(R.id.tv_type_left,R.color.color_orange)
                                .setText(R.id.tv_type_right,getContext().getString(R.string.push))
                                .setTextColorRes(R.id.tv_type_right,R.color.color_orange);
                    }else {
                        // A negative margin marks the right-hand (away) label as won.
                        helper
                                .setText(R.id.tv_type_right,getContext().getString(R.string.win))
                                .setTextColorRes(R.id.tv_type_right,R.color.color_green)
                                .setText(R.id.tv_type_left,getContext().getString(R.string.lose))
                                .setTextColorRes(R.id.tv_type_left,R.color.color_text_red);
                    }
                }else if (this.state == -10){
                    // Cancelled: both labels show the cancelled text in grey and are made visible.
                    helper.setText(R.id.tv_type_left,getContext().getString(R.string.canc))
                            .setTextColorRes(R.id.tv_type_left,R.color.color_999)
                            .setText(R.id.tv_type_right,getContext().getString(R.string.canc))
                            .setTextColorRes(R.id.tv_type_right,R.color.color_999)
                            .setGone(R.id.tv_type_left,false)
                            .setGone(R.id.tv_type_right,false);
                }else {
                    // Any state other than finished or cancelled hides both labels.
                    helper.setGone(R.id.tv_type_left,true)
                            .setGone(R.id.tv_type_right,true);
                }

                break;
            case 3:
                // getHome feeds the left (over) column and getAway the right (under) column, as
                // the captions set below show.
                float up1 = Float.parseFloat(data.getHome());
                float middle1 = Float.parseFloat(data.getAway());

                helper.setGone(R.id.ll_left,false)
                        .setGone(R.id.ll_right,false);

                if (up1 == 0){
                    helper.setGone(R.id.ll_left,true);
                }
                if (middle1 == 0){
                    helper.setGone(R.id.ll_right,true);
                }

                // Captions use the goal text as given, such as "2.5", while type 2 formats the
                // parsed double instead.
                helper.setGone(R.id.rl_item2,false)
                        .setGone(R.id.rl_item3,true)
                        .setText(R.id.tv_top_left,data.getHome()+"%")
                        .setText(R.id.tv_left_add, getContext().getString(R.string.over) +" "+ item.getGoal())
                        .setText(R.id.font_top_right,data.getAway()+"%")
                        .setText(R.id.tv_right_add, getContext().getString(R.string.under) +" "+ item.getGoal())
                        .setText(R.id.tv_center,R.string.goal_line_ft);

                // Same two-bar split as type 2: the middle bar gets zero weight.
                viewYellow.setLayoutParams(new LinearLayout.LayoutParams(0, -2,up1));
                viewRed.setLayoutParams(new LinearLayout.LayoutParams(0,-2,0));
                viewGreen.setLayoutParams(new LinearLayout.LayoutParams(0,-2,middle1));

                //球赛的状态  0.未开始=null;   -1.完场(判定结果);   -10.取消
                if (this.state==-1){
                    helper.setGone(R.id.tv_type_left,false)
                            .setGone(R.id.tv_type_right,false);

                    int score_H = this.homeScore;// 比分_主 分数
                    int score_G = this.guestScore;// 比分_客 分数 。
                    double line = Double.parseDouble(item.getGoal());// 大小球线
                    // Total goals minus the line: 2-1 against 2.5 gives 0.5, so over (left) wins;
                    // against 3 it gives 0, a push; against 3.5 it gives -0.5, so under (right)
                    // wins.
                    double score = score_H + score_G - line;
                    if (score > 0){
                        helper
                                .setText(R.id.tv_type_left,getContext().getString(R.string.win))
                                .setTextColorRes(R.id.tv_type_left,R.color.color_green)
                                .setText(R.id.tv_type_right,getContext().getString(R.string.lose))
                                .setTextColorRes(R.id.tv_type_right,R.color.color_text_red);
                    }else if (score == 0){
                        helper
                                .setText(R.id.tv_type_left,getContext().getString(R.string.push))
                                .setTextColorRes(R.id.tv_type_left,R.color.color_orange)
                                .setText(R.id.tv_type_right,getContext().getString(R.string.push))
                                .setTextColorRes(R.id.tv_type_right,R.color.color_orange);
                    }else {
                        helper
                                .setText(R.id.tv_type_right,getContext().getString(R.string.win))
                                .setTextColorRes(R.id.tv_type_right,R.color.color_green)
                                .setText(R.id.tv_type_left,getContext().getString(R.string.lose))
                                .setTextColorRes(R.id.tv_type_left,R.color.color_text_red);
                    }
                }else if (this.state == -10){
                    helper.setText(R.id.tv_type_left,getContext().getString(R.string.canc))
                            .setTextColorRes(R.id.tv_type_left,R.color.color_999)
                            .setText(R.id.tv_type_right,getContext().getString(R.string.canc))
                            .setTextColorRes(R.id.tv_type_right,R.color.color_999)
                            .setGone(R.id.tv_type_left,false)
                            .setGone(R.id.tv_type_right,false);
                }else {
                    helper.setGone(R.id.tv_type_left,true)
                            .setGone(R.id.tv_type_right,true);
                }

                break;
            // Other recommend types bind nothing.
            default:

                break;
        }
    }
}
