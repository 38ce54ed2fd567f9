/*
 * Lists the countries from a match filter response as a sorted, letter-indexed list, lets the user
 * pick countries, and sends back the matching league ids. The hosting activity's arguments give
 * status, date, type and round id, which drive a presenter request. Its answer arrives in
 * onLeaguesList or onUnitsLeaguesList, or in fail on error. setData turns each entry that has a
 * country name and id into a preselected SortModel and records its country id in selectList. Every
 * later item toggle, select-all or reverse updates the models and that list together. On confirm,
 * the league ids of entries whose country is selected are joined with commas and returned, either
 * as an activity result or as an event, and then the activity finishes.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.filter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.FilterAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FilterBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.FilterResultBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.filter.SortModel;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.CharacterParser;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.PinyinComparator;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.SideBar;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.FilterLeaguesPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.FilterLeaguesUi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class FilterCountryFragment extends BaseFragment implements FilterLeaguesUi {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.sidebar)
    SideBar sideBar;
    @BindView(R.id.tv_show_num)
    TextView tvShowNum;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_select_des)
    TextView tvSelectDes;
    @BindView(R.id.tv_reverse)
    TextView tvReverse;
    private FilterLeaguesPresenter presenter;
    private FilterAdapter mFilterAdapter;
    /**
     * The full response is kept unlike the deduplicated list shown, so that confirm can map each
     * selected country id to every entry that carries it.
     */
    private List<FilterBean> mAllList;
    private int mType;
    private int mStatus;
    private String mDate;
    private int mRoundId;
    /**
     * Country ids currently selected. They are kept in step with each SortModel's select flag and
     * supply the counts shown in tvSelectDes.
     */
    private final List<String> selectList = new ArrayList<>();

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
    }

    @Override
    protected BasePresenterCml setPresenter() {
        // The presenter is also stored in a field, because start-up and refresh call getFilterList
        // on it directly.
        return presenter = new FilterLeaguesPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.filter_country_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        sideBar.setTextView(tvShowNum);
        // Without arguments nothing is requested, and the list stays empty.
        if (getArguments() == null) return;
        mDate = getArguments().getString("date");
        mStatus = getArguments().getInt("status");
        mType = getArguments().getInt("type");
        mRoundId = getArguments().getInt("round_id");
        // The loading state lasts until dismissLoad runs in one of the result or fail callbacks.
        loading();
        presenter.getFilterList(mStatus, mDate, mType,mRoundId);
    }

    @OnClick({R.id.tv_refresh, R.id.tv_confirm, R.id.tv_select_all, R.id.tv_reverse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                loading();
                presenter.getFilterList(mStatus, mDate, mType,mRoundId);
                break;
            case R.id.tv_confirm:
                // With nothing selected, no result is sent and the screen stays open.
                if (selectList.size() == 0) return;
                StringBuilder stringBuilder = new StringBuilder();
                // For each selected country id, every entry with that id adds its league id. For
                // example, selected countries A then B, with leagues 3 and 7 under A and 9 under
                // B, build "3,7,9," before the trailing comma is removed.
                for (String id : selectList) {
                    for (FilterBean filterBean : mAllList) {
                        if (TextUtils.equals(filterBean.getCountryId(),id)){
                            stringBuilder.append(filterBean.getSclassID()).append(",");
                        }
                    }
                }
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                // A positive round id returns the result to the caller with code 123; otherwise
                // the same FilterResultBean is posted on the event bus.
                if (mRoundId > 0) {
                    Objects.requireNonNull(getActivity()).setResult(123, new Intent().putExtra("filterResultBean", new FilterResultBean(mStatus, mDate, mType, stringBuilder.toString())));
                }else {
                    EventBus.getDefault().post(new FilterResultBean(mStatus, mDate, mType, stringBuilder.toString()));
                }
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.tv_select_all:
                if (mFilterAdapter == null) return;
                tvReverse.setSelected(false);
                // Each press toggles: the first selects every row and the next clears them all.
                // The reverse label is unselected in both cases.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                selectList.clear();
                if (tvSelectAll.isSelected()) {
                    for (SortModel model : mFilterAdapter.getData()) {
                        selectList.add(model.sortKey);
                        model.setSelect(true);
                    }
                } else {
                    for (SortModel model : mFilterAdapter.getData()) {
                        model.setSelect(false);
                    }
                }
                mFilterAdapter.notifyDataSetChanged();
                // The string receives the total row count and the number left unselected; for
                // example, 12 rows with 9 selected pass 12 and 3.
                tvSelectDes.setText(Html.fromHtml(getString(R.string.filter_select_des, mFilterAdapter.getData().size(), mFilterAdapter.getData().size() - selectList.size())));
                break;
            case R.id.tv_reverse:
                if (mFilterAdapter == null) return;
                tvSelectAll.setSelected(false);
                selectList.clear();
                for (SortModel model : mFilterAdapter.getData()) {
                    // Flips every row and rebuilds selectList from the new flags, so the selected
                    // and unselected sets swap.
                    model.setSelect(!model.isSelect());
                    if (model.isSelect()) {
                        selectList.add(model.sortKey);
                    }
                }
                mFilterAdapter.notifyDataSetChanged();
                tvSelectDes.setText(Html.fromHtml(getString(R.string.filter_select_des, mFilterAdapter.getData().size(), mFilterAdapter.getData().size() - selectList.size())));
                break;
            default:
                break;
        }
    }

    @Override
    public void onLeaguesList(List<FilterBean> filterBeanList) {
        dismissLoad();
        // Both list callbacks keep the full list, drop entries that equal one already kept (by
        // FilterBean.equals), and rebuild the view from what remains.
        mAllList = filterBeanList;
        List<FilterBean> list  = new ArrayList<>();
        for (FilterBean filter: mAllList) {
            if (!list.contains(filter)){
                list.add(filter);
            }
        }
        setData(list);
    }

    @Override
    public void onUnitsLeaguesList(List<FilterBean> filterBeans) {
        dismissLoad();
        mAllList = filterBeans;
        List<FilterBean> list  = new ArrayList<>();
        for (FilterBean filter: mAllList) {
            if (!list.contains(filter)){
                list.add(filter);
            }
        }
        setData(list);
    }

    @Override
    public void fail(int code, String msg) {
        // Shows the error layout and a toast; a 401 code also opens the login screen.
        dismissLoad();
        llBaseError.setVisibility(View.VISIBLE);
        toastShort(msg);
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Builds a new adapter and new listeners on every load, so earlier choices are discarded and
     * every row starts selected.
     */
    private void setData(List<FilterBean> filterBeanList) {
        List<SortModel> mData = new ArrayList<>();
        selectList.clear();
        for (FilterBean bean : filterBeanList) {
            // Entries missing a country name or country id are left out of the list.
            if (!TextUtils.isEmpty(bean.getCountry(getActivity())) && !TextUtils.isEmpty(bean.getCountryId())) {
                SortModel sortModel = new SortModel(bean.getCountry(getActivity()), bean.getCountryId());
                sortModel.setSortLetters(getSortLetterBySortKey(bean.getCountry(getActivity())));
                sortModel.setSelect(true);
                mData.add(sortModel);
                selectList.add(sortModel.sortKey);
            }
        }
        Collections.sort(mData, new PinyinComparator());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFilterAdapter = new FilterAdapter(R.layout.filter_itme_layout, mData);
        rvList.setAdapter(mFilterAdapter);
        sideBar.setOnTouchingLetterChangedListener(s -> {
            // A position of -1 means no row has that letter, and the list does not move.
            int position = mFilterAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                rvList.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvList.getLayoutManager();
                // With offset 0 the row lands at the top of the list, whereas scrollToPosition
                // alone may only bring it into view.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        mFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                SortModel sortModel = mFilterAdapter.getItem(i);
                // Keeps the model's flag and selectList in step, then refreshes the select-all
                // state and the counts.
                sortModel.setSelect(!sortModel.isSelect());
                mFilterAdapter.notifyItemChanged(i);
                if (sortModel.isSelect()) {
                    selectList.add(sortModel.sortKey);
                } else {
                    selectList.remove(sortModel.sortKey);
                }
                changeSelect();
            }
        });
        llBaseError.setVisibility(View.GONE);
        if (mFilterAdapter.getData().size() > 0) {
            llBaseEmpty.setVisibility(View.GONE);
        } else {
            llBaseEmpty.setVisibility(View.VISIBLE);
        }
        changeSelect();
    }

    private void changeSelect() {
        // Select-all shows as selected exactly when every row is in selectList; with zero rows it
        // is selected as well, since 0 equals 0.
        tvSelectAll.setSelected(mFilterAdapter.getData().size() == selectList.size());
        tvSelectDes.setText(Html.fromHtml(getString(R.string.filter_select_des, mFilterAdapter.getData().size(), mFilterAdapter.getData().size() - selectList.size())));
    }

    /**
     * 根据分析拿到字母
     *
     */
    private String getSortLetterBySortKey(String sortKey) {
        // An empty name gives null; setData never reaches this, because it skips rows without a
        // name.
        if (TextUtils.isEmpty(sortKey)) return null;
        String letter = "#";
        CharacterParser characterParser = CharacterParser.getInstance();
        String pinyin = characterParser.getSortKey(sortKey);
        String sortString = pinyin;
        // 正则表达式，判断首字母是否是英文字母
        if (sortString.matches("[A-Z]")) {
            letter = sortString.toUpperCase(Locale.CHINESE);
        }
        return letter;
    }

}
