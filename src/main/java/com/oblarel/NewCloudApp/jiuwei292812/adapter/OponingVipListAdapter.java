/*
 * Binds each VIP payment plan to a selectable row with name, bonus coins and price, plus a
 * per-month line for plans whose vip id is above 2. The select icon and row background read the
 * item's select flag on each bind, so the highlight moves only after the row is rebound.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OponingVipBean;

import java.util.List;

public class OponingVipListAdapter extends BaseQuickAdapter<OponingVipBean.VipPaymentBean, BaseViewHolder> {
    private String des;

    public OponingVipListAdapter(int layoutResId, List<OponingVipBean.VipPaymentBean> data,String des) {
        super(layoutResId, data);
        this.des = des;
    }

    @Override
    protected void convert(BaseViewHolder helper, OponingVipBean.VipPaymentBean item) {
        String msg = "";
        // Plans with vip id 2 or lower keep msg empty, which hides the per-month line below.
        if (item.getVip_id() > 2) {
            // whole months only
            int monthLong = item.getVip_days() / 30;
            // For a 90-day plan priced 30, monthLong is 3 and the line reads $10.0/mo*x3, with the
            // number formatted to one decimal in the default locale.
            String format = String.format("%.1f", (double) (item.getVip_account() / monthLong));
            msg = "$" + format + "/mo*x" + item.getVip_days() / 30;
        }
        helper.getView(R.id.iv_select).setSelected(item.isSelect());
        helper.getView(R.id.ll_data).setSelected(item.isSelect());
        // The bonus-coin line is hidden when the count is 0, and the select icon is hidden for
        // subscription plans (is_subscription 1).
        helper.setText(R.id.tv_vip_name, item.getVip_name()).setText(R.id.tv_vip_des, getContext().getString(R.string.add_coins, item.getS_coin_count()))
                .setText(R.id.tv_us_num, "$" + item.getVip_account()).setText(R.id.tv_mo, msg).setGone(R.id.tv_mo, TextUtils.isEmpty(msg))
        .setGone(R.id.tv_vip_des,item.getS_coin_count()==0).setGone(R.id.iv_select,item.getIs_subscription() == 1);
    }
}
