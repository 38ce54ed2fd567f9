/*
 * Shows players ranked over a week, month or season, and lets a logged-in user follow or unfollow
 * a player from a row. Tapping a tab highlights it, stores the period code in type and asks
 * PlayersRankPresenter for that ranking; pull-to-refresh reuses the stored code. onPlayerRank
 * rebuilds the adapter and the empty/error panels. onFollowPlayer flips the follow flag of the row
 * recorded in mPosition. fail hides the loading state, shows the error panel and, for code 401,
 * opens login.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.PlayersReankAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowPlayersBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayersRankBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.PlayersRankPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.PlayersRankUi;

public class PlayersRankFragment extends BaseFragment implements PlayersRankUi {


    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.iv_week_line)
    ImageView ivWeekLine;
    @BindView(R.id.iv_month_line)
    ImageView ivMonthLine;
    @BindView(R.id.iv_season_line)
    ImageView ivSeasonLine;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;

    private PlayersReankAdapter mAdapter;

    private PlayersRankPresenter presenter;
    /**
     * Period code sent to the presenter: 1 is week, 2 is month, 3 is season. It stays 0 only until
     * logicAfterInitView selects the week tab.
     */
    private int type;
    /**
     * Index of the row whose follow request was sent last. A second follow tap before the reply
     * replaces it, and onFollowPlayer then toggles that later row.
     */
    private int mPosition;

    @Override
    protected void logicBeforInitView() {
        // Built before the views exist, so setPresenter and the refresh listener can use it.
        presenter = new PlayersRankPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.players_rank_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // The pull gesture reloads whichever period type holds at that moment and leaves the tab
        // highlight unchanged.
        refresh.setOnRefreshListener(() -> presenter.getPlayerRank(type));
        // Selecting the week tab in code makes week (type 1) the starting period and triggers the
        // first load.
        onViewClicked(tvWeek);
    }


    @OnClick({R.id.refresh, R.id.tv_month, R.id.tv_season, R.id.tv_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the refresh layout itself reloads the current period with the loading
            // indicator shown.
            case R.id.refresh:
                loading();
                presenter.getPlayerRank(type);
                break;
            case R.id.tv_month:
                initTopView(tvMonth, ivMonthLine);
                type = 2;
                loading();
                presenter.getPlayerRank(type);
                break;
            case R.id.tv_season:
                initTopView(tvSeason, ivSeasonLine);
                type = 3;
                loading();
                presenter.getPlayerRank(type);
                break;
            case R.id.tv_week:
                initTopView(tvWeek, ivWeekLine);
                type = 1;
                loading();
                presenter.getPlayerRank(type);
                break;
        }
    }

    /**
     * Resets all three tabs to unselected, normal weight and hidden underline, then marks only the
     * given tab. After each call exactly one tab looks active.
     */
    private void initTopView(TextView view, ImageView iv) {
        tvWeek.setSelected(false);
        tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivWeekLine.setVisibility(View.INVISIBLE);

        tvMonth.setSelected(false);
        tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivMonthLine.setVisibility(View.INVISIBLE);

        tvSeason.setSelected(false);
        tvSeason.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivSeasonLine.setVisibility(View.INVISIBLE);

        view.setSelected(true);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        iv.setVisibility(View.VISIBLE);

    }


    @Override
    public void onPlayerRank(PlayersRankBean playersRankBean) {
        // Both the loading dialog and the swipe spinner are cleared, since a load may have started
        // from either one.
        dismissLoad();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // A new adapter and layout manager are attached on every response, so the listeners below
        // are registered again for each list.
        mAdapter = new PlayersReankAdapter(R.layout.players_rank_item, playersRankBean.getList());
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.tv_follow_type);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.tv_follow_type) {
                    // Without a logged-in user, only the login prompt appears and no request is
                    // sent.
                    if (UserInfoHelper.getInstance().getUser()==null){
                        MyDialogUtils.showLoginDialog(getActivity());
                    }else {
                        // Saved before the request because onFollowPlayer finds the row by this
                        // index, not by anything in its argument.
                        mPosition=position;
                        PlayersRankBean.ListBean listBean = mAdapter.getItem(position);
                        loading();
                        presenter.followPlayer(listBean.getUser_id());
                    }

                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PlayersRankBean.ListBean listBean = mAdapter.getItem(position);
                // Opens the player's home screen, passing the row's user id under the key userId.
                startActivity(new Intent(getActivity(), PlayerHomeActivity.class).putExtra("userId",listBean.getUser_id()));
            }
        });
        // An empty list shows the empty panel. The error panel is hidden in either case, because a
        // response did arrive.
        if (mAdapter.getData().size() == 0) {
            llBaseEmpty.setVisibility(View.VISIBLE);
        } else {
            llBaseEmpty.setVisibility(View.GONE);
        }
        llBaseError.setVisibility(View.GONE);

    }

    @Override
    public void onFollowPlayer(FollowPlayersBean followPlayersBean) {
        dismissLoad();
        PlayersRankBean.ListBean item = mAdapter.getItem(mPosition);
        // Toggles the flag locally instead of reloading: 0 becomes 1, and any other value (1, or
        // even 2) becomes 0. notifyItemChanged then redraws only that row.
        item.setIs_follow(item.getIs_follow()==0?1:0);
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    protected BasePresenterCml setPresenter() {
        // Returns the instance built in logicBeforInitView; before that method runs, this is null.
        return presenter;
    }

    @Override
    public void fail(int code,String msg) {
        dismissLoad();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // The error panel is shown for every failure code, and the message is toasted.
        llBaseError.setVisibility(View.VISIBLE);
        toastShort(msg);
        // Code 401 also opens the login screen.
        if (code==401){
            startActivity(new Intent(getActivity(),LoginActivity.class));
        }
    }
}
