/*
 * Supplies the pages of the home banner, one page per scheduled match, each with a coloured card,
 * the league name, both team names and crests, and a formatted match time. onCreateHolder inflates
 * the item layout and makes it fill the banner. BannerViewHolder gets its fields from ButterKnife
 * in its constructor, and onBindView then writes a match's data into them.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabHomeBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TabHomeBannerAdapter extends BannerAdapter<TabHomeBean.ScheduleListBean, TabHomeBannerAdapter.BannerViewHolder> {

    public TabHomeBannerAdapter(List<TabHomeBean.ScheduleListBean> datas) {
        super(datas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent gives the root no layout params, so MATCH_PARENT for both
        // width and height is set next, which makes the page fill the banner.
        View view = View.inflate(parent.getContext(), R.layout.tab_home_banner_item, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, TabHomeBean.ScheduleListBean data, int position, int size) {
        // The card background cycles through five shapes by position, for example position 7 gives
        // 7 % 5 = 2 and takes the third shape, so neighbouring matches get different colours.
        switch (position % 5) {
            case 0:
                holder.rl_base.setBackgroundResource(R.drawable.shape_19a079_3);
                break;
            case 1:
                holder.rl_base.setBackgroundResource(R.drawable.shape_4468f4_3);
                break;
            case 2:
                holder.rl_base.setBackgroundResource(R.drawable.shape_f5535e_3);
                break;
            case 3:
                holder.rl_base.setBackgroundResource(R.drawable.shape_e4c488_3);
                break;
            case 4:
                holder.rl_base.setBackgroundResource(R.drawable.shape_661eda_3);
                break;
            default:
                break;
        }
        holder.tvLeagueName.setText(data.getSclassName());
        holder.tvHomeName.setText(data.getHomeTeamName());
        holder.tvGuestName.setText(data.getGuestTeamName());
        // Both crests load independently, and each shows the default league icon until its own
        // image arrives, so a recycled page does not keep the previous match's crest on screen.
        Glide.with(holder.itemView.getContext())
                .load(data.getHomeTeamPic())
                .placeholder(R.mipmap.league_default_icon)
                .into(holder.ivHomeIcon);
        Glide.with(holder.itemView.getContext())
                .load(data.getGuestTeamPic())
                .placeholder(R.mipmap.league_default_icon)
                .into(holder.ivGuestIcon);
        // MyTimeUtils.getFormatTime turns the raw match time into the text shown on the card.
        holder.tvTime.setText(MyTimeUtils.getFormatTime(data.getMatchTime()));
    }

    /**
     * The seven fields are looked up by id in tab_home_banner_item when the holder is built; if
     * any id is missing from that layout, construction throws.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_base)
        FrameLayout rl_base;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_league_name)
        TextView tvLeagueName;
        @BindView(R.id.iv_home_icon)
        ImageView ivHomeIcon;
        @BindView(R.id.tv_home_name)
        TextView tvHomeName;
        @BindView(R.id.iv_guest_icon)
        ImageView ivGuestIcon;
        @BindView(R.id.tv_guest_name)
        TextView tvGuestName;

        public BannerViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching _ViewBinding class, so they are set
            // before onBindView uses them.
            ButterKnife.bind(this, view);
        }
    }
}
