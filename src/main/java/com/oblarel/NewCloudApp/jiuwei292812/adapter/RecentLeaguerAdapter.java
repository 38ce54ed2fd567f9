/*
 * Binds paged league rows with a logo, long name and match count; LoadMoreModule lets the library
 * attach paging.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TodayLeagueBean;

import java.util.List;

public class RecentLeaguerAdapter extends BaseQuickAdapter<TodayLeagueBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public RecentLeaguerAdapter(int layoutResId, List<TodayLeagueBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayLeagueBean.ListBean item) {
        // The default league icon shows while the logo loads.
        Glide.with(getContext()).load(item.getSclassImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_logo));
        // The long name is obtained by passing the adapter's context to the item, and the total
        // count fills the add_matches string resource.
        helper.setText(R.id.tv_name, item.getSclassLongName(getContext())).setText(R.id.tv_matches_num, getContext().getString(R.string.add_matches, item.getTotalCount()));
    }
}
