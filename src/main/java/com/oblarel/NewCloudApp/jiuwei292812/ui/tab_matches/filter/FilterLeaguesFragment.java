/*
 * Shows a list of leagues that the user can tick to filter matches, and hands the chosen league
 * ids back to the caller. Query values come from the fragment arguments and go to the presenter,
 * which answers through onLeaguesList, onUnitsLeaguesList or fail. Each list callback splits the
 * result into all, popular and top lists, then replays a tap on the "all" tab so that setData
 * builds a fresh adapter. selectList tracks the selected flags of the shown items, and the confirm
 * button joins it into a comma-separated id string.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.filter;

import android.content.Intent;
import android.graphics.Typeface;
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
import com.solvanex.zorelib.utils.MyLanguageUtil;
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

/**
 * 联赛筛选页
 */
public class FilterLeaguesFragment extends BaseFragment implements FilterLeaguesUi {

    /**
     * Created in setPresenter and used for both the first load and the refresh button.
     */
    private FilterLeaguesPresenter presenter;

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_popular)
    TextView tvPopular;
    @BindView(R.id.tv_top)
    TextView tvTop;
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

    /**
     * Query values read once from the arguments; refresh reuses them unchanged and confirm packs
     * them into the FilterResultBean.
     */
    private String mDate;
    private int mStatus;
    /**
     * Replaced each time a tab is shown and null until the first list arrives, which is why
     * select-all and reverse return early.
     */
    private FilterAdapter mFilterAdapter;
    /**
     * Source lists for the three tabs; they stay null until the presenter answers, so tab clicks
     * before then do nothing.
     */
    private List<FilterBean> mAllFilterBeanList;
    private List<FilterBean> mPopularList;
    private List<FilterBean> mTopList;

    /**
     * Sort keys (league ids as strings) of the selected items in the shown tab; it is rebuilt on
     * every tab switch, select-all and reverse.
     */
    private final List<String> selectList = new ArrayList<>();
    private int mType;
    /**
     * A positive round id makes confirm return the result to the calling activity instead of
     * posting it on the EventBus.
     */
    private int mRoundId;


    @Override
    protected void logicBeforInitView() {
        registerEventBus();
    }

    @Override
    protected BasePresenterCml setPresenter() {
        presenter = new FilterLeaguesPresenter(this);
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.filter_leagues_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        //初始化索引栏
        sideBar.setTextView(tvShowNum);
        // Without arguments no query can be built, so the list is never requested and the screen
        // stays blank.
        if (getArguments() == null) {
            return;
        }
        mDate = getArguments().getString("date");
        mStatus = getArguments().getInt("status");
        mRoundId = getArguments().getInt("round_id");
        mType = getArguments().getInt("type");

        // The loading indicator is hidden again by dismissLoad in each presenter callback.
        loading();
        presenter.getFilterList(mStatus, mDate, mType, mRoundId);
    }

    @OnClick({R.id.tv_refresh, R.id.tv_all, R.id.tv_popular,R.id.tv_select_all,R.id.tv_reverse,R.id.tv_confirm
            , R.id.tv_top})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                if (mAllFilterBeanList == null) return;
                initTopView(tvAll);
                setData(mAllFilterBeanList);
                break;
            case R.id.tv_popular:
                if (mPopularList == null) return;
                initTopView(tvPopular);
                setData(mPopularList);
                break;
            case R.id.tv_top:
                if (mTopList == null) return;
                initTopView(tvTop);
                setData(mTopList);
                break;
            case R.id.tv_select_all://全选
                if (mFilterAdapter == null) return;
                tvReverse.setSelected(false);
                // Select-all turns off the reverse button and toggles itself; selectList is
                // refilled from scratch, so it ends up holding either every key or none.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                selectList.clear();
                if (tvSelectAll.isSelected()) {
                    for (SortModel sortModel : mFilterAdapter.getData()) {
                        selectList.add(sortModel.sortKey);
                        sortModel.setSelect(true);
                    }
                } else {
                    for (SortModel sortModel : mFilterAdapter.getData()) {
                        sortModel.setSelect(false);
                    }
                }

                mFilterAdapter.notifyDataSetChanged();
                // The description gets the item count and the unselected count; for example, 20
                // items all selected gives 20 and 0.
                tvSelectDes.setText(Html.fromHtml(getString(R.string.filter_select_des,mFilterAdapter.getData().size()
                        ,mFilterAdapter.getData().size()-selectList.size())));
                break;
            case R.id.tv_reverse://反选
                if (mFilterAdapter == null) return;
                tvSelectAll.setSelected(false);
                selectList.clear();
                // Every flag is flipped and selectList is refilled from the new flags, so 3
                // selected out of 10 becomes 7 selected.
                for (SortModel sortModel : mFilterAdapter.getData()) {
                    sortModel.setSelect(!sortModel.isSelect());
                    boolean select = sortModel.isSelect();
                    if (select) {
                        selectList.add(sortModel.sortKey);
                    }
                }
                mFilterAdapter.notifyDataSetChanged();
                tvSelectDes.setText(Html.fromHtml(getString(R.string.filter_select_des,mFilterAdapter.getData().size()
                        ,mFilterAdapter.getData().size()-selectList.size())));
                break;
            case R.id.tv_refresh:
                loading();
                presenter.getFilterList(mStatus, mDate, mType, mRoundId);
                break;
            case R.id.tv_confirm:
                // With nothing selected, confirm leaves the screen open and sends nothing.
                if (selectList.size() == 0) {
                    return;
                }
                StringBuilder builder = new StringBuilder();
                for (String sclassId : selectList) {
                    builder.append(sclassId).append(",");
                }
                // Drops the trailing comma, so ids 12 and 34 become "12,34"; the empty check above
                // guarantees there is one to drop.
                builder.deleteCharAt(builder.length() - 1);
                if (mRoundId > 0){
                    Objects.requireNonNull(getActivity()).setResult(123,
                            new Intent().putExtra("filterResultBean",new FilterResultBean(mStatus, mDate, mType, builder.toString())));
                }else{
                    EventBus.getDefault().post(new FilterResultBean(mStatus, mDate, mType, builder.toString()));
                }
                // The activity closes in both delivery paths.
                Objects.requireNonNull(getActivity()).finish();
                break;
        }
    }


    @Override
    public void onLeaguesList(List<FilterBean> filterBeanList) {
        dismissLoad();
        // Replaces all three tab lists; a league with both flags equal to 1 shows up in both
        // popular and top.
        mAllFilterBeanList = filterBeanList;
        mPopularList = new ArrayList<>();
        mTopList = new ArrayList<>();
        for (FilterBean filterBean : mAllFilterBeanList) {
            if (filterBean.getIfHot() == 1) {
                mPopularList.add(filterBean);
            }
            if (filterBean.getBf_simply_disp() == 1) {
                mTopList.add(filterBean);
            }
        }
        //默认设置全部选中
        onClick(tvAll);
    }

    /**
     * Performs the same split as onLeaguesList for the other list the presenter can deliver.
     */
    @Override
    public void onUnitsLeaguesList(List<FilterBean> filterBeans) {
        dismissLoad();
        mAllFilterBeanList = filterBeans;
        mPopularList = new ArrayList<>();
        mTopList = new ArrayList<>();
        for (FilterBean filterBean : mAllFilterBeanList) {
            if (filterBean.getIfHot() == 1) {
                mPopularList.add(filterBean);
            }
            if (filterBean.getBf_simply_disp() == 1) {
                mTopList.add(filterBean);
            }
        }
        //默认设置全部选中
        onClick(tvAll);
    }

    @Override
    public void fail(int code, String reason) {
        dismissLoad();
        llBaseError.setVisibility(View.VISIBLE);
        toastShort(reason);
        // A 401 code also opens the login screen after the error view and toast.
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 初始化顶部筛选的样式
     */
    private void initTopView(TextView textView) {
        // Resets all three tabs to unselected and normal weight, then marks only the given tab as
        // selected and bold.
        tvAll.setSelected(false);
        tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvPopular.setSelected(false);
        tvPopular.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTop.setSelected(false);
        tvTop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        textView.setSelected(true);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    /**
     * 配置列表数据
     */
    private void setData(List<FilterBean> filterBeanList) {
        // Fresh SortModels are built on each call, so flags from an earlier tab are not carried
        // over; every item starts selected.
        List<SortModel> mSortList = new ArrayList<>();
        selectList.clear();
        for (FilterBean filterBean : filterBeanList) {
            //设置数据对应的首字母
            SortModel sortModel;
            // With the app language "zh_cn" both the shown name and the index letter come from
            // getName_J; any other language uses getName_E.
            if (TextUtils.equals(MyLanguageUtil.getAppLanguage(getActivity()),
                    "zh_cn")) {
                sortModel = new SortModel(filterBean.getName_J(), String.valueOf(filterBean.getSclassID()));
                sortModel.setSortLetters(getSortLetterBySortKey(filterBean.getName_J()));
            } else {
                sortModel = new SortModel(filterBean.getName_E(), String.valueOf(filterBean.getSclassID()));
                sortModel.setSortLetters(getSortLetterBySortKey(filterBean.getName_E()));
            }
            //默认全选
            sortModel.setSelect(true);
            mSortList.add(sortModel);
            selectList.add(sortModel.sortKey);
        }
        // 根据a-z进行排序源数据
        Collections.sort(mSortList, new PinyinComparator());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter replaces the old one, and the sidebar and item listeners below are set
        // again for it.
        mFilterAdapter = new FilterAdapter(R.layout.filter_itme_layout, mSortList);
        rvList.setAdapter(mFilterAdapter);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = mFilterAdapter.getPositionForSection(s.charAt(0));
            // A result of -1 means no position was found for the letter, so the list does not
            // move.
            if (position != -1) {
                rvList.scrollToPosition(position);
                LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) rvList.getLayoutManager();
                // An offset of 0 puts the item at the top of the list instead of only scrolling it
                // into view.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }

        });
        mFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SortModel item = mFilterAdapter.getItem(position);
                item.setSelect(!item.isSelect());
                mFilterAdapter.notifyItemChanged(position);
                // Keeps selectList in step with the tapped item's new flag before the header is
                // refreshed.
                if (item.isSelect()) {
                    selectList.add(item.sortKey);
                } else {
                    selectList.remove(item.sortKey);
                }
                changeSelect();


            }
        });
        llBaseError.setVisibility(View.GONE);
        // The empty view is shown only when the chosen tab has no leagues.
        if (mFilterAdapter.getData().size() > 0) {
            llBaseEmpty.setVisibility(View.GONE);
        } else {
            llBaseEmpty.setVisibility(View.VISIBLE);
        }

        changeSelect();
    }

    /**
     * 同步全选按钮状态和已选数量描述
     */
    private void changeSelect() {
        // Select-all is shown as selected only when the counts match, e.g. 15 items with 15
        // selected keys.
        tvSelectAll.setSelected(mFilterAdapter.getData().size() == selectList.size());
        tvSelectDes.setText(Html.fromHtml(getString(R.string.filter_select_des, mFilterAdapter.getData().size()
                , mFilterAdapter.getData().size() - selectList.size())));
    }


    /**
     * 获取字符中第一个字符的大写（A-Z）
     */
    private String getSortLetterBySortKey(String sortKey) {
        // An empty name gives a null letter instead of going through the parser.
        if (TextUtils.isEmpty(sortKey)) return null;
        CharacterParser characterParser = CharacterParser.getInstance();
        String letter = characterParser.getSortKey(sortKey);
        // 正则表达式，判断首字母是否是英文字母
        String sortLetters;
        // Any key whose first character is not A–Z falls into the "#" group.
        if (letter.matches("[A-Z]")) {
            sortLetters = letter.toUpperCase(Locale.CHINESE);
        } else {
            sortLetters = "#";
        }
        return sortLetters;
    }

}
