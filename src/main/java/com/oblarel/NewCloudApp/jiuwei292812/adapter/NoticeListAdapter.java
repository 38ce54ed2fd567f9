/*
 * Binds notice rows with time, title, body and a red unread marker; implementing LoadMoreModule
 * lets the base adapter load further pages.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NoticeBean;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeBean.ListBean,BaseViewHolder>
        implements LoadMoreModule {

    public NoticeListAdapter(int layoutResId, @Nullable List<NoticeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoticeBean.ListBean item) {

        // The timestamp is shown as year/month/day hour:minute; the red dot is hidden only when
        // is_look equals 1, so any other value keeps it showing.
        helper.setText(R.id.tv_time, MyTimeUtils.getTime("yyyy/MM/dd HH:mm",item.getAdd_time_timestamp()))
                .setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_msg,item.getBody())
                .setGone(R.id.view_red,item.getIs_look()==1);
    }
}
