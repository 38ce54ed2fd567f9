/*
 * Binds one tipster's recommendation row: avatar, name, the pick, the publish time, a badge for
 * the market type, and either a settled-result tag or the tipster's ranking. The pick line in tv_2
 * is first chosen by payment state. It is then overwritten for every settled result code, so the
 * coin-unlock prompt survives only when the result falls through to the ranking branch. Formatted
 * strings pass through Html.fromHtml so that markup in the resources is rendered.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesTipsBean;

import java.util.List;

public class MatchesTipsPlayersAdapter extends BaseQuickAdapter<MatchesTipsBean.RecommendDataBean,BaseViewHolder> {

    public MatchesTipsPlayersAdapter(int layoutResId, @Nullable List<MatchesTipsBean.RecommendDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MatchesTipsBean.RecommendDataBean item) {

        // Glide shows the placeholder until the avatar has loaded.
        Glide.with(getContext()).load(item.getUser_avatar())
                .placeholder(R.mipmap.photo_icon)
                .into((ImageView) helper.getView(R.id.iv_photo));
        TextView tv2 = helper.getView(R.id.tv_2);

        // is_free 1 together with is_pay 0 shows the unlock prompt with coin_count filled in; any
        // other pair shows the result info followed by the odds.
        if (item.getIs_free() == 1 && item.getIs_pay() == 0){
            tv2.setText(Html.fromHtml(getContext().getString(R.string.pay_add_coins_unlock,item.getCoin_count())));
        }else {
            tv2.setText(Html.fromHtml(item.getDis_recommend_result().getResult_info()+ getContext().getString(R.string.odds_add_red, String.valueOf(item.getOdds()))));
        }

        TextView tv_logo = helper.getView(R.id.tv_logo);
        int recommend_type = item.getRecommend_type();
        //推荐类型 1.独赢 2.让球 3.大小球
        switch (recommend_type){
            case 1:
                tv_logo.setText(R.string._1x2_short);
                tv_logo.setBackgroundResource(R.drawable.shape_empty_yellow_yuan);
                tv_logo.setTextColor(getContext().getColor(R.color.color_orange));
                break;
            case 2:
                tv_logo.setText(R.string.ah);
                tv_logo.setBackgroundResource(R.drawable.shape_empty_red_yuan);
                tv_logo.setTextColor(getContext().getColor(R.color.color_text_red));
                break;
            case 3:
                tv_logo.setText(R.string.gl);
                tv_logo.setBackgroundResource(R.drawable.shape_empty_blue_yuan);
                tv_logo.setTextColor(getContext().getColor(R.color.color_blue));
                break;
            default:
                break;
        }

        //结果  -1.取消、1,2.赢、3.和局、4,5.输、其他.显示排名
        TextView tv_type = helper.getView(R.id.tv_type);
        // Reset on each bind: the result tag is shown and the rank is hidden, because a reused row
        // may still be showing the rank.
        tv_type.setVisibility(View.VISIBLE);
        helper.setVisible(R.id.tv_rank,false);
        int result = item.getResult();
        switch (result){
            // Each settled code from -1 to 5 rewrites tv_2 with the result info and odds,
            // replacing the unlock prompt set above.
            case -1:
                tv_type.setText(R.string.canc);
                tv_type.setTextColor(getContext().getColor(R.color.color_text_black));
                tv_type.setBackgroundResource(R.drawable.shape_f1f1f1_8);
                tv2.setText(Html.fromHtml(item.getDis_recommend_result().getResult_info()+ getContext().getString(R.string.odds_add_red, String.valueOf(item.getOdds()))));
                break;
            case 1:
                tv_type.setText(R.string.win);
                tv_type.setTextColor(getContext().getColor(R.color.white));
                tv_type.setBackgroundResource(R.drawable.shape_green_8);
                tv2.setText(Html.fromHtml(item.getDis_recommend_result().getResult_info()+ getContext().getString(R.string.odds_add_red, String.valueOf(item.getOdds()))));
                break;
            case 2:
                tv_type.setText(R.string.win);
                tv_type.setTextColor(getContext().getColor(R.color.white));
                tv_type.setBackgroundResource(R.drawable.shape_green_8);
                tv2.setText(Html.fromHtml(item.getDis_recommend_result().getResult_info()+ getContext().getString(R.string.odds_add_red, String.valueOf(item.getOdds()))));
                break;
            case 3:
                tv_type.setText(R.string.push);
                tv_type.setTextColor(getContext().getColor(R.color.white));
                tv_type.setBackgroundResource(R.drawable.shape_yellow_8);
                tv2.setText(Html.fromHtml(item.getDis_recommend_result().getResult_info()+ getContext().getString(R.string.odds_add_red, String.valueOf(item.getOdds()))));
                break;
            case 4:
            case 5:
                tv_type.setText(R.string.lose);
                tv_type.setTextColor(getContext().getColor(R.color.white));
                tv_type.setBackgroundResource(R.drawable.shape_red_8);
                tv2.setText(Html.fromHtml(item.getDis_recommend_result().getResult_info()+ getContext().getString(R.string.odds_add_red, String.valueOf(item.getOdds()))));
                break;
            case 0:
            // 0 and any unlisted code show the rank instead; the tag is made invisible, not gone,
            // so it keeps its space.
            default:
                tv_type.setVisibility(View.INVISIBLE);
                helper.setVisible(R.id.tv_rank,true);
                // The first positive rank is used, in the order week, month, quarter: week 0 and
                // month 3 shows the monthly rank, and if all three are zero or below the rank view
                // is hidden.
                if (item.getUser_week_bang_sort()>0){
                    helper.setText(R.id.tv_rank,Html.fromHtml(getContext().getString(R.string.week_rank_num, item.getUser_week_bang_sort())));
                }else if (item.getUser_month_bang_sort()>0){
                    helper.setText(R.id.tv_rank,Html.fromHtml(getContext().getString(R.string.monthly_rank_num, item.getUser_month_bang_sort())));
                }else if (item.getUser_quarter_bang_sort()>0){
                    helper.setText(R.id.tv_rank,Html.fromHtml(getContext().getString(R.string.seasonly_rank_num, item.getUser_quarter_bang_sort())));
                }else {
                    helper.setVisible(R.id.tv_rank,false);
                }
                break;
        }

        // Name, pick text and time are set after the switch, so every result branch gets them.
        helper.setText(R.id.tv_name,item.getUser_name())
                .setText(R.id.tv_1,item.getDis_recommend_result().getRecommend_result())
                .setText(R.id.tv_time, MyTimeUtils.getFormatTime5(item.getPublishTime()));
    }
}
