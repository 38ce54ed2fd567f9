/*
 * Binds question list rows: each row's tv_sign and tv_name labels are filled from the bean's
 * matching getters. The caller passes in the row layout.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeagueHomeQuestionBean;

import java.util.List;

public class LeagueHomeQuestionAdapter extends BaseQuickAdapter<LeagueHomeQuestionBean, BaseViewHolder> {

    public LeagueHomeQuestionAdapter(int viewResId, List<LeagueHomeQuestionBean> items) {
        super(viewResId, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeagueHomeQuestionBean item) {
        // Both texts are set on every bind, so a reused row never keeps the values of an earlier
        // item.
        helper.setText(R.id.tv_sign, item.getSign())
                .setText(R.id.tv_name, item.getName());
    }
}
