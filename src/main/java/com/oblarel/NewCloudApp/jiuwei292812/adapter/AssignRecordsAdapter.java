/*
 * Fills each history row from its ListBean with three text values and no images or click handling.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AssignRecordsBean;

import java.util.List;

/**
 * One past distribution: member, coins given and when.
 */
public class AssignRecordsAdapter extends BaseQuickAdapter<AssignRecordsBean.ListBean, BaseViewHolder> {
    public AssignRecordsAdapter(int layoutResId, List<AssignRecordsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssignRecordsBean.ListBean item) {
        // The coin count is formatted through the add_coins string resource, and the timestamp
        // through MyTimeUtils with the pattern yyyy-MM-dd HH:mm.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_coins, getContext().getString(R.string.add_coins, item.getCoin_count()))
                .setText(R.id.tv_time, MyTimeUtils.getTime("yyyy-MM-dd HH:mm", item.getAdd_time_timestamp()));
    }
}
