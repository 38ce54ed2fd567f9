/*
 * Binds one company's goal line (total goals) row, with the opening line beside the current line.
 * convert copies every value from the row bean. The two helpers map each side's change code to an
 * arrow and a tint, so the two outer current cells mark their movement. Rows do not look at their
 * neighbours, so each bind stands alone.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsBean;

import java.util.List;

public class MatchesOddsGoalLineAdapter extends BaseQuickAdapter<MatchesOddsBean.TotalScoreListBean, BaseViewHolder> {


    public MatchesOddsGoalLineAdapter(int layoutResId, List<MatchesOddsBean.TotalScoreListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The name cell's color comes from Color.parseColor(getNameBg()), so that value has to parse
     * as a color. Both time cells use the same modify time. goal_type 0 keeps the goal black on
     * transparent, and any other value turns it white on color_text_red. All cells are written on
     * each bind, so recycled views are fully overwritten.
     */
    @Override
    protected void convert(BaseViewHolder helper, MatchesOddsBean.TotalScoreListBean item) {
        helper.setText(R.id.tv_name, item.getCompanyName(getContext()))
                .setBackgroundColor(R.id.tv_name, Color.parseColor(item.getNameBg()))
                .setText(R.id.tv_start_1, item.getFirstUpOdds())
                .setText(R.id.tv_start_2, item.getFirstGoal())
                .setText(R.id.tv_start_3, item.getFirstDownOdds())
                .setText(R.id.tv_start_time, MyTimeUtils.getFormatTime3(item.getModifyTime()))
                .setText(R.id.tv_now_1, item.getUpOdds())
                .setText(R.id.font_now_type1, getFointText(item.getUpodds_type()))
                .setBackgroundResource(R.id.tv_now_1, getTypeBgColor(item.getUpodds_type()))
                .setText(R.id.tv_now_2, item.getGoal())
                .setTextColorRes(R.id.tv_now_2, item.getGoal_type() == 0 ? R.color.color_text_black : R.color.white)
                .setText(R.id.font_now_type2, "")
                .setBackgroundResource(R.id.tv_now_2, item.getGoal_type() == 0 ? R.color.transparent : R.color.color_text_red)
                .setText(R.id.tv_now_3, item.getDownOdds())
                .setText(R.id.font_now_type3, getFointText(item.getDownodds_type()))
                .setBackgroundResource(R.id.tv_now_3, getTypeBgColor(item.getDownodds_type()))
                .setText(R.id.tv_now_time, MyTimeUtils.getFormatTime3(item.getModifyTime()));
    }


    /**
     * Code 1 maps to the down-arrow string and 2 to the up-arrow string. Every other code returns
     * "", which empties the glyph cell.
     */
    private String getFointText(int oddsType) {
        switch (oddsType) {
            case 1:
                return getContext().getString(R.string.icon_down_arrows);
            case 2:
                return getContext().getString(R.string.icon_up_arrows);
        }
        return "";
    }

    /**
     * Shares getFointText's codes so tint and arrow match: 1 is color_fcd9d3, 2 is color_d9efe2
     * and the rest get transparency.
     */
    private int getTypeBgColor(int oddsType) {
        switch (oddsType) {
            case 1:
                return R.color.color_fcd9d3;
            case 2:
                return R.color.color_d9efe2;
        }
        return R.color.transparency;
    }
}
