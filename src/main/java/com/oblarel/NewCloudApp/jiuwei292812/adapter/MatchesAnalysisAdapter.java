/*
 * Binds each past match in an analysis list: scores, team names coloured by whether they match the
 * current home or guest team, handicap and total-goal lines, corners, and red and yellow card
 * counts. Below these it draws a 90-minute timeline, with one icon per event placed at a
 * horizontal offset proportional to its minute. Icons are added only after the timeline container
 * has been laid out, through a posted Runnable, because the offset calculation needs the
 * container's measured width.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.DensityTools;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.EventListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesAnalysisBean;

import java.util.List;

public class MatchesAnalysisAdapter extends BaseQuickAdapter<MatchesAnalysisBean.LsListBeanX, BaseViewHolder> {

    /**
     * Names of the teams in the match being analysed; getTextColor compares each row's team names
     * against these.
     */
    private final String homeName;
    private final String guestName;

    public MatchesAnalysisAdapter(int layoutResId, List<MatchesAnalysisBean.LsListBeanX> data, String homeName, String guestName) {
        super(layoutResId, data);
        this.homeName = homeName;
        this.guestName = guestName;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchesAnalysisBean.LsListBeanX listBean) {
        // The card counts are parsed as integers to hide zero badges, so each must be a plain
        // integer string or Integer.parseInt throws NumberFormatException.
        helper.setText(R.id.tv_home_score, listBean.getHomeScore())
                .setText(R.id.tv_away_score, listBean.getGuestScore())
                .setText(R.id.tv_away_name,listBean.getGuestTeam(getContext()))
                .setText(R.id.tv_home_name, listBean.getHomeTeam(getContext()))
                .setText(R.id.tv_1, "(" + listBean.getLetGoal_Goal_real() + ")")
                .setText(R.id.tv_2, "(" + listBean.getTotalScore_Goal_real() + ")")
                .setText(R.id.tv_home_corner, listBean.getHomeCorner())
                .setText(R.id.tv_away_corner, listBean.getGuestCorner())
                .setText(R.id.tv_home_red_num, listBean.getHomeRed())
                .setText(R.id.tv_home_yellow_num, listBean.getHomeYellow())
                .setText(R.id.tv_away_red_num, listBean.getGuestRed())
                .setText(R.id.tv_away_yellow_num, listBean.getGuestYellow())
                .setGone(R.id.tv_home_red_num, Integer.parseInt(listBean.getHomeRed()) == 0)
                .setGone(R.id.tv_home_yellow_num, Integer.parseInt(listBean.getHomeYellow()) == 0)
                .setGone(R.id.tv_away_red_num, Integer.parseInt(listBean.getGuestRed()) == 0)
                .setGone(R.id.tv_away_yellow_num, Integer.parseInt(listBean.getGuestYellow()) == 0)
                .setBackgroundResource(R.id.tv_collect_type,R.drawable.selector_yellow_collect)
                .setText(R.id.tv_type,R.string.ended).setTextColorRes(R.id.tv_type,R.color.color_text_black)
                .setVisible(R.id.ll_time,false)
                .setText(R.id.tv_ah_add, MyTimeUtils.getFormatTime(listBean.getMatchTime()))
                .setGone(R.id.tv_gl_add, true)
                .setTextColorRes(R.id.tv_home_name,getTextColor(listBean.getHomeTeam(getContext())))
                .setTextColorRes(R.id.tv_away_name,getTextColor(listBean.getGuestTeam(getContext())));
        // The progress bar and the event strip share the RelativeLayout that also receives the
        // event icons.
        ProgressBar view = helper.getView(R.id.progress_bar);
        view.setProgress(90);
        RelativeLayout view1 = helper.getView(R.id.rl_progerss);
        LinearLayout view2 = helper.getView(R.id.ll_progerss);
        // Clearing the layout and re-adding the two fixed children removes icons left from an
        // earlier bind of this recycled row, while the bar and the strip stay.
        view1.removeAllViews();
        view1.addView(view);
        view1.addView(view2);
        // A new token on each bind lets the posted Runnable detect that the row was rebound before
        // it ran, so icons for an old match are not added to a row that now shows another.
        Object bindToken = new Object();
        view2.setTag(bindToken);
        view2.post(new Runnable() {
            @Override
            public void run() {
                if (view2.getTag() != bindToken) {
                    return;
                }
                // Width is read inside the posted Runnable because it is 0 before the first layout
                // pass.
                int width = view2.getWidth();
                for (EventListBean bean : listBean.getEvent_list()) {
                    // The key is the class type string followed by the schedule type string, so
                    // "0" and "13" give "013", which is why three-character keys appear; keys not
                    // listed add no icon.
                    switch (bean.getClassType() + bean.getScheduleType()) {
                        case "01":
                            //客队进球
                            addImage(view1,width,bean.getMinute(),R.mipmap.blue_ball,"-1");
                            break;
                        // All four of these keys use the red card drawable.
                        case "02":
                        case "19":
                        case "12":
                        case "09":
                            addImage(view1,width,bean.getMinute(),R.mipmap.red_card,"-1");
                            break;
                        case "03":
                        case "13":
                            //黄牌
                            addImage(view1,width,bean.getMinute(),R.mipmap.yellow_card,"-1");

                            break;
                        case "07":
                            //客队点球
                            addImage(view1,width,bean.getMinute(),R.mipmap.away_spot_kick,"-1");
                            break;
                        case "17":
                            //主队点球
                            addImage(view1,width,bean.getMinute(),R.mipmap.home_spot_kick,"-1");

                            break;
                        case "11":
                            //主队进球
                            addImage(view1,width,bean.getMinute(),R.mipmap.red_ball,"-1");

                            break;
                        case "04":
                            //客队得分
                            addImage(view1,width,bean.getMinute(),R.mipmap.blue_flag,"-1");

                            break;
                        case "14":
                            //主队得分
                            addImage(view1,width,bean.getMinute(),R.mipmap.red_flag,"-1");

                            break;
                        case "18":
                        // Both keys share the own-goal drawable.
                        case "08":

                            //乌龙
                            addImage(view1,width,bean.getMinute(),R.mipmap.wulong,"-1");

                            break;
                        case "013":
                            //客队失点
                            addImage(view1,width,bean.getMinute(),R.mipmap.away_lose,"-1");

                            break;
                        case "113":
                            //主队失点
                            addImage(view1,width,bean.getMinute(),R.mipmap.home_lose,"-1");
                            break;
                    }
                }
            }
        });

    }
    /**
     * Adds one event icon 18dp wide, aligned to the container bottom, with a left margin derived
     * from the minute; a width that is not positive returns early, which also keeps the division
     * below from dividing by zero.
     */
    private void addImage(RelativeLayout view1, int width, String minute, int e, String type) {
        if (width<=0){
            return;
        }
        ImageView v = new ImageView(getContext());
        v.setImageResource(e);
        RelativeLayout.LayoutParams layoutParames = new RelativeLayout.LayoutParams(DensityTools.dp2px(getContext(),18),-2);
        layoutParames.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int length = DensityTools.dp2px(getContext(), 18);
        // icon width expressed in match minutes
        int iconMinutes = length*90/width;
        if (TextUtils.equals(type,"1")||TextUtils.equals(type,"2")){
            if (Float.parseFloat(minute)>=45){
                layoutParames.leftMargin =(int)(width*0.5f)-length/2;
            }else {
                layoutParames.leftMargin = (int) ((Float.parseFloat(minute)/90f)*width)-length/2;
            }
        }else {
            // Worked example with a 900px width and an 18dp icon of 54px: iconMinutes is 54*90/900
            // = 5. Minute 30 gives 300-27 = 273. Minute 87 is within 5 minutes of the end, so it
            // is pinned to 900-27 = 873, as is any minute of 90 or more. The minute must parse as
            // a float.
            if (Float.parseFloat(minute) >= 90){
                layoutParames.leftMargin = width-length/2;
            } else if (90-Float.parseFloat(minute)<iconMinutes) {
                layoutParames.leftMargin = width-length/2;
            }else {
                layoutParames.leftMargin = (int) ((Float.parseFloat(minute)/90f)*width)-length/2;
            }
        }

        v.setLayoutParams(layoutParames);
        view1.addView(v);
    }

    /**
     * Home team in red, guest team in blue, any other team in black; the test is exact text
     * equality with the names passed to the constructor.
     */
    private int getTextColor(String teamName){
        if (TextUtils.equals(teamName,homeName)){
            //主队
            return R.color.color_text_red;
        }else if (TextUtils.equals(teamName,guestName)){
            return R.color.color_blue;
        }else {
            return R.color.color_text_black;
        }
    }
}
