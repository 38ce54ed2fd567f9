/*
 * Binds each match row of the list and opens its detail screen on tap. convert fills in scores,
 * corners, cards and odds text from the row's ListBean, then picks the status label, colour and
 * progress from the match state. Once the row has been laid out, it places event icons along the
 * progress bar through addImage, which maps an event minute to a left margin on a 90-minute scale.
 * onClick reads the tapped node back from the adapter and starts MatchesDetailsActivity with the
 * match id and state.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter.tab_matches_adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.DensityTools;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.EventListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.tab_matches_node.SecondNode;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;

public class SecondNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Type 1 keeps match rows apart from the header rows, which use 0.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab_matches_item_second;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        MatchListBean.ListBean listBean = ((SecondNode) data).getListBean();

        ProgressBar progressBar = helper.getView(R.id.progress_bar);

        // Counts are joined with "" so that setText gets text rather than an int, which it would
        // read as a string resource id. A card count of zero hides its badge. Both odds lines are
        // built from HTML string templates filled with the odds fields.
        helper.setText(R.id.tv_1,"("+listBean.getY_odds().getY_first_goal()+")")
        .setText(R.id.tv_2,"("+listBean.getTotal_score_odds().getFirst_total_score_goal()+")")
        .setText(R.id.tv_home_score,listBean.getHomeScore())
        .setText(R.id.tv_away_score,listBean.getAwayScore())
                .setText(R.id.tv_home_corner,listBean.getHomeCorner())
                .setText(R.id.tv_away_corner,listBean.getGuestCorner())
                .setText(R.id.tv_away_name,listBean.getAway())
                .setText(R.id.tv_home_name,listBean.getHome())
                .setText(R.id.tv_home_red_num,listBean.getHomered()+"")
                .setText(R.id.tv_home_yellow_num,listBean.getHomeYellow()+"")
                .setText(R.id.tv_away_red_num,listBean.getAwayRed()+"")
                .setText(R.id.tv_away_yellow_num,listBean.getAwayYellow()+"")
                .setGone(R.id.tv_home_red_num,listBean.getHomered()==0)
                .setGone(R.id.tv_home_yellow_num,listBean.getHomeYellow()==0)
                .setGone(R.id.tv_away_red_num,listBean.getAwayRed()==0)
                .setGone(R.id.tv_away_yellow_num,listBean.getAwayYellow()==0)
                .setText(R.id.tv_ah_add, Html.fromHtml(getContext().getString(R.string.ah_add
                        , listBean.getY_odds().getUp_type()
                        , listBean.getY_odds().getY_up()
                        , listBean.getY_odds().getGoal_type()
                        , listBean.getY_odds().getY_goal()
                        , listBean.getY_odds().getDown_type()
                        , listBean.getY_odds().getY_down()
                )))
                .setText(R.id.tv_gl_add, Html.fromHtml(getContext().getString(R.string.gl_add
                        , listBean.getTotal_score_odds().getUp_type()
                        , listBean.getTotal_score_odds().getTotal_score_up()
                        , listBean.getTotal_score_odds().getGoal_type()
                        , listBean.getTotal_score_odds().getTotal_score_goal()
                        , listBean.getTotal_score_odds().getDown_type()
                        , listBean.getTotal_score_odds().getTotal_score_down()
                )))
                .setGone(R.id.tv_gl_add,false)
        ;
        // The collect marker is selected only when isCollect is 1.
        helper.getView(R.id.tv_collect_type).setSelected( listBean.getIsCollect()==1);


        // A nonzero lightning count on a match that is not in state -1, 4 or 5 gets the red marker
        // with the count as its text. Every other case gets the yellow marker with its text
        // cleared. getLightning must hold an integer string, or parseInt throws.
        if (Integer.parseInt(listBean.getLightning())==0 || TextUtils.equals(listBean.getState(),"-1") ||TextUtils.equals(listBean.getState(),"4") ||TextUtils.equals(listBean.getState(),"5")){
            helper.setBackgroundResource(R.id.tv_collect_type,R.drawable.selector_yellow_collect)
                    .setText(R.id.tv_collect_type,"");
        }else {
            helper.setBackgroundResource(R.id.tv_collect_type,R.drawable.selector_red_collect)
                    .setText(R.id.tv_collect_type,listBean.getLightning());
        }

        // Each case sets both rl_progerss and ll_time visibility, so a recycled row does not keep
        // the layout of its previous match.
        switch (listBean.getState()){
            case "0":
                helper.setText(R.id.tv_type,R.string.will)
                        .setTextColor(R.id.tv_type,getContext().getColor(R.color.color_green))
                        .setText(R.id.tv_time, MyTimeUtils.getFormatTime4(listBean.getMatch_time()))
                        .setVisible(R.id.rl_progerss,false)
                        .setVisible(R.id.ll_time,true);
                break;
            case "1":

                // First half: the minutes since start_time become the label and the progress,
                // capped at 45. For example, 30 minutes gives "30'" and 30, while 52 minutes gives
                // "45+'" and 45.
                long startTime1 = MyTimeUtils.getLongTime(listBean.getStart_time());
                long minute1 = ((System.currentTimeMillis())-startTime1)/1000/60;
                helper.setText(R.id.tv_type,minute1>45?"45+'":minute1+"'")
                        .setTextColor(R.id.tv_type,getContext().getColor(R.color.color_text_red))
                        .setVisible(R.id.rl_progerss,true)
                        .setVisible(R.id.ll_time,false);
                progressBar.setProgress((int)(minute1>45?45:minute1));
                break;
            case "2":
                helper.setText(R.id.tv_type,R.string.ht)
                        .setTextColor(R.id.tv_type,getContext().getColor(R.color.color_text_red))
                        .setVisible(R.id.rl_progerss,true)
                        .setVisible(R.id.ll_time,false);
                // Half time pins the bar at the halfway value of 45.
                progressBar.setProgress(45);
                break;
            case "3":

                // Second half: 45 is added to the minutes since start_time. For example, 20
                // minutes gives 65 ("65'"), and 50 minutes gives 95, shown as "90+'" with the
                // progress capped at 90.
                long startTime2 = MyTimeUtils.getLongTime(listBean.getStart_time());
                long minute2 = ((System.currentTimeMillis())-startTime2)/1000/60+45;
                helper.setText(R.id.tv_type,minute2>90?"90+'":minute2+"'")
                        .setTextColor(R.id.tv_type,getContext().getColor(R.color.color_text_red))
                        .setVisible(R.id.rl_progerss,true)
                        .setVisible(R.id.ll_time,false);
                progressBar.setProgress((int)(minute2>90?90:minute2));
                break;
            case "4":
            case "5":
            case "-1":
                // An ended match replaces the handicap text with the match time and hides
                // tv_gl_add. The chain above rewrites tv_ah_add and re-shows tv_gl_add on every
                // bind, which undoes this on recycled rows.
                helper.setText(R.id.tv_type,R.string.ended)
                        .setTextColor(R.id.tv_type,getContext().getColor(R.color.color_text_black))
                        .setVisible(R.id.rl_progerss,true)
                        .setVisible(R.id.ll_time,false)
                        .setText(R.id.tv_ah_add, MyTimeUtils.getFormatTime4(listBean.getMatch_time()))
                        .setGone(R.id.tv_gl_add,true);

                progressBar.setProgress(90);
                break;
            // The non-playing states from -10 to -14 hide the progress area and show the time
            // block, each with its own grey label.
            case "-10":
                helper.setText(R.id.tv_type,R.string.canc)
                        .setTextColor(R.id.tv_type,getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss,false)
                        .setVisible(R.id.ll_time,true);
                break;
            case "-11":
                helper.setText(R.id.tv_type,R.string.pending)
                        .setTextColor(R.id.tv_type,getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss,false)
                        .setVisible(R.id.ll_time,true);
                break;
            case "-12":
                helper.setText(R.id.tv_type,R.string.cut)
                        .setTextColor(R.id.tv_type,getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss,false)
                        .setVisible(R.id.ll_time,true);
                break;
            case "-13":
                helper.setText(R.id.tv_type,R.string.interrupt)
                        .setTextColor(R.id.tv_type,getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss,false)
                        .setVisible(R.id.ll_time,true);
                break;
            case "-14":
                helper.setText(R.id.tv_type,R.string.delay)
                        .setTextColor(R.id.tv_type,getContext().getColor(R.color.color_999))
                        .setVisible(R.id.rl_progerss,false)
                        .setVisible(R.id.ll_time,true);
                break;
        }

        RelativeLayout rl_progerss =  helper.getView(R.id.rl_progerss);
        // Event icons are drawn only when the switch above left the progress area visible.
        if (rl_progerss.getVisibility()== View.VISIBLE){
            LinearLayout ll_progerss = helper.getView(R.id.ll_progerss);
            // Clearing the container drops icons added by an earlier bind of this recycled view.
            // Adding the bar and the marker strip back first keeps them below the icons added
            // later.
            rl_progerss.removeAllViews();
            rl_progerss.addView(progressBar);
            rl_progerss.addView(ll_progerss);
            // A new token is tagged on each bind. When the posted task runs, it compares the tag
            // with its own token and quits if they differ, so a task from an older bind cannot
            // draw stale events after the view has been rebound.
            Object bindToken = new Object();
            ll_progerss.setTag(bindToken);


            // Posting defers the work until the strip has been measured, so getWidth returns its
            // real width.
            ll_progerss.post(() -> {
                if (ll_progerss.getTag() != bindToken){
                    return;
                }
                int ll_progerss_width = ll_progerss.getWidth();

                for (EventListBean eventListBean : listBean.getEvent_list()) {

                    // The key is classType followed by scheduleType. For example, "1" and "7" give
                    // "17", which draws the home_spot_kick icon. Keys that match no case add
                    // nothing.
                    switch (eventListBean.getClassType()+eventListBean.getScheduleType()){
                        case "17":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.home_spot_kick,listBean.getState());
                            break;
                        case "11":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.red_ball,listBean.getState());
                            break;
                        case "07":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.away_spot_kick,listBean.getState());
                            break;

                        case "13":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.yellow_card,listBean.getState());
                            break;
                        case "02":
                        case "09":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.red_card,listBean.getState());
                            break;
                        case "18":
                        case "08":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.wulong,listBean.getState());
                            break;
                        case "14":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.red_flag,listBean.getState());
                            break;
                        case "01":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.blue_ball,listBean.getState());
                            break;
                        case "03":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.yellow_card,listBean.getState());
                            break;
                        case "013":

                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.away_lose,listBean.getState());
                            break;
                        case "113":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.home_lose,listBean.getState());
                            break;
                        case "12":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.red_card,listBean.getState());
                            break;
                        case "04":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.blue_flag,listBean.getState());
                            break;
                        case "19":
                            addImage(rl_progerss,ll_progerss_width,eventListBean.getMinute(), R.mipmap.red_card,listBean.getState());
                            break;
                    }
                }

            });
        }
    }



    /**
     * Adds one 18dp icon, aligned to the bottom of parent, with its left margin chosen so that the
     * icon centres on the event minute along a bar width wide. minute must parse as a float.
     */
    private void addImage(RelativeLayout parent,int width,String minute,int resource,String state){

        // A strip that has not been measured has no width to scale against, so no icon is placed.
        if (width<=0){
            return;
        }
        ImageView img = new ImageView(getContext());
        img.setImageResource(resource);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityTools.dp2px(getContext(),18), LinearLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(params);
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int iconWidth = DensityTools.dp2px(getContext(),18);
        // This gives how many minutes one icon covers, using integer division. For example, width
        // 900 and iconWidth 54 give 54*90/900 = 5.
        int iconMinutes = iconWidth*90/width;

        if (TextUtils.equals(state, "1") || TextUtils.equals(state, "2")){
            if (Float.parseFloat(minute)>=45){
                // During the first half and half time, events at minute 45 or later are pinned to
                // the midpoint. Subtracting iconWidth/2 centres the icon on that point.
                relativeLayoutParams.leftMargin =(int)(width*0.5f) -  iconWidth/2;
            }else {
                // The icon sits in proportion to minute/90 of the width. For example, with width
                // 900px, minute 30 and iconWidth 54px, the margin is 300 - 27 = 273.
                relativeLayoutParams.leftMargin = (int)(Float.parseFloat(minute)/90f*width) - iconWidth/2;
            }

        }else {
            // Events at minute 90 or later are centred on the right end of the bar.
            if (Float.parseFloat(minute)>=90){
                relativeLayoutParams.leftMargin = width - iconWidth/2;
            }else {
                // Events too close to the end for a full icon are also centred on the right end.
                // With iconMinutes 5, minute 88 gives 90-88 = 2, which is less than 5, so the
                // margin is 900-27 = 873.
                if (90f - Float.parseFloat(minute)<iconMinutes){
                    relativeLayoutParams.leftMargin = width - iconWidth/2;
                }else {
                    relativeLayoutParams.leftMargin = (int)(Float.parseFloat(minute)/90f*width) - iconWidth/2;
                }
            }
        }
        img.setLayoutParams(relativeLayoutParams);
        // Adding the icon after the bar and strip draws it on top of them.
        parent.addView(img);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        if (getAdapter()!=null){
            // The node is read again from the adapter at the clicked position and cast, so this
            // provider must only serve SecondNode items.
            BaseNode baseNode = getAdapter().getItem(position);
            MatchListBean.ListBean listBean = ((SecondNode)baseNode).getListBean();
            // The state string is parsed to an Integer for the extra, so it must hold a numeric
            // value such as "-1" or "3".
            getContext().startActivity(new Intent(getContext(), MatchesDetailsActivity.class)
                    .putExtra("sch_id",listBean.getMatchId())
                    .putExtra("state",Integer.valueOf(listBean.getState()))
            );
        }
    }
}
