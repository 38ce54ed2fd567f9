package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyViewUtil;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AvatarListBean;

import java.util.List;

/**
 * Preset avatars of AvatarActivity, three a row. Each cell is made square and marks the selected
 * avatar.
 */
public class AvatarAdapter extends BaseQuickAdapter<AvatarListBean.ListBean, BaseViewHolder> {
    public AvatarAdapter(int layoutResId, List<AvatarListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AvatarListBean.ListBean item) {
        View avatarView = helper.getView(R.id.rl_avatar);
        // The width is only known after layout, so the cell is made square afterwards.
        avatarView.post(() -> {
            MyViewUtil.setViewRatio(avatarView, avatarView.getWidth(), 1, 1);
            Glide.with(getContext()).load(item.getAvatar_url()).placeholder(R.mipmap.photo_icon)
                    .into((ImageView) helper.getView(R.id.iv_photo));
            helper.setVisible(R.id.iv_select, item.isSelect());
        });
    }
}
