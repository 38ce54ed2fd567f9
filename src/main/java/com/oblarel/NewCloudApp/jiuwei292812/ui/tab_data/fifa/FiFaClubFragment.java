/*
 * Shows a paged list of club entries for a chosen time value. On start it asks the presenter for
 * the list of available times, takes the first one and loads page 1 for it. The user can later
 * pick another time in a bottom picker dialog. The presenter answers through onSelectList,
 * onFiFaClub and fail. These callbacks share mPage and updateTime with the refresh, load-more and
 * dialog handlers, so every request uses the current time and page.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.fifa;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.solvanex.zorelib.utils.view.ScrollPickerView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.FiFaClubAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaClubBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaCountrySelectBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.FiFaClubPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.FiFaClubUi;

import java.util.ArrayList;
import java.util.List;

public class FiFaClubFragment extends BaseFragment implements FiFaClubUi {

    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private FiFaClubPresenter presenter;
    /**
     * One-based page index. Any reload resets it to 1, and each load-more request increments it.
     */
    private int mPage = 1;
    private FiFaClubAdapter mFiFaClubAdapter;
    /**
     * Stays empty until a time list arrives with at least one entry. While it is empty the dialog
     * preselects its first row.
     */
    private String updateTime = "";

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter = new FiFaClubPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.fi_fa_club_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // Pull-to-refresh reloads page 1 for the current time; onFiFaClub then rebuilds the
        // adapter, so the old rows are discarded.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                presenter.getFiFaClub(mPage, updateTime);
            }
        });
        loading();
        // Type 0 marks the initial request and type 1 marks a dialog request. onSelectList
        // receives the type back and branches on it.
        presenter.getSelectList(0);
    }

    @OnClick({R.id.tv_select_time})
    public void onClick() {
        loading();
        presenter.getSelectList(1);
    }

    @Override
    public void onSelectList(FiFaCountrySelectBean bean, int type) {
        dismissLoad();
        // With type 0 and an empty time list, no club request is made. Loading is dismissed and
        // the list stays unfilled.
        List<String> list = bean.getClubTimeList();
        switch (type) {
            case 0:
                if (list.size() > 0) {
                    updateTime = list.get(0);
                    tvSelectTime.setText(updateTime);
                    mPage = 1;
                    loading();
                    presenter.getFiFaClub(mPage, updateTime);
                }
                break;
            case 1:
                showSelectTimeDialog(list);
                break;
        }
    }

    @Override
    public void onFiFaClub(List<FiFaClubBean> fiFaClubBeans) {
        dismissLoad();
        // Guards against a response that arrives when the bound views are no longer available.
        if (refresh == null) {
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (mFiFaClubAdapter != null) {
            // Stops the load-more indicator left running by a previous page request.
            if (mFiFaClubAdapter.getLoadMoreModule().isLoading()) {
                mFiFaClubAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        // Page 1 always builds a fresh adapter, replacing all earlier rows. Later pages append to
        // the existing adapter. For example, after a refresh the data is replaced, while page 3 is
        // added below pages 1 and 2.
        if (mPage == 1 || mFiFaClubAdapter == null) {
            rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            mFiFaClubAdapter = new FiFaClubAdapter(R.layout.item_fi_fa_club, new ArrayList<>());
            rvList.setAdapter(mFiFaClubAdapter);
            mFiFaClubAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    FiFaClubBean dataBean = mFiFaClubAdapter.getItem(position);
                    // Opens the team screen only for entries whose id is non-empty and greater
                    // than zero. Other rows ignore clicks.
                    if (!TextUtils.isEmpty(dataBean.getTeamId()) && Integer.parseInt(dataBean.getTeamId()) > 0) {
                        getContext().startActivity(new Intent(getContext(), TeamHomeActivity.class)
                                .putExtra("teamId", Integer.parseInt(dataBean.getTeamId()))
                                .putExtra("teamName", dataBean.getTeamName(getContext()))
                                .putExtra("teamIcon", dataBean.getTeamImg()));
                    }
                }
            });
        }
        mFiFaClubAdapter.addData(fiFaClubBeans);
        // The listener is replaced on every response and captures that response's list. A full
        // page of 20 entries requests the next page, while for example 13 entries ends paging with
        // loadMoreEnd.
        mFiFaClubAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (fiFaClubBeans.size() == 20) {
                    mPage++;
                    presenter.getFiFaClub(mPage, updateTime);
                } else {
                    mFiFaClubAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        // The empty view depends on the total rows held by the adapter, not on this page's size,
        // so an empty later page keeps the list visible.
        llEmpty.setVisibility(mFiFaClubAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows a bottom-anchored picker that spans the full screen width, built from the given time
     * strings.
     */
    public void showSelectTimeDialog(List<String> list) {
        final Dialog dialog = new Dialog(getActivity(), R.style.date_picker);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        window.setAttributes(lp);
        dialog.show();
        ScrollPickerView view = dialog.findViewById(R.id.scroll_data);
        view.setData(list);
        // Preselects the current time if one is set, otherwise the first entry.
        if (TextUtils.isEmpty(updateTime)) {
            view.setSelected(0);
        } else {
            view.setSelected(updateTime);
        }
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            // With no entries there is nothing to pick, so confirming only closes the dialog.
            if (list.isEmpty()) {
                return;
            }
            updateTime = list.get(view.getCurrentSelected());
            // Reloads from page 1 only when the chosen time differs from the one shown; picking
            // the same value changes nothing.
            if (!TextUtils.equals(tvSelectTime.getText().toString(), updateTime)) {
                tvSelectTime.setText(updateTime);
                mPage = 1;
                loading();
                presenter.getFiFaClub(mPage, updateTime);
            }
        });
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (mFiFaClubAdapter != null) {
            if (mFiFaClubAdapter.getLoadMoreModule().isLoading()) {
                mFiFaClubAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }
}
