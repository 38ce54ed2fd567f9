/*
 * Renders a second-level node in a player's recommendation list. The node adapter selects this
 * provider by item view type 1, and convert casts the node to RecommendListBean, so any other node
 * type throws ClassCastException. Hidden tips (is_visible 0) show a coin-unlock prompt and hide
 * the odds line; other tips show the tip text and the odds. The method then sets the type name,
 * the creation time and the remark area, styles the type badge, and sets the result badge from
 * isSuccess without writing any score.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter.player_detaila_dapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayerDetailListBean;

public class PlayerSecondProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // This value must stay distinct from the 0 returned by PlayerTopProvider so the two node
        // kinds are routed to different layouts.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_home_item_second;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        PlayerDetailListBean.ListBean.RecommendListBean playerRecommendBean = (PlayerDetailListBean.ListBean.RecommendListBean) item;
        //判断是否为隐藏
        if (playerRecommendBean.getIs_visible() == 0) {
            // The unlock prompt formats pay_add_coins_unlock with the coin count and parses the
            // result with Html.fromHtml, so markup in the string resource renders as styling.
            helper.setText(R.id.tv_name2, Html.fromHtml(getContext().getString(R.string.pay_add_coins_unlock, playerRecommendBean.getCoin_count())))
                    .setVisible(R.id.tv_name22, false);
        } else {
            // Odds are turned into a string with String.valueOf, formatted into odds_add_red and
            // parsed as HTML, while tv_name22 is made visible again after a hidden row may have
            // hidden it.
            helper.setText(R.id.tv_name2, playerRecommendBean.getSmall_recommend_info())
                    .setVisible(R.id.tv_name22, true)
                    .setText(R.id.tv_name22, Html.fromHtml(getContext().getString(R.string.odds_add_red, String.valueOf(playerRecommendBean.getOdds()))));
        }
        // ll_describe is shown only when remark is non-empty. TextUtils.isEmpty counts null as
        // empty, so a missing remark hides the area. The remark text itself is not set here.
        helper.setText(R.id.tv_name1, playerRecommendBean.getSmall_type_info())
                .setText(R.id.tv_time, MyTimeUtils.getFormatTime3(playerRecommendBean.getCreated_at()))
                .setVisible(R.id.ll_describe, !TextUtils.isEmpty(playerRecommendBean.getRemark()));
        TextView tvLogo = helper.getView(R.id.tv_logo);
        //不同类型设置不同的背景 1-独赢 2-让球 3-大小
        switch (playerRecommendBean.getRecommend_type()) {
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
            //判断赢、输
            TextView tvType = helper.getView(R.id.tv_type);
            // The badge is reset to VISIBLE because the default case sets GONE and views are
            // recycled.
            tvType.setVisibility(View.VISIBLE);
        switch (playerRecommendBean.getIsSuccess()) {
            // The mapping matches the history tip rows: 1 and 2 show win, 3 shows push, 4 and 5
            // show lose, and -1 shows cancelled. No score is written for any code.
            case 1: {
                tvType.setText(R.string.win);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_green_8);
            }
            break;
            case 2: {
                tvType.setText(R.string.win);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_green_8);
            }
            break;
            case 3: {
                tvType.setText(R.string.push);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_yellow_8);
            }
            break;
            case 4: {
                tvType.setText(R.string.lose);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_red_8);
            }
            break;
            case 5: {
                tvType.setText(R.string.lose);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_red_8);
            }
            break;
            case -1: {
                tvType.setText(R.string.canc);
                tvType.setTextColor(getContext().getColor(R.color.color_text_black));
                tvType.setBackgroundResource(R.drawable.shape_f1f1f1_8);
            }
            break;
            default: {
                tvType.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

    }
}
