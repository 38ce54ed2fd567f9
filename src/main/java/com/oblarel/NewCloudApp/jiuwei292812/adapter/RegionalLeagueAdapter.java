/*
 * Binds one row per area: its logo, its localized country name and a league count, plus a nested
 * list of that area's leagues built with RegionalLeagueIItemAdapter. Tapping the count text shows
 * or hides the nested list and flips the arrow icon. Tapping a league in the nested list opens
 * LeaguerHomeActivity with that league's id.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AreaLeagueListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;

import java.util.List;

/**
 * @desc 按地区联赛数据adapter
 */
public class RegionalLeagueAdapter extends BaseQuickAdapter<AreaLeagueListBean, BaseViewHolder> {


    public RegionalLeagueAdapter(int layoutResId, @Nullable List<AreaLeagueListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs on every bind, so the nested layout manager, the nested adapter and both click
     * listeners are created again each time and replace those set for the previous row bound to
     * this holder. getLeagueList() must return a non-null list, because its size fills the count
     * text and the list itself backs the nested adapter.
     */
    @Override
    protected void convert(BaseViewHolder helper, AreaLeagueListBean item) {
        Glide.with(getContext()).load(item.getCountryLogo()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getCountry(getContext()))
                .setText(R.id.tv_league_num, getContext().getString(R.string.add_league, String.valueOf(item.getLeagueList().size())));
        FontIconView fontIcon = helper.getView(R.id.font_icon);
        RecyclerView rvDataList = helper.getView(R.id.rv_data_list);
        helper.getView(R.id.tv_league_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is the only toggle state: a GONE list becomes VISIBLE and the icon
                // switches to the up glyph, and a VISIBLE list goes the other way.
                if (rvDataList.getVisibility() == View.VISIBLE) {
                    fontIcon.setText(R.string.icon_down_bold);
                    rvDataList.setVisibility(View.GONE);
                } else {
                    fontIcon.setText(R.string.icon_up_bold);
                    rvDataList.setVisibility(View.VISIBLE);
                }
            }
        });
        rvDataList.setLayoutManager(new LinearLayoutManager(getContext()));
        RegionalLeagueIItemAdapter itemAdapter = new RegionalLeagueIItemAdapter(R.layout.item_item_regional_league, item.getLeagueList());
        rvDataList.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The position comes from the nested adapter, so the league is read from that
                // adapter, and its id is sent as a String under the sclassId key.
                AreaLeagueListBean.LeagueListBean listBean = itemAdapter.getItem(i);
                getContext().startActivity(new Intent(getContext(), LeaguerHomeActivity.class)
                        .putExtra("sclassId", String.valueOf(listBean.getSclassId())));
            }
        });
    }
}
