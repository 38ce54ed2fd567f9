/*
 * Shows a match's odds in three switchable tabs (Asian handicap, 1X2, goal line), with a
 * per-company odds history view. logicBeforInitView reads the match arguments and registers for
 * events. logicAfterInitView then asks the presenter for the odds, and onMatchesDetailsOdds stores
 * the reply in mMatchesOddsBean and renders the handicap tab by calling onViewClicked. Tapping a
 * company name requests that company's history with a type code, and onMatchesDetailsZsOdds swaps
 * the odds list for a company column and a history column. mMatchesOddsBean is the shared state
 * that the tabs, the history view and the live updates in onMessageEvent all read, and the live
 * updates patch it in place.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.odds;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesOdds1X2Adapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesOdds1x2HistoryAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesOddsAsiaHandicapAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesOddsCompanyAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesOddsGoalLineAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesOddsHistoryAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsCompanyBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsZsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.scheduleOddsCompanyBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesOddsCompanyPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesOddsCompanyUi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MatchesOddsCompanyFragment extends BaseFragment implements MatchesOddsCompanyUi {
    @BindView(R.id.tv_asia_handicap)
    TextView tvAsiaHandicap;
    @BindView(R.id.tv_1x2)
    TextView tv1x2;
    @BindView(R.id.tv_goal_line)
    TextView tvGoalLine;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.tv_s_n)
    TextView tvSN;
    @BindView(R.id.rv_list_data)
    RecyclerView rvListData;
    @BindView(R.id.ll_empty_list_data)
    LinearLayout llEmptyListData;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.ll_now_data)
    LinearLayout llNowData;

    /**
     * Taken from the fragment arguments. It stays null if no arguments were supplied. matchId also
     * selects which event-bus entries apply to this fragment.
     */
    private String matchId;
    private String state;
    private String matchTime;

    private MatchesOddsCompanyPresenter presenter;
    /**
     * Each of these three adapters is null until its tab is first shown and is replaced by a new
     * one on every visit to that tab. onMessageEvent skips live updates for any adapter that is
     * still null.
     */
    private MatchesOdds1X2Adapter matchesOdds1X2Adapter;
    private MatchesOddsAsiaHandicapAdapter matchesOddsAsiaHandicapAdapter;
    private MatchesOddsGoalLineAdapter matchesOddsGoalLineAdapter;

    @Override
    protected void logicBeforInitView() {
        // Registration happens before the view exists, so onMessageEvent can be invoked while
        // mMatchesOddsBean is still null, which it guards against.
        registerEventBus();

        if (getArguments() != null) {
            matchId = getArguments().getString("matchId");
            state = getArguments().getString("state");
            matchTime = getArguments().getString("matchTime");
        }
    }

    @Override
    protected BasePresenterCml setPresenter() {
        // Kept in a field as well as returned, so that request methods can be called on the
        // concrete presenter type.
        return presenter = new MatchesOddsCompanyPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.matches_odds_company_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        loading();
        // The answer arrives later in onMatchesDetailsOdds, or in fail on error. Both dismiss the
        // loading indicator started here.
        presenter.getMatchesDetailsOdds(matchId, state, matchTime);

        // The handicap tab is highlighted immediately, even though its list is filled only once
        // the odds arrive.
        initTopView(tvAsiaHandicap);
    }

    @OnClick({R.id.tv_asia_handicap, R.id.tv_1x2, R.id.tv_goal_line, 2131231304})
    public void onViewClicked(View view) {
        int vId = view.getId();
        switch (vId) {
            case R.id.tv_asia_handicap:
                if (mMatchesOddsBean == null) {
                    return;
                }

                // Leaves the history view, if it was open, and shows the plain odds list again.
                tvSN.setVisibility(View.VISIBLE);
                rvListData.setVisibility(View.VISIBLE);
                llNowData.setVisibility(View.GONE);
                //隐藏换浮动组件

                List<MatchesOddsBean.LetGoalListBean> letGoal_list = mMatchesOddsBean.getLetGoal_list();
                // A fresh adapter is built on every tab visit, and the field now points at it so
                // live updates reach the list on screen.
                matchesOddsAsiaHandicapAdapter = new MatchesOddsAsiaHandicapAdapter(R.layout.matches_odds_item, letGoal_list);
                rvListData.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvListData.setAdapter(matchesOddsAsiaHandicapAdapter);

                initTopView(tvAsiaHandicap);
                tv1.setText(R.string.matcher_des_home);
                tv2.setText(R.string.ah);
                tv3.setText(R.string.away);
                matchesOddsAsiaHandicapAdapter.addChildClickViewIds(R.id.tv_name);
                matchesOddsAsiaHandicapAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                    if (view1.getId() == R.id.tv_name) {
                        MatchesOddsBean.LetGoalListBean item = matchesOddsAsiaHandicapAdapter.getItem(position);
                        loading();
                        // Type 2 marks the handicap request and selects case 2 in
                        // onMatchesDetailsZsOdds when the history comes back. The 1X2 tab uses 1
                        // and the goal line uses 3.
                        presenter.getMatchesDetailsZsOdds(matchId, 2, item.getCompanyID());
                    }
                });

                // The empty placeholder is shown only when the handicap list has no entries.
                llEmptyListData.setVisibility(matchesOddsAsiaHandicapAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_1x2:
                if (mMatchesOddsBean == null) {
                    return;
                }

                tvSN.setVisibility(View.VISIBLE);
                rvListData.setVisibility(View.VISIBLE);
                llNowData.setVisibility(View.GONE);
                //隐藏换浮动组件

                List<MatchesOddsBean.StandardListBean> standard_list = mMatchesOddsBean.getStandard_list();
                // The 1X2 tab follows the same steps as the handicap tab, using standard_list.
                matchesOdds1X2Adapter = new MatchesOdds1X2Adapter(R.layout.matches_odds_item, standard_list);
                rvListData.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvListData.setAdapter(matchesOdds1X2Adapter);

                initTopView(tv1x2);
                tv1.setText(R.string._1);
                tv2.setText(R.string._x);
                tv3.setText(R.string._2);
                matchesOdds1X2Adapter.addChildClickViewIds(R.id.tv_name);
                matchesOdds1X2Adapter.setOnItemChildClickListener((adapter, view1, position) -> {
                    if (view1.getId() == R.id.tv_name) {
                        MatchesOddsBean.StandardListBean item = matchesOdds1X2Adapter.getItem(position);
                        loading();
                        presenter.getMatchesDetailsZsOdds(matchId, 1, item.getCompanyID());
                    }
                });

                llEmptyListData.setVisibility(matchesOdds1X2Adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_goal_line:
                if (mMatchesOddsBean == null) {
                    return;
                }

                tvSN.setVisibility(View.VISIBLE);
                rvListData.setVisibility(View.VISIBLE);
                llNowData.setVisibility(View.GONE);
                //隐藏换浮动组件

                List<MatchesOddsBean.TotalScoreListBean> totalScore_list = mMatchesOddsBean.getTotalScore_list();
                // The goal-line tab follows the same steps, using totalScore_list.
                matchesOddsGoalLineAdapter = new MatchesOddsGoalLineAdapter(R.layout.matches_odds_item, totalScore_list);
                rvListData.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvListData.setAdapter(matchesOddsGoalLineAdapter);

                initTopView(tvGoalLine);
                tv1.setText(R.string.over);
                tv2.setText(R.string.matcher_gl);
                tv3.setText(R.string.under);
                matchesOddsGoalLineAdapter.addChildClickViewIds(R.id.tv_name);
                matchesOddsGoalLineAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                    if (view1.getId() == R.id.tv_name) {
                        MatchesOddsBean.TotalScoreListBean item = matchesOddsGoalLineAdapter.getItem(position);
                        loading();
                        presenter.getMatchesDetailsZsOdds(matchId, 3, item.getCompanyID());
                    }
                });

                llEmptyListData.setVisibility(matchesOddsGoalLineAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Marks the tab passed in as current: every tab is first set to selected=true with normal
     * weight, then the passed tab is set to selected=false and bold. For example,
     * initTopView(tv1x2) leaves the handicap and goal-line tabs selected and normal, and 1X2
     * unselected and bold.
     */
    private void initTopView(TextView v) {
        tvAsiaHandicap.setSelected(true);
        tvAsiaHandicap.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv1x2.setSelected(true);
        tv1x2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvGoalLine.setSelected(true);
        tvGoalLine.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        v.setSelected(false);
        v.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private MatchesOddsBean mMatchesOddsBean;

    @Override
    public void onMatchesDetailsOdds(MatchesOddsBean matchesOddsBean) {
        dismissLoad();
        // Stored for reuse, so that tab switches, the history view and live updates all read this
        // one object without another request.
        mMatchesOddsBean = matchesOddsBean;

        // Simulates a tap on the handicap tab so the first result shows with that tab active.
        onViewClicked(tvAsiaHandicap);
    }

    @Override
    public void onMatchesDetailsZsOdds(int type, String company_id, List<MatchesOddsZsBean> zsBean) {
        dismissLoad();
        // Hides the odds list and shows the two-column history view. Tapping any tab reverses
        // this.
        rvListData.setVisibility(View.GONE);
        llNowData.setVisibility(View.VISIBLE);
        //显示换浮动组件

        tvSN.setVisibility(View.GONE);

        switch (type) {
            case 1:
                List<MatchesOddsCompanyBean> line1 = new ArrayList<>();
                // Stays 0 if no company matches company_id. If several match, the last index wins.
                // For example, with companies [A, B, C] and company_id B, the selected flags are
                // false, true, false and selectNum1 is 1.
                int selectNum1 = 0;
                for (int i = 0; i < mMatchesOddsBean.getStandard_list().size(); i++){
                    MatchesOddsBean.StandardListBean bean = mMatchesOddsBean.getStandard_list().get(i);
                    line1.add(new MatchesOddsCompanyBean(bean.getCompanyID(), bean.getCompanyName(getActivity()), TextUtils.equals(company_id, bean.getCompanyID())));
                    if (TextUtils.equals(company_id, bean.getCompanyID())) {
                        selectNum1 = i;
                    }
                }
                rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
                MatchesOddsCompanyAdapter companyAdapter1 = new MatchesOddsCompanyAdapter(R.layout.item_matches_odds_company, line1);
                rvLeft.setAdapter(companyAdapter1);
                companyAdapter1.setOnItemClickListener((adapter, view, position) -> {
                    MatchesOddsCompanyBean item = companyAdapter1.getItem(position);
                    // Tapping the company already marked does nothing. Any other company starts a
                    // new history request of the same type, which rebuilds both columns when it
                    // returns.
                    if (!item.isSelect()) {
                        loading();
                        presenter.getMatchesDetailsZsOdds(matchId, 1, item.getId());
                    }
                });

                // Scrolls the left column so the marked company is on screen.
                rvLeft.smoothScrollToPosition(selectNum1);

                rvRight.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Only the 1X2 case uses MatchesOdds1x2HistoryAdapter. Cases 2 and 3 share
                // MatchesOddsHistoryAdapter.
                MatchesOdds1x2HistoryAdapter odds1x2HistoryAdapter = new MatchesOdds1x2HistoryAdapter(R.layout.matches_odds_history_item, zsBean);
                rvRight.setAdapter(odds1x2HistoryAdapter);
                break;
            case 2:
                // Same steps as case 1, built from letGoal_list.
                List<MatchesOddsCompanyBean> line2 = new ArrayList<>();
                int selectNum2 = 0;
                for (int i = 0; i < mMatchesOddsBean.getLetGoal_list().size(); i++){
                    MatchesOddsBean.LetGoalListBean bean = mMatchesOddsBean.getLetGoal_list().get(i);
                    line2.add(new MatchesOddsCompanyBean(bean.getCompanyID(), bean.getCompanyName(getActivity()), TextUtils.equals(company_id, bean.getCompanyID())));
                    if (TextUtils.equals(company_id, bean.getCompanyID())) {
                        selectNum2 = i;
                    }
                }
                rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
                MatchesOddsCompanyAdapter companyAdapter2 = new MatchesOddsCompanyAdapter(R.layout.item_matches_odds_company, line2);
                rvLeft.setAdapter(companyAdapter2);
                companyAdapter2.setOnItemClickListener((adapter, view, position) -> {
                    MatchesOddsCompanyBean item = companyAdapter2.getItem(position);
                    if (!item.isSelect()) {
                        loading();
                        presenter.getMatchesDetailsZsOdds(matchId, 2, item.getId());
                    }
                });

                rvLeft.smoothScrollToPosition(selectNum2);

                rvRight.setLayoutManager(new LinearLayoutManager(getActivity()));
                MatchesOddsHistoryAdapter oddsHistoryAdapter2 = new MatchesOddsHistoryAdapter(R.layout.matches_odds_history_item, zsBean);
                rvRight.setAdapter(oddsHistoryAdapter2);
                break;
            case 3:
                // Same steps as case 1, built from totalScore_list.
                List<MatchesOddsCompanyBean> line3 = new ArrayList<>();
                int selectNum3 = 0;
                for (int i = 0; i < mMatchesOddsBean.getTotalScore_list().size(); i++){
                    MatchesOddsBean.TotalScoreListBean bean = mMatchesOddsBean.getTotalScore_list().get(i);
                    line3.add(new MatchesOddsCompanyBean(bean.getCompanyID(), bean.getCompanyName(getActivity()), TextUtils.equals(company_id, bean.getCompanyID())));
                    if (TextUtils.equals(company_id, bean.getCompanyID())) {
                        selectNum3 = i;
                    }
                }
                rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
                MatchesOddsCompanyAdapter companyAdapter3 = new MatchesOddsCompanyAdapter(R.layout.item_matches_odds_company, line3);
                rvLeft.setAdapter(companyAdapter3);
                companyAdapter3.setOnItemClickListener((adapter, view, position) -> {
                    MatchesOddsCompanyBean item = companyAdapter3.getItem(position);
                    if (!item.isSelect()) {
                        loading();
                        presenter.getMatchesDetailsZsOdds(matchId, 3, item.getId());
                    }
                });

                rvLeft.smoothScrollToPosition(selectNum3);

                rvRight.setLayoutManager(new LinearLayoutManager(getActivity()));
                MatchesOddsHistoryAdapter oddsHistoryAdapter3 = new MatchesOddsHistoryAdapter(R.layout.matches_odds_history_item, zsBean);
                rvRight.setAdapter(oddsHistoryAdapter3);
                break;
        }
    }

    @Override
    public void fail(int code, String msg) {
        // Dismisses the loading indicator and shows the presenter's message. The screen keeps
        // whatever it was showing before.
        dismissLoad();
        toastShort(msg);
    }

    @Subscribe
    public void onMessageEvent(List<scheduleOddsCompanyBean> list) {
        if (mMatchesOddsBean == null) {
            return;
        }

        for (scheduleOddsCompanyBean bean : list) {
            if (TextUtils.equals(bean.getScheduleID(), matchId)) {
                List<scheduleOddsCompanyBean.LetGoalListBean> letGoal_list = bean.getLetGoal_list();
                List<scheduleOddsCompanyBean.StandardListBean> standard_list = bean.getStandard_list();
                List<scheduleOddsCompanyBean.TotalScoreListBean> totalScore_list = bean.getTotalScore_list();

                List<MatchesOddsBean.LetGoalListBean> letGoal_list2 = mMatchesOddsBean.getLetGoal_list();
                List<MatchesOddsBean.StandardListBean> standard_list2 = mMatchesOddsBean.getStandard_list();
                List<MatchesOddsBean.TotalScoreListBean> totalScore_list2 = mMatchesOddsBean.getTotalScore_list();

                // Updates for a type are skipped while that tab has never been opened, because its
                // adapter is still null. The stored beans for that type stay unchanged in that
                // case.
                if (letGoal_list.size() > 0 && matchesOddsAsiaHandicapAdapter != null) {
                    for (scheduleOddsCompanyBean.LetGoalListBean listBean : letGoal_list) {
                        for (MatchesOddsBean.LetGoalListBean letGoalListBean : letGoal_list2) {
                            // Companies are matched by company ID. A company in the update that is
                            // absent from the stored list is not added, and every stored entry
                            // with that ID is updated.
                            if (TextUtils.equals(listBean.getCompanyID(), letGoalListBean.getCompanyID())) {
                                letGoalListBean.setGoal(listBean.getGoal());
                                letGoalListBean.setUpOdds(listBean.getUpOdds());
                                letGoalListBean.setDownOdds(listBean.getDownOdds());
                                matchesOddsAsiaHandicapAdapter.notifyItemChanged(matchesOddsAsiaHandicapAdapter.getItemPosition(letGoalListBean));
                            }
                        }
                    }
                }

                if (standard_list.size() > 0 && matchesOdds1X2Adapter != null) {
                    for (scheduleOddsCompanyBean.StandardListBean listBean : standard_list) {
                        for (MatchesOddsBean.StandardListBean standardListBean : standard_list2) {
                            if (TextUtils.equals(listBean.getCompanyID(), standardListBean.getCompanyID())) {
                                // The stored 1X2 values are replaced with the update's HomeWin_R,
                                // GuestWin_R and Standoff_R fields.
                                standardListBean.setHomeWin(listBean.getHomeWin_R());
                                standardListBean.setGuestWin(listBean.getGuestWin_R());
                                standardListBean.setStandoff(listBean.getStandoff_R());
                                matchesOdds1X2Adapter.notifyItemChanged(matchesOdds1X2Adapter.getItemPosition(standardListBean));
                            }
                        }
                    }
                }

                if (totalScore_list.size() > 0 && matchesOddsGoalLineAdapter != null) {
                    for (scheduleOddsCompanyBean.TotalScoreListBean listBean : totalScore_list) {
                        for (MatchesOddsBean.TotalScoreListBean totalScoreListBean : totalScore_list2) {
                            if (TextUtils.equals(listBean.getCompanyID(), totalScoreListBean.getCompanyID())) {
                                // Goal-line entries receive the same three fields as handicap
                                // entries: goal, up odds and down odds.
                                totalScoreListBean.setGoal(listBean.getGoal());
                                totalScoreListBean.setUpOdds(listBean.getUpOdds());
                                totalScoreListBean.setDownOdds(listBean.getDownOdds());
                                matchesOddsGoalLineAdapter.notifyItemChanged(matchesOddsGoalLineAdapter.getItemPosition(totalScoreListBean));
                            }
                        }
                    }
                }
            }
        }
    }
}
