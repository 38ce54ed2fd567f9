/*
 * Binds each member row of the expert members list by loading the member's avatar into iv_photo
 * with Glide. A placeholder is shown until the image arrives, and no other field of the item is
 * used.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpretMemberBean;

import java.util.List;

public class MembersListAdapter extends BaseQuickAdapter<ExpretMemberBean.MembersListBean,BaseViewHolder> {

    public MembersListAdapter(int layoutResId, @Nullable List<ExpretMemberBean.MembersListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExpretMemberBean.MembersListBean item) {

        Glide.with(getContext()).load(item.getAvatar())
                .placeholder(R.mipmap.photo_icon)
                .into((ImageView) helper.getView(R.id.iv_photo));

    }
}
