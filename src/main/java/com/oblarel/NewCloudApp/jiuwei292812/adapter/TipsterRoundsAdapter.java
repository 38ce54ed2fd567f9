/*
 * Binds each round of a tipster's plan to a list row; BaseQuickAdapter calls convert once for each
 * bound item. The tipster id and membership flag come in once through the constructor and are
 * shared by every row, while the rest comes from each RoundsListBean. convert first fills the
 * plain text fields, then styles the status badge, time line and publish view by the round's
 * state, and last attaches a horizontal nested list built from the item's round_state list.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertUnitListBean;

import java.util.List;

public class TipsterRoundsAdapter extends BaseQuickAdapter<ExpertUnitListBean.RoundsListBean, BaseViewHolder> {

    /**
     * Prefix for the round number label; it is joined with each round's number, so every row shows
     * the same prefix.
     */
    private final String expetrHexid;
    /**
     * 0 hides the publish view in states 0 and 1; any other value lets it show, subject to the
     * in-play check below.
     */
    private final int isMember;

    public TipsterRoundsAdapter(int resId, List<ExpertUnitListBean.RoundsListBean> data, String expetrHexid, int isMember) {
        super(resId, data);
        this.expetrHexid = expetrHexid;
        this.isMember = isMember;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertUnitListBean.RoundsListBean item) {
        // The label is built as prefix-roundNo, so prefix AB and round 7 pass AB-7 into the
        // num_add format. The refund badge is hidden when is_refund is 0, and the predict field
        // reads recommend/plan, e.g. 3/10.
        helper.setText(R.id.tv_num, getContext().getString(R.string.num_add, expetrHexid + "-" + item.getRound_no())).
                setGone(R.id.tv_no_profit_refund_100, item.getIs_refund() == 0).
                setText(R.id.tv_profit, item.getProfit_rate()).
                setText(R.id.tv_predict_plan, item.getRecommend_count() + "/" + item.getPlan_count()).
                setText(R.id.tv_price, String.valueOf(item.getFee())).
                setText(R.id.tv_income, String.valueOf(item.getIncome_count()));

        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_publish = helper.getView(R.id.tv_publish);
        RecyclerView rv_rount_state = helper.getView(R.id.rv_rount_state);

        // Only states 0, 1 and 2 are handled; any other value leaves these four views as the
        // recycled row last had them.
        switch (item.getState()) {
            case 0:
                tv_type.setText(R.string.will);
                tv_type.setTextColor(getContext().getColor(R.color.color_blue));
                tv_type.setBackgroundResource(R.drawable.shape_eaf6ff_8);
                // Upcoming rounds show their start time, and in-play rounds show their end time,
                // both in the yyyy-MM-dd HH:mm pattern.
                tv_time.setText(getContext().getString(R.string.add_begin, MyTimeUtils.getTime("yyyy-MM-dd HH:mm", item.getStart_time_timestamp())));
                tv_time.setTextColor(getContext().getColor(R.color.color_green));
                tv_time.setVisibility(View.VISIBLE);
                tv_publish.setVisibility(isMember == 0 ? View.GONE : View.VISIBLE);
                rv_rount_state.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_type.setText(R.string.in_play);
                tv_type.setTextColor(getContext().getColor(R.color.color_green));
                tv_type.setBackgroundResource(R.drawable.shape_e7f6f2_8);
                tv_time.setText(getContext().getString(R.string.add_end, MyTimeUtils.getTime("yyyy-MM-dd HH:mm", item.getEnd_time_timestamp())));
                tv_time.setTextColor(getContext().getColor(R.color.color_text_red));
                tv_time.setVisibility(View.VISIBLE);
                tv_publish.setVisibility(isMember == 0 ? View.GONE : View.VISIBLE);
                // In play, the publish view is also hidden once the recommend count equals the
                // plan count, so 10/10 hides it while 7/10 shows it.
                tv_publish.setVisibility(isMember == 0 || item.getPlan_count() == item.getRecommend_count() ? View.GONE : View.VISIBLE);
                rv_rount_state.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_type.setText(R.string.end);
                tv_type.setTextColor(getContext().getColor(R.color.color_999));
                tv_type.setBackgroundResource(R.drawable.shape_eeeeee_8);
                tv_time.setVisibility(View.GONE);
                tv_publish.setVisibility(View.GONE);
                // Finished rounds hide the state strip when the round_state list is empty, while
                // states 0 and 1 always show it.
                rv_rount_state.setVisibility(item.getRound_state().size() > 0 ? View.VISIBLE : View.GONE);
                break;
        }
        // A new horizontal layout manager and adapter are made on each bind, so the nested strip
        // always shows this item's round_state list and never a recycled row's.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_rount_state.setLayoutManager(manager);
        rv_rount_state.setAdapter(new RoundStateAdapter(R.layout.round_state_item, item.getRound_state()));
    }
}
