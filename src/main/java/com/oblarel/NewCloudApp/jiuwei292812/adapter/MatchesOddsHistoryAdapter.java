/*
 * Lists the change history of one odds line, one row per recorded update, and marks how each value
 * moved compared with the row below it. convert reads the next item in the adapter's data as the
 * earlier value, and the two helpers turn each pair into an arrow and a tint. Rows alternate
 * between white and base_bg by layout position. A row's marks depend on the next item as well as
 * its own, so when the list changes, the rows around the change need binding again.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsZsBean;

import java.util.List;

public class MatchesOddsHistoryAdapter extends BaseQuickAdapter<MatchesOddsZsBean, BaseViewHolder> {


    public MatchesOddsHistoryAdapter(int layoutResId, List<MatchesOddsZsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchesOddsZsBean item) {
        helper.setBackgroundResource(R.id.ll_item_base,helper.getLayoutPosition()%2==0?R.color.white:R.color.base_bg)
                .setText(R.id.tv_1, String.valueOf(item.getUpOdds()))
                .setText(R.id.tv_2, String.valueOf(item.getGoal()))
                .setText(R.id.tv_3, String.valueOf(item.getDownOdds()))
                .setText(R.id.tv_time, MyTimeUtils.getTime("MM/dd HH:mm",item.getModifyTime()));

        // The row below is treated as the older value. The last row has nothing to compare with.
        int index = helper.getLayoutPosition() + 1;
        if (index < getData().size()) {
            MatchesOddsZsBean tempBean = getItem(index);
            // Example: the row below has 0.90 and this row 0.85, so tv_1 gets color_fcd9d3 and a
            // down arrow; equal values get transparency and no glyph. The goal cell checks only
            // equality: same gives black on transparency, different gives white on color_text_red.
            helper.setBackgroundResource(R.id.tv_1,getBgColor(tempBean.getUpOdds(),item.getUpOdds()))
                    .setBackgroundResource(R.id.tv_2,tempBean.getGoal()==item.getGoal()?R.color.transparency:R.color.color_text_red)
                    .setTextColorRes(R.id.tv_2,tempBean.getGoal()==item.getGoal()?R.color.color_text_black:R.color.white)
                    .setBackgroundResource(R.id.tv_3,getBgColor(tempBean.getDownOdds(),item.getDownOdds()))
                    .setText(R.id.font_type1, getFointText(tempBean.getUpOdds(), item.getUpOdds()))
                    .setText(R.id.font_type2, "")
                    .setText(R.id.font_type3, getFointText(tempBean.getDownOdds(), item.getDownOdds()));

        }else {
            // The last row resets every tint, color and glyph, because a recycled view could
            // otherwise keep the marks of the row it showed before.
            helper.setBackgroundResource(R.id.tv_1,R.color.transparent)
                    .setBackgroundResource(R.id.tv_2,R.color.transparent).setTextColorRes(R.id.tv_2,R.color.color_text_black)
                    .setBackgroundResource(R.id.tv_3,R.color.transparent)
                    .setText(R.id.font_type1, "")
                    .setText(R.id.font_type2, "")
                    .setText(R.id.font_type3, "");

        }
    }

    /**
     * Down arrow when odds fell below oldOdds, up arrow when they rose, empty string when equal.
     */
    private String getFointText(double oldOdds, double odds) {
        if (odds < oldOdds) {
            return getContext().getString(R.string.icon_down_arrows);
        }
        if (odds > oldOdds) {
            return getContext().getString(R.string.icon_up_arrows);
        }
        return "";
    }

    /**
     * Same comparison as getFointText: a fall gives color_fcd9d3, a rise gives color_d9efe2 and no
     * change gives transparency.
     */
    private int getBgColor(double oldOdds, double odds) {
        if (odds < oldOdds) {
            return R.color.color_fcd9d3;
        }
        if (odds > oldOdds) {
            return R.color.color_d9efe2;
        }
        return R.color.transparency;
    }
}
