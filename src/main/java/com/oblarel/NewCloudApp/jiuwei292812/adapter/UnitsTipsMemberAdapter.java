/*
 * Binds expert member rows with avatar, name and select count. A leader tag is shown on the first
 * position only. Each row with round states gets a horizontal nested list built with
 * RoundStateAdapter.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UnitsTipsBean;

import java.util.List;

public class UnitsTipsMemberAdapter extends BaseQuickAdapter<UnitsTipsBean.ExpertMemberListBean, BaseViewHolder> {
    public UnitsTipsMemberAdapter(int layoutResId, List<UnitsTipsBean.ExpertMemberListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitsTipsBean.ExpertMemberListBean item) {
        List<String> round_state = item.getRound_state();
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));
        // The leader tag depends on layout position, so only the row at position 0 shows it. An
        // empty round_state hides the nested list.
        helper.setGone(R.id.tv_leader, helper.getLayoutPosition() != 0)
                .setGone(R.id.rv_result, round_state.size() == 0)
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_select_num, String.valueOf(item.getSelect_num()));
        // A new horizontal layout manager and adapter are set on each bind, so the nested list
        // shows this item's round_state rather than data from a recycled row. With an empty list,
        // this setup is skipped.
        if (round_state.size() > 0) {
            RecyclerView rv_content = helper.getView(R.id.rv_result);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_content.setLayoutManager(layoutManager);
            RoundStateAdapter adapter = new RoundStateAdapter(R.layout.round_state_item, round_state);
            rv_content.setAdapter(adapter);
        }
    }

}
