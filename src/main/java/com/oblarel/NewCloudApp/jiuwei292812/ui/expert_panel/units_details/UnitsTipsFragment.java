/*
 * Loads one round's data using the round_id argument once the view is ready, and on reply fills a
 * member list and a tip list whose rows react to three child views. Selecting a tip sends it to
 * the presenter with the round id, odds and goal. The row position travels along with the request
 * and comes back in onDoRoundRecommend, which marks that row released and posts
 * UpdateExpertHomeBean on EventBus. fail() reports errors and opens login on 401.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.UnitsTipsDetailsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.UnitsTipsMemberAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UnitsTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.UpdateExpertHomeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.UnitsTipsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.UnitsTipsUi;

import org.greenrobot.eventbus.EventBus;

/**
 * The tips tab of a unit: the group's members with their pick counts, and the tips of the unit.
 * The expert can select a member's eligible tip into the unit.
 */
public class UnitsTipsFragment extends BaseFragment implements UnitsTipsUi {
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.rv_tips)
    RecyclerView rvTips;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    private UnitsTipsPresenter presenter;
    private UnitsTipsDetailsAdapter tipsAdapter;
    /**
     * Read once from the arguments and reused when a tip is selected, so both requests refer to
     * the same round.
     */
    private int roundId;

    @Override
    protected void logicBeforInitView() {

    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter = new UnitsTipsPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.units_tips_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // UnitsDetailsActivity sets round_id before committing the fragment.
        roundId = getArguments().getInt("round_id");
        loading();
        presenter.getData(roundId);
    }

    @Override
    public void onRoundData(UnitsTipsBean itemBean) {
        dismissLoad();
        // Layout managers and adapters are created anew on each call, so a second data response
        // replaces both lists.
        rvMember.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMember.setAdapter(new UnitsTipsMemberAdapter(R.layout.units_tips_member_item, itemBean.getExpertMemberList()));

        rvTips.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Kept in a field because onDoRoundRecommend updates its rows by position.
        tipsAdapter = new UnitsTipsDetailsAdapter(R.layout.units_tips_details_item, itemBean.getRecommend_list(), itemBean.getIs_expert());
        rvTips.setAdapter(tipsAdapter);
        tipsAdapter.addChildClickViewIds(R.id.tv_select, R.id.ll_analysis, R.id.ll_home_guest);
        tipsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UnitsTipsBean.RecommendListBean item = tipsAdapter.getItem(position);
            int id = view.getId();
            if (id == R.id.tv_select) {
                loading();
                presenter.doRoundRecommend(item.getRecommend_id(), roundId, item.getOdds(), item.getGoal(), position);
            } else if (id == R.id.ll_analysis) {
                // Either lookup can return null, for example when the row is not laid out, and
                // then the tap does nothing.
                TextView tv = (TextView) tipsAdapter.getViewByPosition(position, R.id.tv_analysis_des);
                FontIconView fontIconView = (FontIconView) tipsAdapter.getViewByPosition(position, R.id.font_up_down);
                if (tv != null && fontIconView != null) {
                    // The icon is chosen after the toggle, so text that is now visible shows the
                    // up icon and hidden text shows the down icon.
                    tv.setVisibility(tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    fontIconView.setText(tv.getVisibility() == View.VISIBLE ? R.string.icon_up_bold : R.string.icon_down_bold);
                }
            } else if (id == R.id.ll_home_guest) {
                // The schedule id is sent as a String extra, while the match state keeps the type
                // its getter returns.
                startActivity(new Intent(getActivity(), MatchesDetailsActivity.class)
                        .putExtra("sch_id", String.valueOf(item.getScheduleID()))
                        .putExtra("state", item.getMatchState()));
            }
        });
        llBaseEmpty.setVisibility(tipsAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDoRoundRecommend(int position) {
        dismissLoad();
        // The tip is now in the unit: its select button gives way to the selected stamp.
        tipsAdapter.getItem(position).setIs_released(1);
        tipsAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new UpdateExpertHomeBean());
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
