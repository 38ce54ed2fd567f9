/*
 * Shows a paged list of national teams filtered by sex, continent and update time, with a
 * continent picker panel and a bottom time picker dialog. Every filter change first asks the
 * presenter for the filter options through getSelectList. selectSign, set just before that call,
 * decides what onSelectList does with the options: take the first update time and load, open the
 * continent panel, or open the time dialog. Team lists arrive in onCountryList, which rebuilds the
 * adapter on page 1 and appends on later pages. sex, mPage, areaName and updateTime are the shared
 * query state passed to every getCountryList call.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.oblarel.NewCloudApp.jiuwei292812.adapter.SelectCountryAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaClubBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaCountrySelectBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.FiFaCountryPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.FiFaCountryUi;

import java.util.ArrayList;
import java.util.List;

public class FiFaCountryFragment extends BaseFragment implements FiFaCountryUi {
    /**
     * Created in setPresenter and used both for the filter option request and for the paged team
     * request.
     */
    private FiFaCountryPresenter presenter;
    @BindView(R.id.tv_select_regional)
    TextView tvSelectRegional;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.font_man)
    FontIconView fontMan;
    @BindView(R.id.font_woman)
    FontIconView fontWoman;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private int sex = 0;//0男 1女
    /**
     * Page number sent to getCountryList; reset to 1 on every filter change and pre-incremented by
     * the load-more listener.
     */
    private int mPage = 1;
    /**
     * Starts as the localized all string; after a panel choice it holds that row's English
     * continent name, which for the inserted all row is that same string.
     */
    private String areaName = "";//大洲数据
    /**
     * Empty until the first option response arrives; while it is empty the time dialog preselects
     * row 0.
     */
    private String updateTime = "";
    /**
     * Must be set before each getSelectList call, because onSelectList reads it to pick its
     * branch.
     */
    private int selectSign = 0;// 0更新时间,1地域选择数据,2更新时间
    /**
     * Null until the first team list response, then recreated whenever page 1 arrives.
     */
    private FiFaClubAdapter mAdapter;
    @BindView(R.id.ll_country_select)
    LinearLayout llCountrySelect;
    @BindView(R.id.rv_country)
    RecyclerView rvCountry;

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
    }

    @Override
    protected BasePresenterCml setPresenter() {
        presenter = new FiFaCountryPresenter(this);
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.fi_fa_country_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // The initial filter is all continents and sex 0, and the team list loads only after
        // onSelectList case 0 has found an update time.
        areaName = getString(R.string.all);
        tvSelectRegional.setText(getString(R.string.all));
        fontMan.setSelected(true);
        fontWoman.setSelected(false);
        loading();
        presenter.getSelectList(sex);
    }

    /**
     * The sex buttons reset paging and go through case 0, so the update time is read again for the
     * new sex before the list reloads. The region and time buttons fetch fresh options only to
     * show a picker. A tap on the panel background or on cancel just hides the continent panel.
     */
    @OnClick({R.id.tv_select_regional, R.id.tv_select_time,
            R.id.font_man, R.id.font_woman, R.id.ll_country_select, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.font_man:
                fontMan.setSelected(true);
                fontWoman.setSelected(false);
                sex = 0;
                mPage = 1;
                selectSign = 0;
                loading();
                presenter.getSelectList(sex);
                break;
            case R.id.font_woman:
                fontMan.setSelected(false);
                fontWoman.setSelected(true);
                sex = 1;
                mPage = 1;
                selectSign = 0;
                loading();
                presenter.getSelectList(sex);
                break;
            case R.id.tv_select_regional:
                selectSign = 1;
                loading();
                presenter.getSelectList(sex);
                break;
            case R.id.tv_select_time:
                selectSign = 2;
                loading();
                presenter.getSelectList(sex);
                break;
            case R.id.ll_country_select:
            case R.id.tv_cancel:
                llCountrySelect.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSelectList(FiFaCountrySelectBean bean) {
        // The loading indicator shown before getSelectList is dismissed here, whichever branch
        // follows.
        dismissLoad();
        switch (selectSign) {
            case 0:
                List<String> updateTimeList = bean.getUpdateTimeList();

                // With an empty time list nothing is requested, so the list keeps its previous
                // content.
                if (updateTimeList.size() > 0) {
                    updateTime = updateTimeList.get(0);
                    tvSelectTime.setText(updateTime);
                    loading();
                    presenter.getCountryList(mPage, sex, areaName, updateTime);
                }
                break;
            case 1://代表地域选择
                llCountrySelect.setVisibility(View.VISIBLE);
                List<FiFaCountrySelectBean.AreaListBean> areaLis = bean.getAreaList();
                FiFaCountrySelectBean.AreaListBean areaListBean = new FiFaCountrySelectBean.AreaListBean();
                areaListBean.setContinentCn(getString(R.string.all));
                areaListBean.setContinentEn(getString(R.string.all));
                // A synthetic all row goes in at index 0, so choosing it sends the same localized
                // all string that logicAfterInitView uses as areaName.
                areaLis.add(0, areaListBean);
                // The layout manager and adapter are rebuilt each time the panel opens.
                rvCountry.setLayoutManager(new LinearLayoutManager(getActivity()));
                SelectCountryAdapter selectCountryAdapter = new SelectCountryAdapter(R.layout.item_select_country, areaLis);
                rvCountry.setAdapter(selectCountryAdapter);
                selectCountryAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                        llCountrySelect.setVisibility(View.GONE);
                        FiFaCountrySelectBean.AreaListBean item = selectCountryAdapter.getItem(i);
                        String continent = item.getContinent(getActivity());
                        // Tapping the continent already shown only closes the panel and sends no
                        // request.
                        if (TextUtils.equals(tvSelectRegional.getText().toString(), continent)) {
                            return;
                        }
                        tvSelectRegional.setText(continent);
                        areaName = item.getContinentEn();
                        mPage = 1;
                        loading();
                        presenter.getCountryList(mPage, sex, areaName, updateTime);
                    }
                });

                break;
            case 2:
                showSelectTimeDialog(bean.getUpdateTimeList());

                break;
            default:
                break;
        }
    }

    @Override
    public void onCountryList(final List<FiFaClubBean> list) {
        dismissLoad();
        // Completes a pending load-more so the footer can accept the next scroll request.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // On page 1 the adapter is replaced with an empty one, so a filter change drops the old
        // rows instead of appending to them.
        if (mPage == 1 || mAdapter == null) {
            rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new FiFaClubAdapter(R.layout.item_fi_fa_club, new ArrayList<FiFaClubBean>());
            rvList.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    FiFaClubBean item = mAdapter.getItem(i);
                    // Only a non-empty teamId above zero opens the team screen, and the id is
                    // passed as an int.
                    if (!TextUtils.isEmpty(item.getTeamId()) && Integer.parseInt(item.getTeamId()) > 0) {
                        getContext().startActivity(new Intent(getContext(), TeamHomeActivity.class).
                                putExtra("teamId", Integer.parseInt(item.getTeamId())).
                                putExtra("teamName", item.getTeamName(getContext())).
                                putExtra("teamIcon", item.getTeamImg()));
                    }
                }
            });
        }
        mAdapter.addData(list);

        // The listener is replaced on every response so that it sees this page's list: a full page
        // of 20 asks for the next page, and anything shorter ends paging. For example, pages of 20
        // and then 7 rows give a 27-row list, and the next scroll to the bottom calls loadMoreEnd.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (list.size() == 20) {
                    presenter.getCountryList(++mPage, sex, areaName, updateTime);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        rvList.setVisibility(View.VISIBLE);
        // The empty view follows the adapter's total row count, not the size of this page.
        llEmpty.setVisibility(mAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail(final int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // A failed next-page request must still complete load-more, or the footer stays in its
        // loading state.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Any failure, including one on a later page, hides the whole list behind the empty view.
        llEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    /***
     * 时间筛选框
     */
    public void showSelectTimeDialog(final List<String> list) {
        // Builds a dialog anchored at the bottom and widened to the display width in pixels.
        Dialog mainDialog = new Dialog(getActivity(), R.style.date_picker);
        mainDialog.setCancelable(false);
        mainDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mainDialog.setContentView(R.layout.select_dialog_layout);
        mainDialog.setCanceledOnTouchOutside(true);
        Window window = mainDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        window.setAttributes(lp);
        mainDialog.show();
        ScrollPickerView scrollPickerView = mainDialog.findViewById(R.id.scroll_data);
        scrollPickerView.setData(list);
        // Preselects the current update time, or the first row if no time has been chosen yet.
        if (TextUtils.isEmpty(updateTime)) {
            scrollPickerView.setSelected(0);
        } else {
            scrollPickerView.setSelected(updateTime);
        }
        mainDialog.findViewById(R.id.tv_cancle).setOnClickListener(view -> {
            mainDialog.dismiss();
        });
        mainDialog.findViewById(R.id.tv_ok).setOnClickListener(view -> {
            mainDialog.dismiss();
            // With an empty option list, OK only closes the dialog.
            if (list.isEmpty()) {
                return;
            }
            int currentSelected = scrollPickerView.getCurrentSelected();
            updateTime = list.get(currentSelected);
            // Choosing the time already shown sends no request; otherwise the list reloads from
            // page 1 with the other filters kept.
            if (TextUtils.equals(tvSelectTime.getText().toString(), updateTime)) {
                return;
            }
            tvSelectTime.setText(updateTime);
            mPage = 1;
            loading();
            presenter.getCountryList(mPage, sex, areaName, updateTime);
        });
    }

}
