/*
 * Binds coin packages to selectable rows with the coin count, bonus coins and price.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PresonalCenterBean;

import java.util.List;

public class PersonalCenterListAdapter extends BaseQuickAdapter<PresonalCenterBean.CoinListBean, BaseViewHolder> {
    public PersonalCenterListAdapter(int layoutResId, List<PresonalCenterBean.CoinListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PresonalCenterBean.CoinListBean item) {
        // The bonus block shows only when the bonus amount is above 0; setVisible keeps its space
        // when it is hidden.
        helper.setText(R.id.tv_coins_num, "" + item.getReal_integral()).setText(R.id.tv_add_coins_num, getContext().getString(R.string.add_coins, item.getS_integral_account()))
                .setText(R.id.tv_pay_num, "$" + item.getPrice())
                .setVisible(R.id.ll_add_coins, item.getS_integral_account() > 0);
        // The select flag drives three views. The highlight background is shown or removed with
        // GONE, and the row base and price text take the selected state, which state-list
        // drawables and colours read.
        helper.getView(R.id.view_select_bg).setVisibility(item.isSelect()?View.VISIBLE:View.GONE);
        helper.getView(R.id.rl_base).setSelected(item.isSelect());
        helper.getView(R.id.tv_pay_num).setSelected(item.isSelect());
    }
}
