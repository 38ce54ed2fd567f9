/*
 * Binds each league row of the Data tab from a LeagueListBean, with the logo loaded by Glide and
 * the name and match count set as text.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabDataBean;

import java.util.List;

/**
 * League rows of the Data tab (today's and hot leagues): logo, name and match count.
 */
public class TabDataLeagueAdapter extends BaseQuickAdapter<TabDataBean.LeagueListBean, BaseViewHolder> {

    public TabDataLeagueAdapter(int layoutResId, @Nullable List<TabDataBean.LeagueListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabDataBean.LeagueListBean item) {
        Glide.with(getContext()).load(item.getSclassImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_logo));
        // The league name is fetched with the context, and the match count is passed to the
        // add_matches string resource as its format argument.
        helper.setText(R.id.tv_name, item.getSclassName(getContext()))
                .setText(R.id.tv_matches_num, getContext().getString(R.string.add_matches, item.getTotalCount()));
    }
}
