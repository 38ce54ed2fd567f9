/*
 * Binds an expert's recent units with unit number, plan count and profit rate, and colors the
 * profit by its sign.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertDetailInfo;

import java.util.List;

public class LastUnitsAdapter extends BaseQuickAdapter<ExpertDetailInfo.ExpertDetailBean.HistoryRoundBean, BaseViewHolder> {
    private final String expertId;

    public LastUnitsAdapter(int layoutResId, @Nullable List<ExpertDetailInfo.ExpertDetailBean.HistoryRoundBean> data, String expertId) {
        super(layoutResId, data);
        this.expertId = expertId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertDetailInfo.ExpertDetailBean.HistoryRoundBean item) {
        // The unit number is expertId-round_no inside the num_add format, and the plan count
        // becomes a string through concatenation.
        helper.setText(R.id.tv_num, getContext().getString(R.string.num_add, expertId + "-" + item.getRound_no()))
                .setText(R.id.tv_tips, item.getPlan_count() + "" )
                .setText(R.id.tv_profit, item.getProfit_rate());

        // Green only for a positive numeric profit rate; zero or negative is red, e.g. 0 shows
        // red.
        if (item.getProfit_rate_num() > 0){
            helper.setTextColor(R.id.tv_profit,getContext().getColor(R.color.color_green));
        }else {
            helper.setTextColor(R.id.tv_profit,getContext().getColor(R.color.color_text_red));
        }

    }
}
