/*
 * Binds one selectable company entry: its name, the font_back view shown only while the bean is
 * selected, and the selected state of the row container. Selection lives in the beans, so a change
 * shows only after the row is bound again.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsCompanyBean;

import java.util.List;

public class MatchesOddsCompanyAdapter extends BaseQuickAdapter<MatchesOddsCompanyBean, BaseViewHolder> {


    public MatchesOddsCompanyAdapter(int layoutResId, List<MatchesOddsCompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchesOddsCompanyBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setVisible(R.id.font_back, item.isSelect());
        helper.getView(R.id.ll_item_base).setSelected(item.isSelect());

    }


}
