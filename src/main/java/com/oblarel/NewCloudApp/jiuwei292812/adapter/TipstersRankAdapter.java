/*
 * Binds each ranked expert to a row: avatar, name, follower count, profit rate, a horizontal strip
 * of recent round states and a streak line. The bottom purchase area is then driven by two tests
 * made in the same order: whether the current round is open (is_end 0), and if not, whether a next
 * round number exists. The first block picks which purchase control is visible. The second block
 * repeats the same branch tests to fill the round number, price, end time and refund badge from
 * either the current or the next round.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TipstersRankBean;

import java.util.List;

public class TipstersRankAdapter extends BaseQuickAdapter<TipstersRankBean.ExpertListBean, BaseViewHolder> {
    public TipstersRankAdapter(int layoutResId, List<TipstersRankBean.ExpertListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TipstersRankBean.ExpertListBean item) {
        // photo_icon is shown while the avatar is loading.
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getNick_name()).
                setText(R.id.tv_followers, String.valueOf(item.getFollower())).
                setText(R.id.tv_profit, item.getProfit_rate());

        // Each bind creates a fresh horizontal layout manager and adapter over this expert's
        // last-10 round state list.
        RecyclerView rv_round_state = helper.getView(R.id.rv_round_state);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_round_state.setLayoutManager(manager);
        rv_round_state.setAdapter(new RoundStateAdapter(R.layout.round_state_item, item.getLast_10_round_state()));

        TextView tv_steeak = helper.getView(R.id.tv_steeak);
        // The streak line is shown only when the expert has at least one recommendation.
        tv_steeak.setVisibility(item.getRecommend_count() > 0 ? View.VISIBLE : View.GONE);
        // is_continuous_award 1 shows the winning streak count, and 0 shows success and recommend
        // counts; any other value writes no text, so the row keeps what it last showed.
        if (item.getIs_continuous_award() == 1) {
            tv_steeak.setText(getContext().getString(R.string.add_winning_steeak, item.getContinuous_success_count()));
        } else if (item.getIs_continuous_award() == 0) {
            tv_steeak.setText(getContext().getString(R.string.steeak_text, item.getSuccess_count(), item.getRecommend_count()));
        }

        // Open current round: the bottom area shows, and a viewer for whom the round is already
        // visible, or who is a current member, gets the details link instead of the purchase
        // control.
        if (item.getIs_end() == 0) {
            helper.setGone(R.id.rl_bottom, false);
            if (item.getCurrent_is_visible() == 1 || item.getIs_current_member() == 1) {
                //显示 推荐数 刮刮可见中
                helper.setVisible(R.id.ll_pay_type, false).
                        setVisible(R.id.tv_view_details, true);
            } else {
                //显示 解锁
                helper.getView(R.id.ll_pay_type).setSelected(false);
                // The selected flags are set in every purchase branch, false here for unlock and
                // true for pre-order, because a recycled row would otherwise carry the other
                // branch's flag.
                helper.getView(R.id.tv_num).setSelected(false);
                helper.setText(R.id.tv_pay_type, getContext().getString(R.string.unlock)).
                        setVisible(R.id.ll_pay_type, true).
                        setVisible(R.id.tv_view_details, false);
            }
        } else if (TextUtils.isEmpty(item.getNext_round_no())) {
            // Closed round with an empty or null next round number: the whole bottom area is
            // hidden.
            helper.setGone(R.id.rl_bottom, true);
        } else {
            // Closed round with a next round: access is judged by is_visible for the next round
            // instead of current_is_visible, and membership still grants it.
            helper.setGone(R.id.rl_bottom, false);
            //订阅中，判断下轮 是否可见
            if (item.getIs_visible() == 1 || item.getIs_current_member() == 1) {
                //已购买
                helper.setVisible(R.id.ll_pay_type, false).
                        setVisible(R.id.tv_view_details, true);
            } else {
                //显示 预订阅
                helper.getView(R.id.ll_pay_type).setSelected(true);
                helper.getView(R.id.tv_num).setSelected(true);
                helper.setText(R.id.tv_pay_type, getContext().getString(R.string.pre_order)).
                        setVisible(R.id.ll_pay_type, true).
                        setVisible(R.id.tv_view_details, false);
            }
        }


        // This block uses the same tests as above. Open rounds use the current round's number, fee
        // and time, and closed rounds with a next round use the next round's values; a closed
        // round without one writes nothing here.
        if (item.getIs_end() == 0) {
            // Expert hex id X and round 5 give X-5 for the num_add format. The refund badge shows
            // only when the refund flag is exactly 1.
            helper.setText(R.id.tv_num, getContext().getString(R.string.num_add, item.getExpert_HexId() + "-" + item.getRound_no())).
                    setText(R.id.tv_price, item.getCurrent_round_fee() + "").
                    setText(R.id.tv_end_time, getContext().getString(R.string.add_end, item.getRound_no_time())).
                    setGone(R.id.tv_no_profit_refund_100, item.getCurrent_is_refund() != 1);

        } else if (!TextUtils.isEmpty(item.getNext_round_no())) {
            helper.setText(R.id.tv_num, getContext().getString(R.string.num_add, item.getExpert_HexId() + "-" + item.getNext_round_no())).
                    setText(R.id.tv_price, item.getNext_round_fee() + "").
                    setText(R.id.tv_end_time, getContext().getString(R.string.add_end, item.getNext_round_time())).
                    setGone(R.id.tv_no_profit_refund_100, item.getNext_is_refund() != 1);
        }

    }
}
