/*
 * Shows the tips for one match. logicAfterInitView asks MatchesTipsPresenter for them, and
 * onMachesDetailsTips fills the statistics list and two player lists. setPlayersList attaches a
 * tap handler that opens a coin payment dialog for locked tips. On confirm, the tapped list's
 * adapter is kept in mBuyAdapter before buyPlayerRecommend is called, so it must be set before the
 * request goes out. The answer then arrives in onBuyPlayerSuccess, which updates that row, or in
 * fail, which reads a non-null mBuyAdapter as a failed purchase rather than a failed load.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesTipStatsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesTipsPlayersAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.BuyPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesTipsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesTipsUi;

import java.util.ArrayList;
import java.util.List;

/**
 * Tips tab of the match details: how the players' tips split per market, the tips of the players
 * the user follows, and all players' tips. A locked tip is unlocked by paying coins.
 */
public class MatchesTipsFragment extends BaseFragment implements MatchesTipsUi {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_tip_stats)
    LinearLayout llTipStats;
    @BindView(R.id.rv_tip_stats)
    RecyclerView rvTipStats;
    @BindView(R.id.ll_follow_tips)
    LinearLayout llFollowTips;
    @BindView(R.id.rv_follow_tips)
    RecyclerView rvFollowTips;
    @BindView(R.id.ll_players_tips)
    LinearLayout llPlayersTips;
    @BindView(R.id.rv_players_tips)
    RecyclerView rvPlayersTips;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;

    MatchesTipsPresenter presenter;

    private String mMatchesId;
    /**
     * 1 when the screen was opened to see the players' tips (for example after publishing one):
     * the list is then scrolled into view.
     */
    private int mJumpType;
    /**
     * The list whose row is being bought; onBuyPlayerSuccess updates its row.
     */
    private MatchesTipsPlayersAdapter mBuyAdapter;

    @Override
    protected void logicBeforInitView() {
        if (getArguments() != null) {
            mMatchesId = getArguments().getString("matchId");
            // A missing jumpType reads as -1, so only an explicit 1 turns on the scroll to the
            // players' tips.
            mJumpType = getArguments().getInt("jumpType", -1);
        }
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter = new MatchesTipsPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.matches_tips_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // A pull reloads without the loading dialog; the spinner is stopped when the answer
        // arrives.
        refresh.setOnRefreshListener(() -> presenter.getMatchesDetailsTips(mMatchesId));
        loading();
        presenter.getMatchesDetailsTips(mMatchesId);
    }

    @OnClick({R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                loading();
                presenter.getMatchesDetailsTips(mMatchesId);
                break;
        }
    }

    @Override
    public void onMachesDetailsTips(MatchesTipsBean tipsBean) {
        dismissLoad();
        if (refresh == null) return;
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        llBaseError.setVisibility(View.GONE);

        // Null lists from the server become empty lists, so the visibility checks and adapters
        // below never see null.
        List<MatchesTipsBean.TipsStatisticsBean> stats = tipsBean.getTipsStatistics() == null
                ? new ArrayList<>() : tipsBean.getTipsStatistics();
        List<MatchesTipsBean.RecommendDataBean> followTips = tipsBean.getTipsOfPlayersIFollow() == null
                ? new ArrayList<>() : tipsBean.getTipsOfPlayersIFollow();
        List<MatchesTipsBean.RecommendDataBean> playersTips = tipsBean.getTipsOfPlayers() == null
                || tipsBean.getTipsOfPlayers().getRecommend_data() == null
                ? new ArrayList<>() : tipsBean.getTipsOfPlayers().getRecommend_data();

        llTipStats.setVisibility(stats.isEmpty() ? View.GONE : View.VISIBLE);
        // The statistics adapter is only created when there are statistics, and it also receives
        // the match state and both scores.
        if (!stats.isEmpty()) {
            rvTipStats.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvTipStats.setAdapter(new MatchesTipStatsAdapter(R.layout.matches_tips_stats_item, stats,
                    tipsBean.getMatchState(), tipsBean.getHomeScore(), tipsBean.getGuestScore()));
        }

        llFollowTips.setVisibility(followTips.isEmpty() ? View.GONE : View.VISIBLE);
        // Both player lists get an adapter even when empty, so after the first successful load
        // rvPlayersTips always has one. fail relies on this.
        setPlayersList(rvFollowTips, followTips);
        llPlayersTips.setVisibility(playersTips.isEmpty() ? View.GONE : View.VISIBLE);
        setPlayersList(rvPlayersTips, playersTips);

        // The empty layout and the content are swapped only when all three sections are empty.
        boolean empty = stats.isEmpty() && followTips.isEmpty() && playersTips.isEmpty();
        llBaseEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        refresh.setVisibility(empty ? View.GONE : View.VISIBLE);

        if (mJumpType == 1 && !playersTips.isEmpty()) {
            // Posted so that it runs after layout, when llPlayersTips has its real top. It repeats
            // on every successful load, refreshes included, while mJumpType is 1.
            scrollView.post(() -> scrollView.smoothScrollTo(0, llPlayersTips.getTop()));
        }
    }

    private void setPlayersList(RecyclerView recyclerView, List<MatchesTipsBean.RecommendDataBean> list) {
        MatchesTipsPlayersAdapter adapter = new MatchesTipsPlayersAdapter(R.layout.matches_tips_players_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The handler holds this list's own adapter, so the purchase answer updates the list that
        // was tapped.
        adapter.setOnItemClickListener((a, view, position) -> {
            MatchesTipsBean.RecommendDataBean item = adapter.getItem(position);
            // Only an unsettled paid tip that has not been bought is locked.
            if (item.getIs_free() != 1 || item.getIs_pay() != 0 || item.getResult() != 0) return;
            // A logged-out user gets the login dialog instead of the payment dialog.
            if (UserInfoHelper.getInstance().getUser() == null) {
                MyDialogUtils.showLoginDialog(getActivity());
                return;
            }
            showPayDialog(adapter, item, position);
        });
    }

    private void showPayDialog(MatchesTipsPlayersAdapter adapter, MatchesTipsBean.RecommendDataBean item, int position) {
        AlertDialog.Builder anDialog = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.cancel_ok_dialog_layout, null);
        // The dialog is shown first and its texts filled afterwards; the description is
        // HTML-formatted with the coin price and the tipster's name.
        AlertDialog ad = anDialog.setView(view).show();

        TextView tvDes = view.findViewById(R.id.tv_des);
        tvDes.setText(Html.fromHtml(getString(R.string.pay_add_coins_unlock_add,
                String.valueOf(item.getCoin_count()), item.getUser_name())));
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setText(R.string.cancel);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setText(R.string.confirm);

        tvCancel.setOnClickListener(v -> ad.dismiss());
        // Confirm closes the dialog and shows the loading dialog. It then records the adapter
        // before the purchase request, so the answer finds the right list. The position travels
        // with the request and comes back in onBuyPlayerSuccess.
        tvOk.setOnClickListener(v -> {
            ad.dismiss();
            loading();
            mBuyAdapter = adapter;
            presenter.buyPlayerRecommend(item.getRecommend_id(), position);
        });
    }

    @Override
    public void onBuyPlayerSuccess(BuyPlayerBean buyPlayerBean, int position) {
        dismissLoad();
        // mBuyAdapter is cleared first, so a later failure is not taken for this purchase. The
        // size check skips a position the list no longer holds.
        MatchesTipsPlayersAdapter adapter = mBuyAdapter;
        mBuyAdapter = null;
        if (adapter == null || position >= adapter.getData().size()) return;
        // The bought tip is shown in full from the purchase answer.
        MatchesTipsBean.RecommendDataBean item = adapter.getItem(position);
        // With is_pay set to 1, later taps on this row fail the lock check and open no second
        // payment dialog.
        item.setIs_pay(1);
        BuyPlayerBean.DetailBean detail = buyPlayerBean.getDetail();
        // The full tip texts are copied only when the answer has a detail and the item has a
        // result holder; otherwise only the paid flag changes.
        if (detail != null && item.getDis_recommend_result() != null) {
            item.getDis_recommend_result().setRecommend_result(detail.getRecommend_info());
            item.getDis_recommend_result().setResult_info(detail.getSmall_recommend_info());
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * A failed purchase is answered as in PlayerHomeActivity: -1 text dialog, -2 login dialog, -3
     * not enough coins (deposit dialog), else a toast. A failed load toasts and shows the error
     * layout while nothing is loaded yet.
     */
    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        if (refresh != null && refresh.isRefreshing()) refresh.setRefreshing(false);
        if (getActivity() == null) return;
        // A non-null mBuyAdapter means the failure belongs to a purchase. It is cleared so the
        // next failure is judged afresh.
        if (mBuyAdapter != null) {
            mBuyAdapter = null;
            switch (code) {
                case -1:
                    MyDialogUtils.showTextDialog(getActivity(), msg);
                    break;
                case -2:
                    MyDialogUtils.showLoginDialog(getActivity());
                    break;
                case -3:
                    MyDialogUtils.showDepositDialog(getActivity(), msg);
                    break;
                default:
                    toastShort(msg);
                    break;
            }
        } else {
            toastShort(msg);
            // A failed load after a successful one keeps the shown lists and only toasts.
            if (llBaseError != null && rvPlayersTips.getAdapter() == null) {
                llBaseError.setVisibility(View.VISIBLE);
            }
        }
        // A 401 code opens the login screen in both branches, after the dialog or toast.
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
