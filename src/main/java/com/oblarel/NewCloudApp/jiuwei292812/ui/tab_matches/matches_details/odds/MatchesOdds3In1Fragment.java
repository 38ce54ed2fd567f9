/*
 * Shows the odds history of one match for one company in one shared list, in three modes: 1x2,
 * Asian handicap and goal line. A click on a mode tab sets mType, restyles the tabs, relabels the
 * three column headers and asks the presenter for that mode's history. The presenter answers
 * through onMatchesDetailsZsOdds, which builds that mode's adapter, or through fail, which clears
 * the list. While that adapter exists, company odds lists posted on EventBus are filtered by match
 * id and company id, and a row newer than the top row is put in front. mMatchId must come from the
 * "matchId" argument before the first request.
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
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesOdds1x2HistoryAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesOddsHistoryAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsZsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.scheduleOddsCompanyBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesOdds3In1Presenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesOdds3In1Ui;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements MatchesOdds3In1Ui so the presenter can hand back the odds list or an error code and
 * message.
 */
public class MatchesOdds3In1Fragment extends BaseFragment implements MatchesOdds3In1Ui {

    /**
     * Created in setPresenter and used for every history request.
     */
    private MatchesOdds3In1Presenter presenter;
    @BindView(R.id.tv_1x2)
    TextView tv1x2;
    @BindView(R.id.tv_asia_handicap)
    TextView tvAsiaHandicap;
    @BindView(R.id.tv_goal_line)
    TextView tvGoalLine;
    /**
     * tv1 to tv3 are the column headers, relabelled by onViewClicked for each mode.
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.rv_list_data)
    RecyclerView rvListData;

    @BindView(R.id.ll_empty_list_data)
    LinearLayout llEmptyListData;
    private String mMatchId;
    /**
     * Current mode: 1 is 1x2, 2 is Asian handicap and 3 is goal line. It stays 0 until the first
     * tab click, and 0 matches no case in any switch.
     */
    private int mType;
    // 公司ID
    private final String mCompanyID = "8";
    /**
     * One adapter per mode. Each is null until that mode's first reply and again after a failure,
     * and onMessageEvent only updates the current mode's adapter when it is non-null.
     */
    private MatchesOddsHistoryAdapter mOddsAsiaHandicapAdapter;
    private MatchesOddsHistoryAdapter mOddsGoalLineAdapter;
    private MatchesOdds1x2HistoryAdapter mOdds1x2Adapter;

    @Override
    protected void logicBeforInitView() {
        // Registers this fragment so onMessageEvent receives posted odds lists.
        registerEventBus();
        if (getArguments() != null) {
            // Without arguments mMatchId stays null; it is sent as null to the presenter and,
            // since TextUtils.equals(null, null) is true, it matches only events whose schedule id
            // is null.
            mMatchId = getArguments().getString("matchId");
        }
    }

    @Override
    protected BasePresenterCml setPresenter() {
        presenter = new MatchesOdds3In1Presenter(this);
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(this.getActivity(), R.layout.matches_odds_3_in_1_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // Calling the click handler directly opens Asian handicap as the first mode and starts the
        // first load.
        onViewClicked(tvAsiaHandicap);
    }


    @OnClick({R.id.tv_1x2, R.id.tv_asia_handicap, R.id.tv_goal_line})
    public void onViewClicked(View view) {
        // Each case sets mType before sending the request, so the reply lands in the right
        // adapter; the cases differ only in mode number, tab and header strings.
        switch (view.getId()) {
            case R.id.tv_1x2:
                mType = 1;
                initTopView(tv1x2);
                tv1.setText(R.string._1);
                tv2.setText(R.string._x);
                tv3.setText(R.string._2);
                // The loading state stays until onMatchesDetailsZsOdds or fail calls dismissLoad.
                loading();
                presenter.getMatchesDetailsZsOdds(mMatchId, mType, mCompanyID);
                break;
            case R.id.tv_asia_handicap:
                mType = 2;
                initTopView(tvAsiaHandicap);
                tv1.setText(R.string.matcher_des_home);
                tv2.setText(R.string.ah);
                tv3.setText(R.string.away);
                loading();
                presenter.getMatchesDetailsZsOdds(mMatchId, mType, mCompanyID);
                break;
            case R.id.tv_goal_line:
                mType = 3;
                initTopView(tvGoalLine);
                tv1.setText(R.string.over);
                tv2.setText(R.string.matcher_gl);
                tv3.setText(R.string.under);
                loading();
                presenter.getMatchesDetailsZsOdds(mMatchId, mType, mCompanyID);
                break;
        }
    }

    /**
     * All three tabs are set selected and normal, then the chosen tab is set unselected and bold,
     * so the chosen tab is the only one left unselected.
     */
    private void initTopView(TextView textView) {
        tvAsiaHandicap.setSelected(true);
        tvAsiaHandicap.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv1x2.setSelected(true);
        tv1x2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvGoalLine.setSelected(true);
        tvGoalLine.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setSelected(false);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    @Override
    public void onMatchesDetailsZsOdds(List<MatchesOddsZsBean> list) {
        dismissLoad();
        // Reads mType as it is when the reply arrives, not as it was when the request was sent.
        switch (mType) {
            case 1:
                // A new layout manager and adapter replace whatever the list showed before; the
                // adapter field of the previous mode keeps its value.
                rvListData.setLayoutManager(new LinearLayoutManager(getActivity()));
                mOdds1x2Adapter = new MatchesOdds1x2HistoryAdapter(R.layout.matches_odds_3in1_item, list);
                rvListData.setAdapter(mOdds1x2Adapter);
                // An empty reply still leaves a non-null adapter, so a later event can fill it
                // through the empty-data branch in onMessageEvent.
                llEmptyListData.setVisibility(mOdds1x2Adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                break;
            case 2:
                rvListData.setLayoutManager(new LinearLayoutManager(getActivity()));
                mOddsAsiaHandicapAdapter = new MatchesOddsHistoryAdapter(R.layout.matches_odds_3in1_item, list);
                rvListData.setAdapter(mOddsAsiaHandicapAdapter);
                llEmptyListData.setVisibility(mOddsAsiaHandicapAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                break;
            case 3:
                rvListData.setLayoutManager(new LinearLayoutManager(getActivity()));
                mOddsGoalLineAdapter = new MatchesOddsHistoryAdapter(R.layout.matches_odds_3in1_item, list);
                rvListData.setAdapter(mOddsGoalLineAdapter);
                llEmptyListData.setVisibility(mOddsGoalLineAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * The loading state is cleared and the shown list is emptied, so no other mode's rows stay
     * under the current headers.
     */
    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        rvListData.setAdapter(null);
        llEmptyListData.setVisibility(View.VISIBLE);
        // Nulling the current mode's adapter makes onMessageEvent ignore events for it until a
        // later load succeeds.
        switch (mType) {
            case 1:
                mOdds1x2Adapter = null;
                break;
            case 2:
                mOddsAsiaHandicapAdapter = null;
                break;
            case 3:
                mOddsGoalLineAdapter = null;
                break;
        }
    }

    @Subscribe
    public void onMessageEvent(List<scheduleOddsCompanyBean> list) {
        // Every posted entry is checked, but only the one whose schedule id equals mMatchId is
        // used.
        for (scheduleOddsCompanyBean oddsBean : list) {
            if (TextUtils.equals(oddsBean.getScheduleID(), mMatchId)) {
                // Only the sub-list for the current mode is read; the other two are ignored.
                switch (mType) {
                    case 1:
                        List<scheduleOddsCompanyBean.StandardListBean> standardListBeanList = oddsBean.getStandard_list();
                        // A null adapter means no load has succeeded for this mode, so events do
                        // not create rows on their own.
                        if (standardListBeanList.size() > 0 && mOdds1x2Adapter != null) {
                            for (scheduleOddsCompanyBean.StandardListBean standardListBean : standardListBeanList) {
                                // Only entries with the same company id as the history request are
                                // accepted.
                                if (TextUtils.equals(standardListBean.getCompanyID(), mCompanyID)) {
                                    MatchesOddsZsBean newBean = new MatchesOddsZsBean();
                                    // Double.parseDouble throws on a null or non-numeric value,
                                    // and such an entry is skipped.
                                    try {
                                        newBean.setHomeWin(Double.parseDouble(standardListBean.getHomeWin_R()));
                                        newBean.setGuestWin(Double.parseDouble(standardListBean.getGuestWin_R()));
                                        newBean.setStandoff(Double.parseDouble(standardListBean.getStandoff_R()));
                                    } catch (NumberFormatException | NullPointerException e) {
                                        continue;
                                    }
                                    // The modify time is turned into a long so it can be compared
                                    // with the top row's time.
                                    newBean.setModifyTime(MyTimeUtils.getLongTime2(standardListBean.getModifyTime()));
                                    // The adapter holds no rows, so it is replaced by a new one
                                    // holding just this row, and the empty placeholder is hidden.
                                    if (mOdds1x2Adapter.getData().size() == 0) {
                                        List<MatchesOddsZsBean> list1 = new ArrayList<>();
                                        list1.add(newBean);
                                        rvListData.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        mOdds1x2Adapter = new MatchesOdds1x2HistoryAdapter(R.layout.matches_odds_3in1_item, list1);
                                        rvListData.setAdapter(mOdds1x2Adapter);
                                        llEmptyListData.setVisibility(mOdds1x2Adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                                    } else {
                                        MatchesOddsZsBean firstBean = mOdds1x2Adapter.getData().get(0);
                                        long time = MyTimeUtils.getLongTime2(standardListBean.getModifyTime());
                                        // Only the top row is compared: with a top time of 1000,
                                        // an update at 1200 is inserted at index 0, while one at
                                        // 1000 or 900 is dropped. Sending the same update again
                                        // therefore adds no duplicate.
                                        if (time > firstBean.getModifyTime()) {
                                            mOdds1x2Adapter.addData(0, newBean);
                                            // notifyDataSetChanged after addData rebinds every
                                            // row, not just the new one.
                                            mOdds1x2Adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        List<scheduleOddsCompanyBean.LetGoalListBean> letBalllBeanList = oddsBean.getLetGoal_list();
                        // Same flow as the 1x2 case, but it reads the handicap value and the two
                        // odds instead of three win/draw prices.
                        if (letBalllBeanList.size() > 0 && mOddsAsiaHandicapAdapter != null) {
                            for (scheduleOddsCompanyBean.LetGoalListBean letBalllBean : letBalllBeanList) {
                                if (TextUtils.equals(letBalllBean.getCompanyID(), mCompanyID)) {
                                    MatchesOddsZsBean newBean = new MatchesOddsZsBean();
                                    try {
                                        newBean.setGoal(Double.parseDouble(letBalllBean.getGoal()));
                                        newBean.setUpOdds(Double.parseDouble(letBalllBean.getUpOdds()));
                                        newBean.setDownOdds(Double.parseDouble(letBalllBean.getDownOdds()));
                                    } catch (NumberFormatException | NullPointerException e) {
                                        continue;
                                    }
                                    newBean.setModifyTime(MyTimeUtils.getLongTime2(letBalllBean.getModifyTime()));
                                    if (mOddsAsiaHandicapAdapter.getData().size() == 0) {
                                        List<MatchesOddsZsBean> list1 = new ArrayList<>();
                                        list1.add(newBean);
                                        rvListData.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        mOddsAsiaHandicapAdapter = new MatchesOddsHistoryAdapter(R.layout.matches_odds_3in1_item, list1);
                                        rvListData.setAdapter(mOddsAsiaHandicapAdapter);
                                        llEmptyListData.setVisibility(mOddsAsiaHandicapAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                                    } else {
                                        MatchesOddsZsBean firstBean = mOddsAsiaHandicapAdapter.getData().get(0);
                                        long time = MyTimeUtils.getLongTime2(letBalllBean.getModifyTime());
                                        if (time > firstBean.getModifyTime()) {
                                            mOddsAsiaHandicapAdapter.addData(0, newBean);
                                            mOddsAsiaHandicapAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 3:
                        // Goal line entries carry the same goal, up and down fields as the
                        // handicap entries, so the same MatchesOddsHistoryAdapter renders both.
                        List<scheduleOddsCompanyBean.TotalScoreListBean> totalScoreBeans = oddsBean.getTotalScore_list();
                        if (totalScoreBeans.size() > 0 && mOddsGoalLineAdapter != null) {
                            for (scheduleOddsCompanyBean.TotalScoreListBean totalScoreBean : totalScoreBeans) {
                                if (TextUtils.equals(totalScoreBean.getCompanyID(), mCompanyID)) {
                                    MatchesOddsZsBean newBean = new MatchesOddsZsBean();
                                    try {
                                        newBean.setGoal(Double.parseDouble(totalScoreBean.getGoal()));
                                        newBean.setUpOdds(Double.parseDouble(totalScoreBean.getUpOdds()));
                                        newBean.setDownOdds(Double.parseDouble(totalScoreBean.getDownOdds()));
                                    } catch (NumberFormatException | NullPointerException e) {
                                        continue;
                                    }
                                    newBean.setModifyTime(MyTimeUtils.getLongTime2(totalScoreBean.getModifyTime()));
                                    // As in the other modes, an empty adapter is replaced by one
                                    // holding only this row.
                                    if (mOddsGoalLineAdapter.getData().size() == 0) {
                                        List<MatchesOddsZsBean> list1 = new ArrayList<>();
                                        list1.add(newBean);
                                        rvListData.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        mOddsGoalLineAdapter = new MatchesOddsHistoryAdapter(R.layout.matches_odds_3in1_item, list1);
                                        rvListData.setAdapter(mOddsGoalLineAdapter);
                                        llEmptyListData.setVisibility(mOddsGoalLineAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                                    } else {
                                        MatchesOddsZsBean firstBean = mOddsGoalLineAdapter.getData().get(0);
                                        long time = MyTimeUtils.getLongTime2(totalScoreBean.getModifyTime());
                                        // The same newer-than-top rule applies here: an equal or
                                        // older time is dropped.
                                        if (time > firstBean.getModifyTime()) {
                                            mOddsGoalLineAdapter.addData(0, newBean);
                                            mOddsGoalLineAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }

            }
        }
    }
}
