/*
 * Binds each league of one area to a row showing its image, with the default league icon as
 * placeholder, and its localized name; RegionalLeagueAdapter creates this adapter for each nested
 * list and handles its item clicks.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AreaLeagueListBean;

import java.util.List;

public class RegionalLeagueIItemAdapter extends BaseQuickAdapter<AreaLeagueListBean.LeagueListBean, BaseViewHolder> {
    public RegionalLeagueIItemAdapter(int layoutResId, @Nullable List<AreaLeagueListBean.LeagueListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Both views are set on every bind, so a reused row never keeps the previous league's logo or
     * name.
     */
    @Override
    protected void convert(BaseViewHolder helper, AreaLeagueListBean.LeagueListBean item) {
        Glide.with(getContext()).load(item.getSclassImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getNameCn(getContext()));
    }
}
