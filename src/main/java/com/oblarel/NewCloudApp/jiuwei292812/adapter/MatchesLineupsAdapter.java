/*
 * Binds a lineup row that pairs one home player with one guest player, and a side with no player
 * is hidden. Each side shows an avatar, number, name and a description that getName builds from
 * position and expected value. The sign given to the constructor controls which positions are
 * named and, for goalkeepers, on which side the name appears.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyNumUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesLineupsBean;

import java.util.List;

public class MatchesLineupsAdapter extends BaseQuickAdapter<MatchesLineupsBean.LineupListBean, BaseViewHolder> {

    /**
     * Only 0, 2 and 3 are tested for goalkeepers; 1 suppresses every position name.
     */
    private final int sign;

    public MatchesLineupsAdapter(int layoutResId, List<MatchesLineupsBean.LineupListBean> data, int sign) {
        super(layoutResId, data);
        this.sign = sign;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchesLineupsBean.LineupListBean item) {
        MatchesLineupsBean.LineupBean homeBean = item.getHomeBean();
        MatchesLineupsBean.LineupBean guestBean = item.getGuestBean();
        // Rows alternate backgrounds by layout position: even rows use f9f9f9 and odd rows use
        // white.
        helper.setVisible(R.id.ll_home, homeBean != null)
                .setVisible(R.id.ll_guest, guestBean != null)
                .setBackgroundColor(R.id.ll_item_base, getContext().getColor(helper.getLayoutPosition() % 2 == 0 ?
                        R.color.color_f9f9f9 : R.color.white));
        if (homeBean != null) {
            // The avatar path is appended to a fixed image host prefix, with the placeholder shown
            // while it loads.
            Glide.with(getContext()).load("https://img.matchcdn.example/" + homeBean.getPlayerAvatar()).placeholder(R.mipmap.photo_icon).into((ImageView)helper.getView(R.id.iv_home_icon));
            helper.setText(R.id.tv_home_num, homeBean.getPlayerNumber())
                    .setText(R.id.tv_home_name,homeBean.getPlayerName(getContext()))
                    .setText(R.id.tv_home_des, getName(homeBean,0));
        }

        if (guestBean != null) {
            Glide.with(getContext()).load("https://img.matchcdn.example/" + guestBean.getPlayerAvatar()).placeholder(R.mipmap.photo_icon).into((ImageView)helper.getView(R.id.iv_guest_icon));
            helper.setText(R.id.tv_guest_num, guestBean.getPlayerNumber())
                    .setText(R.id.tv_guest_name, guestBean.getPlayerName(getContext()))
                    .setText(R.id.tv_guest_des, getName(guestBean,1));
        }
    }

    /**
     * Type 0 is the home side and prints "position | price"; any other type prints "price |
     * position", so the text mirrors across the row.
     */
    private String getName(MatchesLineupsBean.LineupBean lineupBean,int type){
        // A zero expected value shows "€  - "; otherwise the value times 10000 is formatted with
        // "," marks.
        String price = "€ " + (lineupBean.getPlayerExpectedValue() == 0 ?  " - " :
                MyNumUtils.formatNumberWithMarkSplit(
                        lineupBean.getPlayerExpectedValue() * 10000
                        , ",", 4)) + "";
        String s = " - ";
        if (sign!=1){
            // Position IDs map 0 to goalkeeper, 1 to defender, 2 to 4 to midfielder and 5 to
            // forward; other IDs keep " - ".
            switch (lineupBean.getPlayerPositionId()){
                case "0":
                    // Goalkeeper is named for sign 0 on both sides, for sign 2 only on the guest
                    // side, for sign 3 only on the home side, and otherwise not at all.
                    if (sign == 0) {
                        s = getContext().getString(R.string.goalkeeper);
                    } else if (sign == 2) {
                        if (type != 0) {
                            s = getContext().getString(R.string.goalkeeper);
                        }
                    } else if (sign == 3) {
                        if (type == 0) {
                            s = getContext().getString(R.string.goalkeeper);
                        }
                    }
                    break;
                case "5":
                    s = getContext().getString(R.string.forward);
                    break;
                case "2":
                case "4":
                case "3":
                    s = getContext().getString(R.string.midfielder);
                    break;
                case "1":
                    s = getContext().getString(R.string.defender);
                    break;
            }
        }
        if (type == 0) {
            return s + " | " + price;
        } else {
            return price + " | " + s;
        }
    }
}
