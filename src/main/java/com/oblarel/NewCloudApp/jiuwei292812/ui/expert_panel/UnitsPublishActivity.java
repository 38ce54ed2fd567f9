/*
 * Shows a paged list of matches for one round, taken from the "round_id" extra, and lets the user
 * filter by league, collect a match or open the league and match screens. Each load calls
 * UnitPublishPresenter.getMatchList with the round, mPage and sclassIds. Results come back through
 * the UnitPublishUi callbacks onMatchList, onCollect and fail. mPage and sclassIds are shared by
 * the refresh gesture, the retry button, the load-more listener and the filter result, so each of
 * them resets or advances mPage before asking for data.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.UnitsPublishAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UnitPublishBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.CollectChangeBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.FilterResultBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.MatchesChangeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.UnitPublishPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.filter.FilterActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.UnitPublishUi;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UnitsPublishActivity extends BaseActivity implements UnitPublishUi {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private UnitPublishPresenter presenter;
    /**
     * Round whose matches are listed; 0 when the starting intent carries no "round_id".
     */
    private int mRoundId;
    /**
     * One-based page of the last request; 1 makes onMatchList rebuild the list, and higher values
     * append to it.
     */
    private int mPage = 1;
    private UnitsPublishAdapter unitsPublishAdapter;
    /**
     * League filter from the last FilterActivity result, passed unchanged to every list request.
     */
    private String sclassIds = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_units_publish;
    }

    @Override
    protected void logicBeforeInitView() {
        mRoundId = getIntent().getIntExtra("round_id", 0);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        presenter = new UnitPublishPresenter(this);
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.publish);
        ivTopRight.setImageResource(R.mipmap.filter_icon);
        ivTopRight.setVisibility(View.VISIBLE);
        // Pull-to-refresh always restarts at page 1 with the current filter; the spinner is the
        // progress cue, so loading() is not called here.
        refresh.setOnRefreshListener(() -> {
            mPage = 1;
            presenter.getMatchList(mRoundId, 1, sclassIds);
        });
        // The first load shows the loading dialog, which onMatchList or fail dismisses.
        loading();
        presenter.getMatchList(mRoundId, mPage, sclassIds);
    }

    @OnClick({R.id.tv_top_left, R.id.iv_top_right, R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回上一页
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_refresh:
                // Retry from the error view restarts at page 1 so the list is rebuilt rather than
                // appended to.
                mPage = 1;
                loading();
                presenter.getMatchList(mRoundId, mPage, sclassIds);
                break;
            case R.id.iv_top_right:
                // Opens the filter with request code 123; onActivityResult only accepts a result
                // whose result code is also 123.
                startActivityForResult(new Intent(this, FilterActivity.class)
                                .putExtra("round_id", mRoundId)
                                .putExtra("matchesChangeBean", new MatchesChangeBean(0, "", 0))
                        , 123);
                break;

        }
    }

    @Override
    public void onMatchList(UnitPublishBean unitPublishBean) {
        dismissLoad();
        // The binding sets the view fields to null on unbind, so a response that arrives after the
        // screen is torn down is dropped here.
        if (refresh == null) {
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Ends a pending load-more so the footer can trigger again.
        if (unitsPublishAdapter != null && unitsPublishAdapter.getLoadMoreModule().isLoading()) {
            unitsPublishAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Page 1, or the first response, builds a new adapter over an empty list, which discards
        // earlier rows; later pages reuse the adapter and append.
        if (mPage == 1 || unitsPublishAdapter == null) {
            rvData.setLayoutManager(new LinearLayoutManager(this));
            unitsPublishAdapter = new UnitsPublishAdapter(R.layout.units_publish_item, new ArrayList<>());
            rvData.setAdapter(unitsPublishAdapter);
            unitsPublishAdapter.addChildClickViewIds(R.id.tv_collect_type, R.id.ll_league, R.id.ll_matcher);
            unitsPublishAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                MatchListBean.ListBean listBean = unitsPublishAdapter.getItem(i);
                switch (view.getId()) {
                    case R.id.tv_collect_type:
                        // Collecting needs a logged-in user; otherwise the login dialog is shown
                        // and no request is sent.
                        if (UserInfoHelper.getInstance().getUser() == null) {
                            MyDialogUtils.showLoginDialog(this);
                            return;
                        }
                        loading();
                        // The row position travels with the request and comes back in onCollect to
                        // update that row.
                        presenter.collect(listBean.getMatchId(), i);
                        break;
                    case R.id.ll_league:
                        startActivity(new Intent(this, LeaguerHomeActivity.class)
                                .putExtra("sclassId", String.valueOf(listBean.getSclassID()))
                        );
                        break;
                    case R.id.ll_matcher:
                        startActivity(new Intent(this, MatchesDetailsActivity.class)
                                .putExtra("sch_id", listBean.getMatchId())
                                .putExtra("state", Integer.valueOf(listBean.getState()))
                        );
                        break;
                }
            });
        }
        unitsPublishAdapter.addData(unitPublishBean.getList());
        // The listener is replaced on every response, so it judges the page just received. Exactly
        // 10 rows asks for the next page: page 2 with 10 rows requests page 3, while 7 rows marks
        // the end.
        unitsPublishAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (unitPublishBean.getList().size() == 10) {
                    presenter.getMatchList(mRoundId, ++mPage, sclassIds);
                } else {
                    unitsPublishAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        llBaseError.setVisibility(View.GONE);
        // The empty view shows only when the whole list, not just this page, has no rows.
        llBaseEmpty.setVisibility(unitsPublishAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCollect(int pos) {
        dismissLoad();
        MatchListBean.ListBean item = unitsPublishAdapter.getItem(pos);
        // Toggles the flag so that 0 becomes 1 and any other value becomes 0. The row is then
        // redrawn and the match id with its new state is posted on the default EventBus.
        item.setIsCollect(item.getIsCollect() == 0 ? 1 : 0);
        unitsPublishAdapter.notifyItemChanged(pos);
        EventBus.getDefault().post(new CollectChangeBean(item.getMatchId(), item.getIsCollect()));
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (unitsPublishAdapter != null && unitsPublishAdapter.getLoadMoreModule().isLoading()) {
            // A failed load-more rolls the page back so the next attempt asks for the same page.
            // If the request for page 3 fails, mPage returns to 2 and the next load-more
            // increments it to 3.
            if (mPage > 1) {
                mPage--;
            }
            unitsPublishAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The error view is shown for every failure, including a failed load-more or collect.
        llBaseError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter screen must return result code 123 together with data; cancellations and
        // other codes are ignored.
        if (123 == requestCode && resultCode == requestCode && data != null) {
            FilterResultBean filterResultBean = (FilterResultBean) data.getSerializableExtra("filterResultBean");
            // An unchanged filter returns early and keeps the current list and page.
            if (TextUtils.equals(filterResultBean.getClassids(), sclassIds)) {
                return;
            }
            sclassIds = filterResultBean.getClassids();
            mPage = 1;
            loading();
            presenter.getMatchList(mRoundId, mPage, sclassIds);
        }
    }
}
