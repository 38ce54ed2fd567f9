/*
 * Binds the language choices. The selected item shows its check icon and marks both its container
 * and its name as selected. The other items keep the icon invisible, so it still takes up its
 * space.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LanguageBean;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {
    public LanguageAdapter(int layoutResId, @Nullable List<LanguageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_name,item.getName())
                .setVisible(R.id.iv_ok,item.isSelect());

        helper.getView(R.id.ll_item_base).setSelected(item.isSelect());
        helper.getView(R.id.tv_name).setSelected(item.isSelect());

    }
}
