/*
 * Binds one VIP tip row for today. convert loads the league image from getEnglandImg with Glide
 * and masks the tip text with a VIP-only notice when isVipVisible is 1 and the state is not "-1".
 * It then styles the type badge by recommendType and fills the team names, tip name and two
 * formatted times. Unlike the history rows, it sets no result badge or score.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.VipTipsBean;

import java.util.List;

public class VipTodayTipsAdapter extends BaseQuickAdapter<VipTipsBean.ListBean.TodayListBean, BaseViewHolder> {
    public VipTodayTipsAdapter(int layoutResId, List<VipTipsBean.ListBean.TodayListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTipsBean.ListBean.TodayListBean item) {
        //联赛logo
        ImageView imageView = helper.getView(R.id.iv_top_logo);
        Glide.with(getContext())
                .load(item.getEnglandImg())
                .placeholder(R.mipmap.league_default_icon)
                .into(imageView);

        //判断是否是vip可见
        if (item.getIsVipVisible() == 1 && !TextUtils.equals(item.getState(), "-1")) {
            // This check reads getState rather than getMatchState. TextUtils.equals treats a null
            // state as unequal to "-1", so VIP-visible rows with no state stay masked.
            helper.setText(R.id.tv_name2, R.string.only_vip_visible);
            // Selection is set in both branches so recycled rows do not keep a stale flag.
            helper.getView(R.id.tv_name2).setSelected(true);
        } else {
            helper.setText(R.id.tv_name2, item.getResult());
            helper.getView(R.id.tv_name2).setSelected(false);
        }
        TextView tvLogo = helper.getView(R.id.tv_logo);
        //不同类型设置不同的背景 1-独赢 2-让球 3-大小
        switch (item.getRecommendType()) {
            // Type values outside 1 to 3 leave the badge as it was last bound.
            case 1: {
                tvLogo.setText(R.string._1x2_short);
                tvLogo.setBackgroundResource(R.drawable.shape_empty_yellow_yuan);
                tvLogo.setTextColor(getContext().getColor(R.color.color_orange));
            }
            break;
            case 2: {
                tvLogo.setText(R.string.ah);
                tvLogo.setBackgroundResource(R.drawable.shape_empty_red_yuan);
                tvLogo.setTextColor(getContext().getColor(R.color.color_text_red));
            }
            break;

            case 3: {
                tvLogo.setText(R.string.gl);
                tvLogo.setBackgroundResource(R.drawable.shape_empty_blue_yuan);
                tvLogo.setTextColor(getContext().getColor(R.color.color_blue));
            }
            break;

        }
        // The match time uses getFormatTime6 and the posting time uses getFormatTime3, the same
        // pairing as the history adapter.
        helper.setText(R.id.tv_top_name1, item.getHomeName())
                .setText(R.id.tv_top_name2, item.getGuestName())
                .setText(R.id.tv_name1, item.getRecommend_full_name())
                .setText(R.id.tv_top_time, MyTimeUtils.getFormatTime6(item.getMatchTime()))
                .setText(R.id.tv_time, MyTimeUtils.getFormatTime3(item.getAdd_time()));
    }
}
