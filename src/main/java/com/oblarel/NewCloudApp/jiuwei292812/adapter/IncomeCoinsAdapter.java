/*
 * Binds per-unit income rows with alternating backgrounds, the unit number, plan progress, profit
 * rate and income, with load-more paging. The profit view's selected state follows the is_plus
 * flag.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.IncomeCoinsListBean;

import java.util.List;

public class IncomeCoinsAdapter extends BaseQuickAdapter<IncomeCoinsListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private final String expert_HexId;

    public IncomeCoinsAdapter(int layoutResId, @Nullable List<IncomeCoinsListBean.ListBean> data, String expert_HexId) {
        super(layoutResId, data);
        this.expert_HexId = expert_HexId;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeCoinsListBean.ListBean item) {

          // Even layout positions get white and odd ones base_bg, which stripes the list.
          if (helper.getLayoutPosition() % 2 == 0){
              helper.setBackgroundColor(R.id.ll_item_base,getContext().getColor(R.color.white));
          }else {
              helper.setBackgroundColor(R.id.ll_item_base,getContext().getColor(R.color.base_bg));
          }

        // The unit number is expert_HexId joined to round_no by a dash, and plan progress is
        // recommend_count/plan_count.
        helper.setText(R.id.tv_unit_num, expert_HexId + "-" + item.getRound_no())
                .setText(R.id.tv_predict_plan,item.getRecommend_count() + "/" + item.getPlan_count())
                .setText(R.id.tv_profit, item.getProfit_rate())
                .setText(R.id.tv_income, String.valueOf(item.getIncome_count()));

        TextView tv_profit = helper.getView(R.id.tv_profit);
        // Selected only when is_plus is 0, so state-based styling can set these rows apart from
        // rows with any other value.
        tv_profit.setSelected(item.getIs_plus() == 0);


    }
}
