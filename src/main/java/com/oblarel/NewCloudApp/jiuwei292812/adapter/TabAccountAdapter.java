/*
 * Binds account menu entries to rows with an icon and a name, and shows side views only on every
 * third item.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabAccountItemBean;

import java.util.List;

/**
 * @desc 用户中心item list adapter
 */
public class TabAccountAdapter extends BaseQuickAdapter<TabAccountItemBean, BaseViewHolder> {
    public TabAccountAdapter(int layoutResId, @Nullable List<TabAccountItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabAccountItemBean item) {
        // view_left and view_right are visible only where position % 3 equals 1, for example
        // positions 1, 4 and 7; positions 0, 2, 3 and 5 hide them.
        helper.setImageResource(R.id.iv_icon, item.getIcon())
                .setGone(R.id.view_left, helper.getLayoutPosition() % 3 != 1)
                .setGone(R.id.view_right, helper.getLayoutPosition() % 3 != 1)
                .setText(R.id.tv_text, item.getName());
    }
}
