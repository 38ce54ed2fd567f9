/*
 * Binds each region tile from a RegionalLeagueBean, whose background is a local drawable resource
 * rather than a loaded URL.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.RegionalLeagueBean;

import java.util.List;

/**
 * Region tiles: background picture, region name, and a mark on the selected tile.
 */
public class DataRegionalLeagueAdapter extends BaseQuickAdapter<RegionalLeagueBean, BaseViewHolder> {

    public DataRegionalLeagueAdapter(int layoutResId, @Nullable List<RegionalLeagueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionalLeagueBean item) {
        helper.setImageResource(R.id.iv_bg, item.getImageBg())
                .setText(R.id.tv_name, item.getName());
        // Both the name and the tile container take the item's selected flag, so any
        // state-dependent drawables or colours in the layout follow it. The flag is set either
        // way, which clears it on recycled tiles.
        helper.getView(R.id.tv_name).setSelected(item.isSelect());
        helper.getView(R.id.ll_item_base).setSelected(item.isSelect());
    }
}
