/*
 * Fills a list of area entries, each row showing the localized name returned by getContinent in
 * tv_name.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaCountrySelectBean;

import java.util.List;

/**
 * @desc 选择国家列表数据
 */
public class SelectCountryAdapter extends BaseQuickAdapter<FiFaCountrySelectBean.AreaListBean, BaseViewHolder> {
    public SelectCountryAdapter(int layoutResId, @Nullable List<FiFaCountrySelectBean.AreaListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only the text is bound, so a reused row is fully refreshed because it has no other view
     * state to reset.
     */
    @Override
    protected void convert(BaseViewHolder helper, FiFaCountrySelectBean.AreaListBean item) {
        helper.setText(R.id.tv_name,item.getContinent(getContext()));
    }
}
