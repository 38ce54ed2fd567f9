/*
 * Shows a list of tips fetched by TodayTipsPresenter and splits it on the device into two tabs:
 * matches starting more than four hours from now, and matches within four hours. Loading starts in
 * logicAfterInitView, and again on pull-to-refresh, on the retry button or when a RefreshDataBean
 * is posted. Each load ends in onTodayTips or fail. onTodayTips keeps the whole response in
 * mTodayTipsBean and then replays a click on the tab chosen by mSign, so onClick does all
 * filtering and the adapter always holds the current tab's rows. Taps on rows and on some row
 * children open match details or show dialogs.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TodayTipsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TodayTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.RefreshDataBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TodayTipsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.TodayTipsUi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TodayTipsFragment extends BaseFragment implements TodayTipsUi {
    @BindView(R.id.rv_today_tips)
    RecyclerView rvToadyTips;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.tv_out_4h)
    TextView tvOut4h;
    @BindView(R.id.tv_within_4h)
    TextView tvWithin4h;
    @BindView(R.id.ll_within_4h)
    LinearLayout llWithin4h;
    @BindView(R.id.ll_today_tips_des)
    LinearLayout llTodayTipsDes;
    private TodayTipsPresenter presenter;
    private TodayTipsAdapter mTodayTipsAdapter;
    /**
     * Tab index read from the "type" argument at start and overwritten by each tab click, so any
     * reload re-applies whichever tab the user last chose.
     */
    private int mSign;
    /**
     * Last full response, kept unfiltered so switching tabs needs no new request; null until the
     * first success, and tab clicks return early while it is null.
     */
    private TodayTipsBean mTodayTipsBean;

    @Override
    protected void logicBeforInitView() {
        // Needed for onMessageEvent to receive RefreshDataBean posts.
        registerEventBus();
        presenter = new TodayTipsPresenter(this);
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.today_tips_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        rvToadyTips.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list; rows arrive only through setNewInstance in onClick.
        mTodayTipsAdapter = new TodayTipsAdapter(R.layout.today_tips_item, new ArrayList<>());
        rvToadyTips.setAdapter(mTodayTipsAdapter);
        // Only these three child ids go to the child click listener below; taps elsewhere in a row
        // reach the item click listener instead.
        mTodayTipsAdapter.addChildClickViewIds(R.id.tv_europe_text, R.id.tv_asia_text, R.id.font_top_right);
        mTodayTipsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_europe_text:
                case R.id.tv_asia_text:
                    // A selected odds label leads to the pay-VIP dialog instead of the details
                    // screen; this fragment never sets that selected state itself.
                    if (view.isSelected()) {
                        MyDialogUtils.showPayVipDialog(getActivity());
                    } else {
                        TodayTipsBean.ListBean data = mTodayTipsAdapter.getItem(position);
                        // The details screen gets the match id as "sch_id" and the match state as
                        // "state", the same extras a whole-row tap sends.
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id", data.getScheduleId()).putExtra("state", data.getMatchState()));
                    }
                    break;
                case R.id.font_top_right:
                    MyDialogUtils.showTextDialog(getActivity(), getString(R.string.question_text));
                    break;
            }
        });
        mTodayTipsAdapter.setOnItemClickListener((adapter, view, position) -> {
            TodayTipsBean.ListBean data = mTodayTipsAdapter.getItem(position);
            startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id", data.getScheduleId()).putExtra("state", data.getMatchState()));

        });
        // Pull-to-refresh skips loading(), since the layout's own spinner shows progress;
        // onTodayTips or fail stops it.
        refresh.setOnRefreshListener(() -> presenter.getTodayTips());
        // Decides which tab onTodayTips opens first; any value other than 0 opens the
        // within-four-hours tab, because onTodayTips tests only for 0.
        mSign = getArguments().getInt("type");
        loading();
        presenter.getTodayTips();

    }

    //刷新数据
    @Subscribe
    public void onMessageEvent(RefreshDataBean entity) {
        // Any RefreshDataBean posted on the EventBus reloads with the loading indicator, just like
        // the retry button.
        loading();
        presenter.getTodayTips();
    }

    @Override
    public void onTodayTips(TodayTipsBean todayTipsBean) {
        // Clears both progress indicators and the error layout, since a success can follow an
        // earlier failure.
        dismissLoad();
        refresh.setRefreshing(false);
        llBaseError.setVisibility(View.GONE);
        mTodayTipsBean = todayTipsBean;
        // Reuses the tab click logic to filter the new data into the adapter; with mSign 1, for
        // example, this runs the within-four-hours branch.
        onClick(mSign == 0 ? tvOut4h : llWithin4h);
    }

    //类型（0:4小时以外比赛,1:4小时以内比赛）
    @OnClick({R.id.tv_out_4h, R.id.ll_within_4h, R.id.tv_refresh, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_within_4h:
                // Tab taps before the first response are ignored, and mSign stays unchanged.
                if (mTodayTipsBean == null) return;
                mSign = 1;
                // Resets both tabs to unselected and normal weight before this tab is highlighted.
                initBottomView();
                llWithin4h.setSelected(true);
                tvWithin4h.setSelected(true);
                tvWithin4h.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                List<TodayTipsBean.ListBean> list = new ArrayList<>();
                for (TodayTipsBean.ListBean listBean : mTodayTipsBean.getList()) {
                    // Milliseconds from now until kickoff; negative for matches whose time has
                    // already passed.
                    long time = MyTimeUtils.getLongTime2(listBean.getMatchTime()) - System.currentTimeMillis();
                    // Four hours is 14,400,000 ms. A match 3 hours away (10,800,000) or one that
                    // began an hour ago (-3,600,000) lands here; one 5 hours away (18,000,000)
                    // does not.
                    if (time <= 1000 * 60 * 60 * 4)
                        list.add(listBean);
                }
                // Replaces the adapter's data with the filtered list, then toggles the empty
                // placeholder from the adapter's count, so a tab with no matches shows it.
                mTodayTipsAdapter.setNewInstance(list);
                if (mTodayTipsAdapter.getData().size() == 0)
                    llBaseEmpty.setVisibility(View.VISIBLE);
                else
                    llBaseEmpty.setVisibility(View.GONE);
                break;
            case R.id.tv_out_4h:
                if (mTodayTipsBean == null) return;
                mSign = 0;
                initBottomView();
                tvOut4h.setSelected(true);
                tvOut4h.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                List<TodayTipsBean.ListBean> list2 = new ArrayList<>();
                for (TodayTipsBean.ListBean listBean : mTodayTipsBean.getList()) {
                    long time = MyTimeUtils.getLongTime2(listBean.getMatchTime()) - System.currentTimeMillis();
                    // The exact complement of the other tab's test, so every match appears in
                    // exactly one tab.
                    if (time > 1000 * 60 * 60 * 4)
                        list2.add(listBean);
                }
                mTodayTipsAdapter.setNewInstance(list2);
                if (mTodayTipsAdapter.getData().size() == 0)
                    llBaseEmpty.setVisibility(View.VISIBLE);
                else
                    llBaseEmpty.setVisibility(View.GONE);
                break;
            case R.id.tv_refresh:
                loading();
                // Retry from the error layout; the error stays visible until onTodayTips hides it.
                presenter.getTodayTips();
                break;
            case R.id.iv_clear:
                // Hides the description banner for this fragment instance only; nothing here
                // stores that choice.
                llTodayTipsDes.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Puts both tabs in their unselected, normal-weight state; the later tab is one view, while
     * the within tab has a container and a label, so three views are cleared.
     */
    private void initBottomView() {
        llWithin4h.setSelected(false);
        tvOut4h.setSelected(false);
        tvWithin4h.setSelected(false);
        tvOut4h.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvWithin4h.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void fail(int code, String msg) {
        // The adapter and mTodayTipsBean keep their previous contents; only the error layout and a
        // toast of the message are added.
        dismissLoad();
        refresh.setRefreshing(false);
        toastShort(msg);
        llBaseError.setVisibility(View.VISIBLE);

    }
}
