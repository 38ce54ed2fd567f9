/*
 * Binds one summary cell per item at the top of a player's details: an optional icon, a number,
 * and its unit in brackets. The icon is loaded by resource id and hidden when that id is 0, and
 * the number turns orange when the unit is the euro sign.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TeamPlayerDetailsTopBean;

import java.util.List;

public class TeamPlayerDetailsTopAdapter extends BaseQuickAdapter<TeamPlayerDetailsTopBean, BaseViewHolder> {

    public TeamPlayerDetailsTopAdapter(int layoutResId, List<TeamPlayerDetailsTopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamPlayerDetailsTopBean item) {
        // getIcon is a numeric resource id passed straight to Glide; the 0 case is not skipped
        // here but hidden by setGone below.
        Glide.with(getContext())
                .load(item.getIcon())
                .into((ImageView) helper.getView(R.id.iv_icon));
        helper
                .setGone(R.id.iv_icon,item.getIcon()==0)
                .setText(R.id.tv_num, item.getNum())
                .setTextColorRes(R.id.tv_num,TextUtils.equals("€",item.getUnit())?R.color.color_orange:R.color.color_text_black)
                .setText(R.id.tv_unit, "(" + item.getUnit() + ")");
    }
}
