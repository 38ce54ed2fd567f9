/*
 * Binds one company's Asian handicap row, showing the opening line and the current line side by
 * side. convert fills every cell from the row bean. The two private helpers turn each side's
 * change code into an arrow glyph and a matching tint, so the outer current cells show which way
 * that side moved. Each row depends only on its own bean, so rows bind independently of list
 * order.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsBean;

import java.util.List;

public class MatchesOddsAsiaHandicapAdapter extends BaseQuickAdapter<MatchesOddsBean.LetGoalListBean, BaseViewHolder> {


    public MatchesOddsAsiaHandicapAdapter(int layoutResId, List<MatchesOddsBean.LetGoalListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Both time cells show getModifyTime, formatted the same way. The name background goes through
     * Color.parseColor, so getNameBg must be a color string that method accepts. In the goal cell,
     * goal_type 0 gives black text on transparent and any other value gives white on
     * color_text_red. Every cell, including the cleared middle glyph, is set on each bind, so a
     * recycled view keeps nothing from its last row.
     */
    @Override
    protected void convert(BaseViewHolder helper, MatchesOddsBean.LetGoalListBean item) {
        helper.setText(R.id.tv_name, item.getCompanyName(getContext()))
                .setBackgroundColor(R.id.tv_name, Color.parseColor(item.getNameBg()))
                //初盘
                .setText(R.id.tv_start_1, item.getFirstUpOdds())
                .setText(R.id.tv_start_2, item.getFirstGoal())
                .setText(R.id.tv_start_3, item.getFirstDownOdds())
                .setText(R.id.tv_start_time, MyTimeUtils.getFormatTime3(item.getModifyTime()))
                //即时
                .setText(R.id.tv_now_1, item.getUpOdds())
                .setText(R.id.font_now_type1, getFointText(item.getUpOdds_type()))
                .setBackgroundResource(R.id.tv_now_1, getTypeBgColor(item.getUpOdds_type()))
                .setText(R.id.tv_now_2, item.getGoal())
                .setTextColorRes(R.id.tv_now_2,item.getGoal_type()==0?R.color.color_text_black:R.color.white)
                .setText(R.id.font_now_type2, "")
                .setBackgroundResource(R.id.tv_now_2,item.getGoal_type()==0?R.color.transparent:R.color.color_text_red)
                .setText(R.id.tv_now_3, item.getDownOdds())
                .setText(R.id.font_now_type3, getFointText(item.getDownOdds_type()))
                .setBackgroundResource(R.id.tv_now_3, getTypeBgColor(item.getDownOdds_type()))
                .setText(R.id.tv_now_time, MyTimeUtils.getFormatTime3(item.getModifyTime()));
    }

    /**
     * Change code 1 gives the down-arrow string and 2 the up-arrow string. Any other code gives an
     * empty string, which clears the glyph.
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
     * Uses the same codes as getFointText, so arrow and tint always agree: 1 gives color_fcd9d3, 2
     * gives color_d9efe2 and anything else gives transparency.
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
