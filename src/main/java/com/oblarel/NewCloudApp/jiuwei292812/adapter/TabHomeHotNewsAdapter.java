/*
 * Binds one hot-news row per item. Glide loads the news image and shows a default picture until it
 * arrives, and the title, formatted add time and click count go into their text views.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabHomeBean;

import java.util.List;

public class TabHomeHotNewsAdapter extends BaseQuickAdapter<TabHomeBean.NewsListBean, BaseViewHolder> {


    public TabHomeHotNewsAdapter(int layoutResId, List<TabHomeBean.NewsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabHomeBean.NewsListBean item) {
        Glide.with(getContext())
                .load(item.getImg_url())
                .placeholder(R.mipmap.news_default)
                .into((ImageView) helper.getView(R.id.iv_icon));
        // The add time goes through MyTimeUtils.getFormatTime, the same formatter the home banner
        // uses for match times.
        helper
                .setText(R.id.tv_new_title, item.getTitle())
                .setText(R.id.tv_time, MyTimeUtils.getFormatTime(item.getAdd_time()))
                .setText(R.id.tv_eye_num, item.getClick());
    }
}
