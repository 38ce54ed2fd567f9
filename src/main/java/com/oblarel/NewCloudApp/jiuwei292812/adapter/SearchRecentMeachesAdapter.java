/*
 * Lists the TodayLeagueListBean entries of the search index data, one text per row showing each
 * league's localized name.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.DataSearchIndexBean;

import java.util.List;

public class SearchRecentMeachesAdapter extends BaseQuickAdapter<DataSearchIndexBean.TodayLeagueListBean,BaseViewHolder> {
    public SearchRecentMeachesAdapter(int layoutResId, @Nullable List<DataSearchIndexBean.TodayLeagueListBean> data) {
        super(layoutResId, data);
    }

    /**
     * No image or click handling is set here, and the text is rebound on every bind so reused rows
     * show the current item.
     */
    @Override
    protected void convert(BaseViewHolder helper, DataSearchIndexBean.TodayLeagueListBean item) {
        helper.setText(R.id.tv_league_name, item.getSclassName(getContext()));
    }
}
