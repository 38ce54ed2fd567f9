/*
 * Binds a history of 1X2 odds changes, one per row. Each row compares its home, draw and away
 * prices with the row after it in the data list. A rise is marked with an up arrow and the d9efe2
 * tint, and a fall with a down arrow and the fcd9d3 tint. The last row has nothing to compare
 * with, so its marks are cleared.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsZsBean;

import java.util.List;

public class MatchesOdds1x2HistoryAdapter extends BaseQuickAdapter<MatchesOddsZsBean, BaseViewHolder> {

    public MatchesOdds1x2HistoryAdapter(int layoutResId, List<MatchesOddsZsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchesOddsZsBean item) {
        helper.setBackgroundResource(R.id.ll_item_base, helper.getLayoutPosition() % 2 == 0 ? R.color.white :
                R.color.base_bg)
                .setText(R.id.tv_1, String.valueOf(item.getHomeWin()))
                .setText(R.id.tv_2, String.valueOf(item.getStandoff()))
                .setText(R.id.tv_3, String.valueOf(item.getGuestWin()))
                .setText(R.id.tv_time, MyTimeUtils.getTime("MM/dd HH:mm", item.getModifyTime()));
        // The comparison partner is the next item by layout position; both branches set every tint
        // and glyph, so a recycled view never keeps stale marks.
        int i = helper.getLayoutPosition() + 1;
        if (i < getData().size()){
            MatchesOddsZsBean nextBean = getItem(i);
            // The next row's price is passed as old and this row's as new: for example 2.10 here
            // against 1.95 next gives an up arrow and the d9efe2 tint.
            helper.setBackgroundResource(R.id.tv_1, getBgColor(nextBean.getHomeWin(),item.getHomeWin()))
                    .setBackgroundResource(R.id.tv_2, getBgColor(nextBean.getStandoff(),item.getStandoff()))
                    .setBackgroundResource(R.id.tv_3, getBgColor(nextBean.getGuestWin(),item.getGuestWin()))
                    .setText(R.id.font_type1, getFointText(nextBean.getHomeWin(), item.getHomeWin()))
                    .setText(R.id.font_type2, getFointText(nextBean.getStandoff(), item.getStandoff()))
                    .setText(R.id.font_type3, getFointText(nextBean.getGuestWin(), item.getGuestWin()));
        }else {
            // The last row has no following item, so its background tints and arrow glyphs are
            // reset.
            helper.setBackgroundResource(R.id.tv_1, R.color.transparent)
                    .setBackgroundResource(R.id.tv_2, R.color.transparent)
                    .setBackgroundResource(R.id.tv_3, R.color.transparent)
                    .setText(R.id.font_type1, "")
                    .setText(R.id.font_type2, "")
                    .setText(R.id.font_type3, "");
        }
    }

    /**
     * Equal prices return an empty string, so an unchanged cell shows no glyph.
     */
    private String getFointText(double old, double new_) {
        if (new_ > old) {
            return getContext().getString(R.string.icon_up_arrows);
        } else if (new_ < old) {
            return getContext().getString(R.string.icon_down_arrows);
        } else {
            return "";
        }
    }

    /**
     * Uses the same comparison as getFointText, so each cell's tint agrees with its arrow.
     */
    private int getBgColor(double old, double new_) {
        if (new_ > old) {
            return R.color.color_d9efe2;
        } else if (new_ < old) {
            return R.color.color_fcd9d3;
        } else {
            return R.color.transparency;
        }
    }
}
