/*
 * Binds one team's league-standing card. Icons and names are set directly, and setRow fills each
 * of the overall, home and away rows from its own rank object and its own set of view ids, hiding
 * a row whose object is null.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesAnalysisRankBean;

import java.util.List;

/**
 * League standing of one team per card: team and league header, then the overall, home and away
 * rows. A missing home or away row hides its line.
 */
public class AnalysisRankAdapter extends BaseQuickAdapter<MatchesAnalysisRankBean.AnalysisRankBean, BaseViewHolder> {

    public AnalysisRankAdapter(int layoutResId, List<MatchesAnalysisRankBean.AnalysisRankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchesAnalysisRankBean.AnalysisRankBean item) {
        Glide.with(getContext()).load(item.getTeamIcon()).placeholder(R.mipmap.league_default_icon)
                .into((ImageView) helper.getView(R.id.iv_team_icon));
        Glide.with(getContext()).load(item.getLeagueIcon()).placeholder(R.mipmap.league_default_icon)
                .into((ImageView) helper.getView(R.id.iv_league_icon));
        helper.setText(R.id.tv_team_name, item.getTeamName());

        // The three calls differ only in the rank object and the row's view ids, so a new column
        // needs an id added to each call and to setRow.
        setRow(helper, item.getAll(), R.id.ll_rank_all, R.id.tv_all_gp, R.id.tv_all_wdl, R.id.tv_all_goals, R.id.tv_all_pts, R.id.tv_all_rank);
        setRow(helper, item.getHome(), R.id.ll_rank_home, R.id.tv_home_gp, R.id.tv_home_wdl, R.id.tv_home_goals, R.id.tv_home_pts, R.id.tv_home_rank);
        setRow(helper, item.getAway(), R.id.ll_rank_away, R.id.tv_away_gp, R.id.tv_away_wdl, R.id.tv_away_goals, R.id.tv_away_pts, R.id.tv_away_rank);
    }

    private void setRow(BaseViewHolder helper, MatchesAnalysisRankBean.RankBean rank, int rowId, int gpId,
                        int wdlId, int goalsId, int ptsId, int rankId) {
        // Visibility is set before the null check, so a recycled card whose row was hidden shows
        // it again when the next team has that row.
        helper.setGone(rowId, rank == null);
        if (rank == null) return;
        // Results and goals are joined with slashes: 5 wins, 2 draws and 1 loss give "5/2/1", and
        // 12 scored with 6 conceded give "12/6".
        helper.setText(gpId, rank.getTotal())
                .setText(wdlId, rank.getWin() + "/" + rank.getDraw() + "/" + rank.getLose())
                .setText(goalsId, rank.getGetScore() + "/" + rank.getLoseScore())
                .setText(ptsId, rank.getIntegral())
                .setText(rankId, rank.getRank());
    }
}
