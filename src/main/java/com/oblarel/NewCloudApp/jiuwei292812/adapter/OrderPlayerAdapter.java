/*
 * Shows a grid of selectable avatars, loading each image into a frame sized from its own width and
 * marking the chosen one. Sizing, image loading and the selection mark all run in one posted
 * runnable, so none of them happen while convert runs.
 */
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

public class OrderPlayerAdapter extends BaseQuickAdapter<AvatarListBean.ListBean, BaseViewHolder> {
    public OrderPlayerAdapter(int layoutResId, List<AvatarListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AvatarListBean.ListBean item) {
        View avatarView = helper.getView(R.id.rl_avatar);
        // width is only known after layout, so make the avatar square afterwards
        avatarView.post(new Runnable() {
            @Override
            public void run() {
                MyViewUtil.setViewRatio(avatarView, avatarView.getWidth(), 1, 1);
                Glide.with(getContext()).load(item.getAvatar_url()).into((ImageView) helper.getView(R.id.iv_photo));
                helper.setVisible(R.id.iv_select,item.isSelect());
            }
        });
    }
}
