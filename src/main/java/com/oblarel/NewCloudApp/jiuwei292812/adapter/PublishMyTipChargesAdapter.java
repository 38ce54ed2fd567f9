/*
 * Binds the price options for publishing a tip, marking the chosen one through the item's select
 * flag.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SelectBean;

import java.util.List;

public class PublishMyTipChargesAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
    public PublishMyTipChargesAdapter(int layoutResId, List<SelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        TextView priceView = helper.getView(R.id.tv_price);
        priceView.setSelected(item.isSelect());
        // Values above 0 show the count plus the coins word, so 50 gives 50, a space, then the
        // coins string; 0 or below shows the free string.
        if (item.getValue()>0){
            priceView.setText(item.getValue()+" "+getContext().getString(R.string.coins));
        }else {
            priceView.setText(getContext().getString(R.string.free));
        }
    }
}
