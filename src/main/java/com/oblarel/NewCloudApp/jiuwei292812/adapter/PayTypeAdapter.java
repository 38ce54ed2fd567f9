/*
 * Binds payment method rows as an image plus a select indicator driven by the item's select flag.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PaymentBean;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PaymentBean, BaseViewHolder> {
    public PayTypeAdapter(int layoutResId, List<PaymentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentBean item) {
        helper.setImageResource(R.id.iv_img,item.getPaymentImg());
        helper.getView(R.id.iv_select).setSelected(item.isSelect());
        // A payment image id of 0 means there is no drawable, so the whole row base is hidden with
        // GONE rather than shown empty.
        helper.setGone(R.id.rl_base,item.getPaymentImg()==0);
    }
}
