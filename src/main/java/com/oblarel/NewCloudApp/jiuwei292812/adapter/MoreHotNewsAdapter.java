/*
 * Binds rows of the hot-news list: the cover image through Glide with a default news placeholder,
 * then the title, the formatted add time and the click count. Implementing LoadMoreModule lets the
 * base adapter attach its load-more support so further pages can be appended to the same list.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MoreHotNewsListBean;

import java.util.List;

public class MoreHotNewsAdapter extends BaseQuickAdapter<MoreHotNewsListBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public MoreHotNewsAdapter(int layoutResId, @Nullable List<MoreHotNewsListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MoreHotNewsListBean.ListBean item) {

        Glide.with(getContext()).load(item.getImg_url())
                .placeholder(R.mipmap.news_default)
                .into((ImageView) helper.getView(R.id.iv_icon));

        helper.setText(R.id.tv_new_title,item.getTitle())
                .setText(R.id.tv_time,MyTimeUtils.getFormatTime(item.getAdd_time()))
                .setText(R.id.tv_eye_num,item.getClick());
    }
}
