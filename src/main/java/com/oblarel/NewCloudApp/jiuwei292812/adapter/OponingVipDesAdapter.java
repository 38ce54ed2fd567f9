/*
 * Binds each VIP benefit entry to a row with a title, description, icon and an extra text line
 * that is hidden with GONE when empty, so rows without it are shorter.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.VipDesInfo;

import java.util.List;

public class OponingVipDesAdapter extends BaseQuickAdapter<VipDesInfo, BaseViewHolder> {
    public OponingVipDesAdapter(int layoutResId, List<VipDesInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipDesInfo item) {
        // getIcon is passed to setImageResource, so it must be a drawable resource id.
        helper.setText(R.id.tv_top_title, item.getTitle()).setText(R.id.tv_des, item.getDes()).setText(R.id.tv_text, item.getText())
        .setImageResource(R.id.iv_icon,item.getIcon()).setGone(R.id.tv_text,TextUtils.isEmpty(item.getText()));
    }
}
