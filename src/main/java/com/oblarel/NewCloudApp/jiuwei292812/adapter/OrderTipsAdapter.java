/*
 * Binds paged order entries for expert tips, showing avatar, expert name, round label, gold price
 * and tip count. Implementing LoadMoreModule lets the library's load-more support attach to this
 * adapter for paging.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderTipsBean;

import java.util.List;

public class OrderTipsAdapter extends BaseQuickAdapter<OrderTipsBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public OrderTipsAdapter(int layoutResId, List<OrderTipsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTipsBean.ListBean item) {
        Glide.with(getContext()).load(item.getExpert_avatar()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));
        // The round label joins the expert hex id and round number with a hyphen before
        // formatting, so 1A and 5 give 1A-5. The price becomes text by concatenation with an empty
        // string.
        helper.setText(R.id.tv_name, item.getExpert_name()).setText(R.id.tv_num, getContext().getString(R.string.num_add, item.getExpert_HexId() + "-" + item.getRound_no())).
                setText(R.id.tv_gold_num, "" + item.getGoods_price()).setText(R.id.tv_tips, getContext().getString(R.string.add_tips, item.getSchedule_num()));
    }
}
