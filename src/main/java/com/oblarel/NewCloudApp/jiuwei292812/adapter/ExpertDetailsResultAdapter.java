package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertDetailInfo;

import java.util.List;

/**
 * Matches of a tipster's round on the expert detail page. With isResult false the round is not
 * unlocked: an unsettled match (IsSuccess 0 or -1) shows only the masked pick the server sends
 * (dis_recommend), and its describe button leads the host to the unlock dialog. Settled matches
 * and unlocked rounds show the pick, the odds and the result like the round detail list.
 */
public class ExpertDetailsResultAdapter extends BaseQuickAdapter<ExpertDetailInfo.ScheduleBean, BaseViewHolder> {
    private final boolean isResult;

    public ExpertDetailsResultAdapter(int layoutResId, @Nullable List<ExpertDetailInfo.ScheduleBean> data, boolean isResult) {
        super(layoutResId, data);
        this.isResult = isResult;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertDetailInfo.ScheduleBean item) {
        Glide.with(getContext()).load(item.getLeague_img()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_top_logo));
        helper.setText(R.id.tv_top_name1, item.getHomeTeamName())
                .setText(R.id.tv_top_name2, item.getGuestTeamName())
                .setText(R.id.tv_top_time, MyTimeUtils.getFormatTime6(item.getMatch_time()))
                .setText(R.id.tv_time, MyTimeUtils.getFormatTime3(item.getCreated_at()));

        boolean locked = !isResult && (item.getIsSuccess() == 0 || item.getIsSuccess() == -1);
        if (locked || item.getRecommend_item() == null) {
            helper.setText(R.id.tv_name1, item.getDis_recommend())
                    .setText(R.id.tv_recommend_result, "")
                    .setGone(R.id.tv_odds, true)
                    .setVisible(R.id.ll_describe, locked);
        } else {
            helper.setText(R.id.tv_name1, item.getRecommend_item().getRecommend_result())
                    .setText(R.id.tv_recommend_result, item.getRecommend_item().getResult_info())
                    .setGone(R.id.tv_odds, false)
                    .setText(R.id.tv_odds, Html.fromHtml(getContext().getString(R.string.odds_add_red, String.valueOf(item.getOdds()))))
                    .setVisible(R.id.ll_describe, !TextUtils.isEmpty(item.getRemark()));
        }

        NumDetailAdapter.showType(helper.getView(R.id.tv_logo), item.getRecommend_type());
        NumDetailAdapter.showResult(helper.getView(R.id.tv_type), helper.getView(R.id.tv_score), item.getIsSuccess(), item.getHome_score(), item.getGuest_score());
    }
}
