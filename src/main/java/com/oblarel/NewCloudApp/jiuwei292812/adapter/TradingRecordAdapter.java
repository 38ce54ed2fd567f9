/*
 * Shows a list of account transaction records in which each record kind has its own row layout.
 * The constructor maps item types to layouts; BaseMultiItemQuickAdapter then picks each row's
 * layout from the item's type. convert writes the name and time for every row and switches on
 * cate_id to set a bundled icon and the fields of that record kind. getType turns the record class
 * id into the sign put before coin and point amounts. LoadMoreModule lets the library's load-more
 * feature be attached to this adapter.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TradingRecordBean;

import java.util.List;

public class TradingRecordAdapter extends BaseMultiItemQuickAdapter<TradingRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public TradingRecordAdapter(List<TradingRecordBean.ListBean> data) {
        super(data);
        // 指定具体的布局
        addItemType(1, R.layout.trading_record_item_1);
        addItemType(2, R.layout.trading_record_item_2);
        // Types 3 and 4 share one layout, and their cases write the same order number, price and
        // coin views.
        addItemType(3, R.layout.trading_record_item_3_4);
        addItemType(4, R.layout.trading_record_item_3_4);
        addItemType(5, R.layout.trading_record_item_5);
        addItemType(6, R.layout.trading_record_item_6);
        addItemType(7, R.layout.trading_record_item_7);
        // Types 8 and 12 share a layout; apart from the icon, name and time, both cases write only
        // tv_points_num.
        addItemType(8, R.layout.trading_record_item_8_12);
        addItemType(9, R.layout.trading_record_item_9);
        // Types 10 and 11 share a layout, and both cases write the match title and tv_points_num.
        addItemType(10, R.layout.trading_record_item_10_11);
        addItemType(11, R.layout.trading_record_item_10_11);
        addItemType(12, R.layout.trading_record_item_8_12);
        // Types 13 through 25 all map to item_empty.
        addItemType(13, R.layout.item_empty);
        addItemType(14, R.layout.item_empty);
        addItemType(15, R.layout.item_empty);
        addItemType(16, R.layout.item_empty);
        addItemType(17, R.layout.item_empty);
        addItemType(18, R.layout.item_empty);
        addItemType(19, R.layout.item_empty);
        addItemType(20, R.layout.item_empty);
        addItemType(21, R.layout.item_empty);
        addItemType(22, R.layout.item_empty);
        addItemType(23, R.layout.item_empty);
        addItemType(24, R.layout.item_empty);
        addItemType(25, R.layout.item_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradingRecordBean.ListBean item) {

        // Name and time are written for every row before the switch; cate_id values outside 1 to
        // 12 get nothing else.
        helper.setText(R.id.tv_name, item.getRecord_name())
                .setText(R.id.tv_time, item.getRecord_time());

        // record_class_id sets the sign through getType in every case except 3, which always uses
        // a plus.
        String type = item.getRecord_class_id();

        // The content follows cate_id while the layout was picked by item type, so both have to
        // name the same record kind for the view ids written below to exist in the row.
        switch (item.getCate_id()) {
            case 1:
                //购买专家预测
                Glide.with(getContext()).load(R.mipmap.trading_record_img1).into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_expert_name, item.getExpert_name())
                        .setText(R.id.tv_num, getContext().getString(R.string.num_add, item.getCate_id() + "-" + item.getRound_no()))
                        .setText(R.id.tv_coins_num, getType(type) + item.getRecord_coins());
                break;
            case 2:
                //购买球员猜
                Glide.with(getContext()).load(R.mipmap.trading_record_img2).into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_player_name, item.getPlayer_name())
                        .setText(R.id.tv_coins_num, getType(type) + item.getRecord_coins());
                break;
            case 3:
                //购买金币
                Glide.with(getContext()).load(R.mipmap.trading_record_img3).into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_order_num, item.getRecord_order_no())
                        .setText(R.id.tv_price, getContext().getString(R.string.unit_us_add, String.valueOf(item.getRecord_account())))
                        .setText(R.id.tv_coins_num, "+" + item.getOrder_away_coin())
                        .setGone(R.id.ll_coins, item.getOrder_away_coin() <= 0);

                // The price unit follows unit_id: 2 formats the account with unit_rmb_add, and any
                // other value uses unit_us_add.
                if (item.getUnit_id() == 2) {
                    helper.setText(R.id.tv_price, getContext().getString(R.string.unit_rmb_add, String.valueOf(item.getRecord_account())));
                } else {
                    helper.setText(R.id.tv_price, getContext().getString(R.string.unit_us_add, String.valueOf(item.getRecord_account())));
                }
                break;
            case 4:
                //购买会员
                Glide.with(getContext()).load(R.mipmap.trading_record_img4).into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_order_num, item.getRecord_order_no())
                        .setText(R.id.tv_price, getContext().getString(R.string.unit_us_add, String.valueOf(item.getRecord_account())))
                        .setText(R.id.tv_coins_num, getType(type) + item.getRecord_coins());
                // This uses the same currency rule as case 3, with unit_id 2 in rmb and every
                // other value in us.
                if (item.getUnit_id() == 2) {
                    helper.setText(R.id.tv_price, getContext().getString(R.string.unit_rmb_add, String.valueOf(item.getRecord_account())));
                } else {
                    helper.setText(R.id.tv_price, getContext().getString(R.string.unit_us_add, String.valueOf(item.getRecord_account())));
                }
                break;
            case 5:
                //订阅专家
                Glide.with(getContext()).load(R.mipmap.trading_record_img5).into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_expert_name, item.getExpert_name())
                        .setText(R.id.tv_coins_num, getType(type) + item.getRecord_coins());
                break;
            case 6:
                //提现
                Glide.with(getContext()).load(R.mipmap.trading_record_img6).into((ImageView) helper.getView(R.id.iv_logo));
                // This case shows the order number and no expert or player name, and the sign
                // again comes from getType.
                helper.setText(R.id.tv_order_num, item.getRecord_order_no())
                        .setText(R.id.tv_coins_num, getType(type) + item.getRecord_coins());
                break;
            case 7:
                //购买亚盘专家推荐
                Glide.with(getContext()).load(R.mipmap.trading_record_img7).into((ImageView) helper.getView(R.id.iv_logo));
                // The team names fill the and_vs_and format and the result is parsed as HTML, so
                // markup in that string or in a team name is rendered.
                helper.setText(R.id.tv_and_vs_and, Html.fromHtml(getContext().getString(R.string.and_vs_and, item.getHomeTeamName(), item.getGuestTeamName())))
                        .setText(R.id.tv_coins_num, getType(type) + item.getRecord_coins());
                break;
            case 8:
                //推广员收益支出
                Glide.with(getContext()).load(R.mipmap.trading_record_img8).into((ImageView) helper.getView(R.id.iv_logo));
                // From this case on, the signed amount goes to tv_points_num instead of
                // tv_coins_num, as in cases 9 to 12.
                helper.setText(R.id.tv_points_num, getType(type) + item.getRecord_coins());
                break;
            case 9:
                //购买指数推荐
                Glide.with(getContext()).load(R.mipmap.trading_record_img9).into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_and_vs_and, Html.fromHtml(getContext().getString(R.string.and_vs_and, item.getHomeTeamName(), item.getGuestTeamName())))
                        .setText(R.id.tv_points_num, getType(type) + item.getRecord_coins());
                break;
            case 10:
                //购买半全场推荐
                Glide.with(getContext()).load(R.mipmap.trading_record_img10).into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_and_vs_and, Html.fromHtml(getContext().getString(R.string.and_vs_and, item.getHomeTeamName(), item.getGuestTeamName())))
                        .setText(R.id.tv_points_num, getType(type) + item.getRecord_coins());
                break;
            case 11:
                //购买进球推荐
                Glide.with(getContext()).load(R.mipmap.trading_record_img11).into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_and_vs_and, Html.fromHtml(getContext().getString(R.string.and_vs_and, item.getHomeTeamName(), item.getGuestTeamName())))
                        .setText(R.id.tv_points_num, getType(type) + item.getRecord_coins());
                break;
            case 12:
                //购买必发指数
                Glide.with(getContext()).load(R.mipmap.trading_record_img12).into((ImageView) helper.getView(R.id.iv_logo));
                // The last case shows only the icon and the signed amount, the same as case 8,
                // which shares its layout.
                helper.setText(R.id.tv_points_num, getType(type) + item.getRecord_coins());
                break;
        }
    }

    /**
     * Maps record_class_id to a sign: exactly "1" gives "+", and anything else, null included,
     * gives "-", so 50 coins of class 2 show as -50.
     */
    private String getType(String type) {
        if (TextUtils.equals(type, "1")) {
            return "+";
        }
        return "-";
    }
}
