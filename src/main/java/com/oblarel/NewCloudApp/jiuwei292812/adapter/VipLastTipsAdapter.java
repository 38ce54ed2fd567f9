/*
 * Binds one past VIP tip row: convert receives the view holder and a HistoryListBean, loads the
 * league image with Glide, and fills the team names, tip name, match time and posting time from
 * the bean. The tip text is replaced by a VIP-only notice for VIP-visible rows whose match state
 * is not "-1". Two switches then style the type badge from recommendType, and the result badge and
 * score from isSuccess. Visibility and the selected flag are set on every path, so a recycled row
 * never keeps the previous row's state.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.VipTipsBean;

import java.util.List;

public class VipLastTipsAdapter extends BaseQuickAdapter<VipTipsBean.ListBean.HistoryListBean, BaseViewHolder> {
    public VipLastTipsAdapter(int layoutResId, List<VipTipsBean.ListBean.HistoryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTipsBean.ListBean.HistoryListBean item) {
        //联赛logo
        ImageView imageView = helper.getView(R.id.iv_top_logo);
        // Glide loads the league image URL into the logo and shows league_default_icon while it
        // loads.
        Glide.with(getContext())
                .load(item.getSclassImg())
                .placeholder(R.mipmap.league_default_icon)
                .into(imageView);
        //判断是否是vip可见
        if (item.getIsVipVisible() == 1 && !TextUtils.equals(item.getMatchState(), "-1")) {
            // Both conditions must hold to mask the tip: isVipVisible equal to 1 and a match state
            // other than "-1". For example, isVipVisible 1 with state "-1" falls to the else
            // branch and shows getResult(). TextUtils.equals treats a null state as unequal to
            // "-1", so a null state keeps the mask.
            helper.setText(R.id.tv_name2, R.string.only_vip_visible);
            // The selected flag is set here and cleared in the else branch, so a recycled view
            // never carries the previous row's value.
            helper.getView(R.id.tv_name2).setSelected(true);
        } else {
            helper.setText(R.id.tv_name2, item.getResult());
            helper.getView(R.id.tv_name2).setSelected(false);
        }
        // The two times use different MyTimeUtils formats: getFormatTime6 for the match time and
        // getFormatTime3 for when the tip was added.
        helper.setText(R.id.tv_top_name1, item.getHomeName())
                .setText(R.id.tv_top_name2, item.getGuestName())
                .setText(R.id.tv_name1, item.getRecommend_full_name())
                .setText(R.id.tv_top_time, MyTimeUtils.getFormatTime6(item.getMatchTime()))
                .setText(R.id.tv_time, MyTimeUtils.getFormatTime3(item.getAdd_time()));
        TextView tvLogo = helper.getView(R.id.tv_logo);
        //不同类型设置不同的背景 1-独赢 2-让球 3-大小
        switch (item.getRecommendType()) {
            // A recommendType outside 1 to 3 matches no case, so tvLogo keeps whatever text,
            // background and colour it already had, including values bound for an earlier row.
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
        //判断赢、输
        TextView tvType = helper.getView(R.id.tv_type);
        final TextView tvScore = helper.getView(R.id.tv_score);
        // Visibility is restored before the switch because the default branch sets GONE. Without
        // this, a recycled view that once held an unknown status would stay hidden.
        tvType.setVisibility(View.VISIBLE);

        switch (item.getIsSuccess()) {
            // Codes 1 and 2 render identically, as do 4 and 5. Each code from 1 to 5 fills the
            // _score_ format with the home score and then the guest score; for example, 2 and 1
            // fill its two placeholders in that order.
            case 1: {
                tvType.setText(R.string.win);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_green_8);
                tvScore.setText(
                        getContext().getString(R.string._score_,
                                item.getHomeScore(),
                                item.getGuestScore())
                );
            }
            break;
            case 2: {
                tvType.setText(R.string.win);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_green_8);
                tvScore.setText(
                        getContext().getString(R.string._score_,
                                item.getHomeScore(),
                                item.getGuestScore())
                );
            }
            break;
            case 3: {
                tvType.setText(R.string.push);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_yellow_8);
                tvScore.setText(
                        getContext().getString(R.string._score_,
                                item.getHomeScore(),
                                item.getGuestScore())
                );
            }
            break;
            case 4: {
                tvType.setText(R.string.lose);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_red_8);
                tvScore.setText(
                        getContext().getString(R.string._score_,
                                item.getHomeScore(),
                                item.getGuestScore())
                );
            }
            break;
            case 5: {
                tvType.setText(R.string.lose);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_red_8);
                tvScore.setText(
                        getContext().getString(R.string._score_,
                                item.getHomeScore(),
                                item.getGuestScore())
                );
            }
            break;
            // -1 shows the cancelled label on a grey background and replaces the score with vs.
            // Every unlisted code also shows vs but hides the badge.
            case -1: {
                tvType.setText(R.string.canc);
                tvType.setTextColor(getContext().getColor(R.color.color_text_black));
                tvType.setBackgroundResource(R.drawable.shape_f1f1f1_8);
                tvScore.setText(R.string.vs);
            }
            break;
            default: {
                tvScore.setText(R.string.vs);
                tvType.setVisibility(View.GONE);
            }
            break;
        }
    }
}
