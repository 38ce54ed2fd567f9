/*
 * Shows one player's details. The id and name come from the launching intent, and the name is
 * shown at once. The presenter's onPlayerDetail callback fills the team header, photo, contract
 * end date, an eight-cell stats grid and an optional transfer list. The team object saved by that
 * callback is what onClick uses to open TeamHomeActivity, and each transfer row opens the same
 * screen for its source or destination team. fail hides the loading state and shows the message as
 * a toast.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyNumUtils;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TeamPlayerDetailsBottomAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TeamPlayerDetailsTopAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TeamPlayerDetailsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TeamPlayerDetailsTopBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.PlayserDetailsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.PlayerDetailsUi;

import java.util.ArrayList;
import java.util.List;

/**
 * 球员详情
 */
public class PlayerDetailsActivity extends BaseActivity implements PlayerDetailsUi {
    PlayserDetailsPresenter presenter;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_deadline_time)
    TextView tvDeadlineTime;
    @BindView(R.id.rv_top_list)
    RecyclerView rvTopList;
    @BindView(R.id.rv_bottom_list)
    RecyclerView rvBottomList;
    @BindView(R.id.iv_team_icon)
    ImageView ivTeamIcon;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.ll_transfer_records)
    LinearLayout ll_transfer_records;
    private String mPlayerId;
    /**
     * Null until onPlayerDetail runs, and stays null if the response has no team; the team clicks
     * check it.
     */
    private TeamPlayerDetailsBean.TeamDetailBean mTeamDetail;

    @Override
    protected BasePresenterCml getPresenter() {
        // 创建Presenter
        presenter = new PlayserDetailsPresenter(this);
        return presenter;
    }

    @Override
    protected void logicBeforeInitView() {
    }

    @Override
    protected void logicAfterInitView() {
        mPlayerId = getIntent().getStringExtra("playerId");
        String playerName = getIntent().getStringExtra("playerName");
        // The name from the intent fills both views before the network result, so it shows during
        // loading.
        tvTopTitle.setText(playerName);
        tvName.setText(playerName);
        loading();
        presenter.getPlayerDetail(mPlayerId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_details;
    }

    @OnClick({R.id.tv_top_left, R.id.iv_team_icon, R.id.tv_team_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left://关闭
                finish();
                break;
            case R.id.iv_team_icon:
            case R.id.tv_team_name://点击进入球队首页
                // Ignores taps that come before data, or when the response carried no team.
                if (mTeamDetail == null) {
                    return;
                }
                // The team id string must be a decimal integer; Integer.parseInt throws
                // NumberFormatException otherwise, for example on null or an empty string.
                startActivity(new Intent(this, TeamHomeActivity.class)
                        .putExtra("teamId", Integer.parseInt(mTeamDetail.getTeamID()))
                        .putExtra("teamName", mTeamDetail.getTeamName(this))
                        .putExtra("teamIcon", mTeamDetail.getTeamImg())
                );
                break;
        }
    }

    @Override
    public void onPlayerDetail(TeamPlayerDetailsBean bean) {
        dismissLoad();

        mTeamDetail = bean.getTeamDetail();
        if (mTeamDetail != null) {
            Glide.with(this).load(mTeamDetail.getTeamImg()).placeholder(R.mipmap.league_default_icon).into(ivTeamIcon);
            tvTeamName.setText(mTeamDetail.getTeamName(this));
        }

        Glide.with(this).load(bean.getPlayerImg()).placeholder(R.mipmap.photo_icon).into(ivIcon);
        // Formats the contract end timestamp with the date pattern year/month/day.
        tvDeadlineTime.setText(MyTimeUtils.getTime("yyyy/MM/dd", bean.getEndDateContractTimestamp()));

        // Each cell holds an icon resource, a value and a label; list order sets grid position, so
        // with four columns these eight cells form two rows.
        List<TeamPlayerDetailsTopBean> allList = new ArrayList<>();
        allList.add(new TeamPlayerDetailsTopBean(R.mipmap.height_icon, bean.getTallness(), getString(R.string.cm)));
        allList.add(new TeamPlayerDetailsTopBean(R.mipmap.weight_icon, bean.getWeight(), getString(R.string.kg)));
        // The birthday cell puts the age in the label slot instead of a string resource.
        allList.add(new TeamPlayerDetailsTopBean(R.mipmap.birthday_icon, bean.getBirthdayName(), bean.getAge()));
        // A positive value is multiplied by 10000 before formatting, so 150 is formatted as
        // 1500000 and shown with a euro label; zero or negative shows a dash.
        allList.add(new TeamPlayerDetailsTopBean(R.mipmap.pound_icon, bean.getExpectedValue() > 0 ?
                MyNumUtils.formatNumberWithMarkSplit(bean.getExpectedValue() * 10000, ",", 4) : " - ", "€"));
        allList.add(new TeamPlayerDetailsTopBean(R.mipmap.foot_icon, bean.getFeet(this), getString(R.string.dominant_foot)));
        allList.add(new TeamPlayerDetailsTopBean(R.mipmap.position_icon, bean.getPosition(this), getString(R.string.position)));
        allList.add(new TeamPlayerDetailsTopBean(R.mipmap.jersey_icon, bean.getHotSotNumber(), getString(R.string.jersey)));
        // The nation cell passes 0 as its icon resource.
        allList.add(new TeamPlayerDetailsTopBean(0, bean.getCountryName(this), getString(R.string.nation)));
        rvTopList.setLayoutManager(new GridLayoutManager(this, 4));
        rvTopList.setAdapter(new TeamPlayerDetailsTopAdapter(R.layout.item_player_details_top, allList));

        // With no transfers the whole records section is hidden and no adapter is attached.
        if (bean.getTransferList().size() > 0) {
            ll_transfer_records.setVisibility(View.VISIBLE);
            rvBottomList.setLayoutManager(new LinearLayoutManager(this));
            TeamPlayerDetailsBottomAdapter bottomAdapter = new TeamPlayerDetailsBottomAdapter(R.layout.item_player_details_bottem, bean.getTransferList());
            rvBottomList.setAdapter(bottomAdapter);
            // Only these two child ids are registered, so the listener below fires just for them
            // and branches on which one was tapped.
            bottomAdapter.addChildClickViewIds(R.id.ll_from_team, R.id.ll_to_team);
            bottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // getItem maps the tapped position back to its transfer row.
                TeamPlayerDetailsBean.TransferListBean data = bottomAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_from_team:
                        // Team ids parse the same way as in onClick, so each must be a decimal
                        // integer string.
                        startActivity(new Intent(this, TeamHomeActivity.class)
                                .putExtra("teamId", Integer.parseInt(data.getFromTeamId()))
                                .putExtra("teamName", data.getFromTeamName(this))
                                .putExtra("teamIcon", data.getFromTeamImg())
                        );
                        break;
                    case R.id.ll_to_team:
                        startActivity(new Intent(this, TeamHomeActivity.class)
                                .putExtra("teamId", Integer.parseInt(data.getToTeamId()))
                                .putExtra("teamName", data.getToTeamName(this))
                                .putExtra("teamIcon", data.getToTeamImg())
                        );
                        break;
                }
            });
        } else {
            ll_transfer_records.setVisibility(View.GONE);
        }
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
    }
}
