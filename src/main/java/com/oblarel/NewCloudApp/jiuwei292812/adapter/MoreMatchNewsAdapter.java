/*
 * Binds rows of the match-news list with three text fields: league name, match time formatted by
 * MyTimeUtils.getFormatTime, and title. Implementing LoadMoreModule lets the base adapter page the
 * list with its load-more support.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MoreMatchListBean;

import java.util.List;

public class MoreMatchNewsAdapter extends BaseQuickAdapter<MoreMatchListBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public MoreMatchNewsAdapter(int layoutResId, @Nullable List<MoreMatchListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MoreMatchListBean.ListBean item) {

        helper.setText(R.id.tv_league_name,item.getLeagueName())
                .setText(R.id.tv_time, MyTimeUtils.getFormatTime(item.getMatch_time()))
                .setText(R.id.tv_des,item.getTitle());
    }
}
