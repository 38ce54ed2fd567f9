/*
 * Binds each member cell of the expert detail page from a MembersListBean, loading the avatar with
 * Glide and setting the nickname.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertDetailInfo;

import java.util.List;

/**
 * Horizontal strip of the tipster group's members on the expert detail page: avatar and
 * nickname.
 */
public class ExpertDetailMembersAdapter extends BaseQuickAdapter<ExpertDetailInfo.ExpertDetailBean.ExpertBean.MembersListBean, BaseViewHolder> {
    public ExpertDetailMembersAdapter(int layoutResId, @Nullable List<ExpertDetailInfo.ExpertDetailBean.ExpertBean.MembersListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertDetailInfo.ExpertDetailBean.ExpertBean.MembersListBean item) {
        // The photo_icon placeholder shows while the avatar loads, so a recycled cell does not
        // keep showing the previous member's picture.
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getNickname());
    }
}
