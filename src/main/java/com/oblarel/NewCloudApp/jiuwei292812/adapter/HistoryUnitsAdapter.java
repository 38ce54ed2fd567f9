/*
 * Binds an expert's past betting units: unit number, refund tag, profit, plan progress, fee,
 * income, a state badge and a horizontal strip of per-round results, with load-more paging. Each
 * bind builds a new horizontal layout manager and RoundStateAdapter for the nested list, so the
 * strip shows the current item's rounds.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.HistoryUnitsBean;

import java.util.List;

public class HistoryUnitsAdapter extends BaseQuickAdapter<HistoryUnitsBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Expert hex id that is put in front of each round number to form the unit number.
     */
    private final String expetrHexid;

    public HistoryUnitsAdapter(int layoutResId, @Nullable List<HistoryUnitsBean.ListBean> data, String expetrHexid) {
        super(layoutResId, data);
        this.expetrHexid = expetrHexid;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryUnitsBean.ListBean item) {
        // The unit number reads hexid-round, e.g. id X and round 7 give "X-7" inside the num_add
        // format. The refund tag is hidden when is_refund is 0. Plan progress shows
        // recommend_count/plan_count, e.g. 3/10.
        helper.setText(R.id.tv_num, getContext().getString(R.string.num_add, expetrHexid + "-" + item.getRound_no()))
                .setGone(R.id.tv_no_profit_refund_100, item.getIs_refund() == 0)
                .setText(R.id.tv_profit, item.getProfit_rate())
                .setText(R.id.tv_predict_plan, item.getRecommend_count() + "/" + item.getPlan_count())
                .setText(R.id.tv_price, String.valueOf(item.getFee()))
                .setText(R.id.tv_income, String.valueOf(item.getIncome_count()));

        //单位状态
        TextView tv_type = helper.getView(R.id.tv_type);
        RecyclerView rv_rount_state = helper.getView(R.id.rv_rount_state);
        // 0 upcoming, 1 in play, 2 ended; other states leave the badge and the strip as they were.
        switch (item.getState()) {
            case 0:
                tv_type.setText(R.string.will);
                tv_type.setTextColor(getContext().getColor(R.color.color_blue));
                tv_type.setBackgroundResource(R.drawable.shape_eaf6ff_8);
                rv_rount_state.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_type.setText(R.string.in_play);
                tv_type.setTextColor(getContext().getColor(R.color.color_green));
                tv_type.setBackgroundResource(R.drawable.shape_e7f6f2_8);
                rv_rount_state.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_type.setText(R.string.end);
                tv_type.setTextColor(getContext().getColor(R.color.color_999));
                tv_type.setBackgroundResource(R.drawable.shape_eeeeee_8);
                //如果战绩为空，则不显示
                if(item.getRound_state().size()>0){
                    // For ended units getRound_state() must not be null, and the strip is hidden
                    // when it is empty.
                    rv_rount_state.setVisibility(View.VISIBLE);
                }else {
                    rv_rount_state.setVisibility(View.GONE);
                }

                break;
        }

        // A new manager and adapter on every bind replace whatever a recycled holder held before.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_rount_state.setLayoutManager(mLayoutManager);
        rv_rount_state.setAdapter(new RoundStateAdapter(R.layout.round_state_item, item.getRound_state()));

    }
}
