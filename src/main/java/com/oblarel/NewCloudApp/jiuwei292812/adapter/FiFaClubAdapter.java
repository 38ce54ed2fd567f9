/*
 * Binds ranking rows that arrive page by page; LoadMoreModule lets the host append each page and
 * show the load-more footer.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaClubBean;

import java.util.List;

/**
 * Paged FIFA ranking rows (clubs or national teams): rank, logo, name and points.
 */
public class FiFaClubAdapter extends BaseQuickAdapter<FiFaClubBean, BaseViewHolder> implements LoadMoreModule {

    public FiFaClubAdapter(int layoutResId, @Nullable List<FiFaClubBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FiFaClubBean item) {
        Glide.with(getContext()).load(item.getTeamImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_logo));
        // The rank goes through String.valueOf so it is shown as text. Rows alternate by layout
        // position, white at even and f9f9f9 at odd, so positions 0, 1 and 2 give white, grey,
        // white. The background is set on every bind, so recycled rows get the right stripe.
        helper.setText(R.id.tv_num, String.valueOf(item.getRank()))
                .setText(R.id.tv_name, item.getTeamName(getContext()))
                .setText(R.id.tv_points, item.getPoints())
                .setBackgroundResource(R.id.ll_item_base, helper.getLayoutPosition() % 2 == 0 ? R.color.white : R.color.color_f9f9f9);
    }
}
