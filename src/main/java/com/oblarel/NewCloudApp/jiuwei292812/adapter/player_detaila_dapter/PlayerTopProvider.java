/*
 * Renders the top-level match node of a player's recommendation list as item view type 0. convert
 * casts the node to ListBean, loads the league icon with Glide, and sets both team names and the
 * match time formatted with getFormatTime5. It shows the final score only when matchState is "-1",
 * and vs otherwise.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter.player_detaila_dapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayerDetailListBean;

public class PlayerTopProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // This value is distinct from the 1 used by PlayerSecondProvider, so match nodes are
        // routed to this layout.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_home_item_top;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        PlayerDetailListBean.ListBean playerDetailListBean = (PlayerDetailListBean.ListBean) item;
        ImageView imageView = helper.getView(R.id.iv_top_logo);
        Glide.with(getContext())
                .load(playerDetailListBean.getSclass_icon())
                .placeholder(R.mipmap.league_default_icon)
                .into(imageView);
        helper.setText(R.id.tv_top_name1, playerDetailListBean.getHomeTeamName())
                .setText(R.id.tv_top_name2, playerDetailListBean.getGuestTeamName())
                .setText(R.id.tv_top_time, MyTimeUtils.getFormatTime5(playerDetailListBean.getMatch_time()));
        TextView tvScore = helper.getView(R.id.tv_score);
        // Scores go through String.valueOf before filling _score_; for example, home 3 and guest 0
        // fill its two placeholders as 3 and 0. A null matchState is not equal to "-1", so it
        // shows vs.
        if (TextUtils.equals(playerDetailListBean.getMatchState(), "-1")) {
            tvScore.setText(
                    getContext().getString(R.string._score_,
                            String.valueOf(playerDetailListBean.getHomeScore()),
                            String.valueOf(playerDetailListBean.getGuestScore()))
            );
        } else {
            tvScore.setText(R.string.vs);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

    }
}
