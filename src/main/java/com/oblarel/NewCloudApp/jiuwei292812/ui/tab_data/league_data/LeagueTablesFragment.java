/*
 * Shows a league's standings table for one season and one sub-competition, filtered by the tab the
 * user picks. Setup reads the league bean and season from the fragment arguments and picks a
 * starting sub-competition. It then fires a first request for the total table. Each tab click,
 * pull-to-refresh, picker confirmation or season change ends in a presenter request built from
 * sclassId, season, subSclassId and the type in mType. The presenter answers through onTablesData,
 * onSubSclassList or fail. A season event first reloads the sub-competition list, and
 * onSubSclassList then re-requests the table for the current tab.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.solvanex.zorelib.utils.view.ScrollPickerView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.LeagueTablesAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.LeagueTablesUpdataBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.LeaguerTablesPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.LeagueTablesUi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LeagueTablesFragment extends BaseFragment implements LeagueTablesUi {

    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_half)
    TextView tvHalf;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_away)
    TextView tvAway;
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_league)
    LinearLayout llLeague;
    @BindView(R.id.tv_des_name)
    TextView tvDesName;

    private LeaguerTablesPresenter presenter;
    private LeaguerDetailBean mLeaguerDetailBean;
    private String season;
    private String sclassId;
    /**
     * Holds only the sub-competitions whose is_show flag is set; dialog picker indexes map
     * straight into this list.
     */
    private List<LeaguerDetailBean.SubSclassListBean> mSubSclassList=new ArrayList<>();
    /**
     * The value "0" stands for no sub-competition chosen, and the setup step tests for it to know
     * that no name matched.
     */
    private String subSclassId="0";
    // 1 total, 2 half, 3 home, 4 away
    private int mType=1;
    @Override
    protected void logicBeforInitView() {
        // Registered before the views exist so onMessageEvent can receive season changes for this
        // fragment.
        registerEventBus();
    }
    @Override
    protected BasePresenterCml setPresenter() {
        presenter=new LeaguerTablesPresenter(this);
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(),R.layout.league_tables_fragment,null);
    }

    @Override
    protected void logicAfterInitView() {
        // Both arguments are needed: if the bean is missing, the getSclassId call below throws.
        mLeaguerDetailBean = (LeaguerDetailBean) getArguments().getSerializable("LeaguerDetailBean");
        season = getArguments().getString("season");

        sclassId=mLeaguerDetailBean.getSclassId();

        tvDes.setText(mLeaguerDetailBean.getDescription(getActivity()));

        // The label and the text are hidden together when the description is empty or null.
        tvDesName.setVisibility(TextUtils.isEmpty(mLeaguerDetailBean.getDescription(getActivity()))?View.GONE:View.VISIBLE);
        tvDes.setVisibility(TextUtils.isEmpty(mLeaguerDetailBean.getDescription(getActivity()))?View.GONE:View.VISIBLE);

        for ( LeaguerDetailBean.SubSclassListBean  bean: mLeaguerDetailBean.getSubSclassList(getActivity())) {
            if(bean.getIs_show()){
                mSubSclassList.add(bean);
            }
        }

        // With no visible sub-competitions the selector row is hidden and subSclassId stays "0".
        if(mSubSclassList.size()==0){
            llLeague.setVisibility(View.GONE);
            initTopView(tvTotal);
        }else {
            llLeague.setVisibility(View.VISIBLE);
            for ( LeaguerDetailBean.SubSclassListBean  bean: mSubSclassList) {
                // Matches the current sub-competition by English name; if several match, the last
                // match wins.
                if(TextUtils.equals(bean.getSubNameEn(),mLeaguerDetailBean.getCurSuSclassNameEn())){
                    subSclassId=bean.getSubSclassID();
                    tvLeagueName.setText(bean.getSubSclassName(getActivity()));
                }
            }

            // No match left subSclassId at "0", so it falls back to the first visible entry.
            if (TextUtils.equals(subSclassId,"0")){
                subSclassId=mSubSclassList.get(0).getSubSclassID();
                tvLeagueName.setText(mSubSclassList.get(0).getSubSclassName(getActivity()));
            }
        }

        loading();
        // Sends the first request through the same path as a click, which also sets mType to 1 and
        // highlights the total tab.
        onClick(tvTotal);



        // A pull re-runs the click for whichever tab is current, so the refresh keeps the chosen
        // filter.
        refreshLayout.setOnRefreshListener(() -> {
            switch (mType) {
                case 1:
                    onClick(tvTotal);
                    break;
                case 2:
                    onClick(tvHalf);
                    break;
                case 3:
                    onClick(tvHome);
                    break;
                case 4:
                    onClick(tvAway);
                    break;
                default:
                    break;
            }
        });
    }

    @Subscribe
    public void onMessageEvent(LeagueTablesUpdataBean entity) {
        // A repeated event for the season already shown is ignored, so no reload happens.
        if(TextUtils.equals(season,entity.getSeason())){
            return;
        }
        season=entity.getSeason();

        loading();
        // The table is not requested here; onSubSclassList does that once the new season's
        // sub-competitions arrive.
        presenter.getSubSclass(sclassId,season);
    }

    @OnClick({R.id.tv_total, R.id.tv_half, R.id.tv_home, R.id.tv_away,R.id.tv_league_name})
    public void onClick(View view) {
        // Each tab case sets mType before its request so that later refreshes and reloads repeat
        // the same tab.
        switch (view.getId()) {
            case R.id.tv_league_name:
                // The null check on the bean gates every case, because the requests read fields
                // set from it.
                if (mLeaguerDetailBean==null) {
                    return;
                }

                // The picker only opens when at least one visible sub-competition exists.
                if (mSubSclassList.size()>0) {
                    showSubSclassDialog(mSubSclassList);
                }
                break;
            case R.id.tv_total:
                if (mLeaguerDetailBean==null) {
                    return;
                }
                initTopView(tvTotal);
                mType=1;
                // The first argument is the table type, the same number stored in mType.
                presenter.getTablesTotal(1, sclassId, season,subSclassId);
                break;
            case R.id.tv_half:
                if (mLeaguerDetailBean==null) {
                    return;
                }
                initTopView(tvHalf);
                mType=2;
                presenter.getTablesTotal(2, sclassId, season,subSclassId);
                break;
            case R.id.tv_home:
                if (mLeaguerDetailBean==null) {
                    return;
                }
                initTopView(tvHome);
                mType=3;
                presenter.getTablesTotal(3, sclassId, season,subSclassId);
                break;
            case R.id.tv_away:
                if (mLeaguerDetailBean==null) {
                    return;
                }
                initTopView(tvAway);
                mType=4;
                presenter.getTablesTotal(4, sclassId, season,subSclassId);
                break;
            default:
                break;

        }
    }

    /**
     * The chosen tab is the one left unselected and drawn bold; all other tabs are set selected
     * with a normal typeface.
     */
    private void initTopView(TextView textView) {
        tvTotal.setSelected(true);
        tvTotal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvHalf.setSelected(true);
        tvHalf.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvHome.setSelected(true);
        tvHome.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvAway.setSelected(true);
        tvAway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setSelected(false);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onTablesData(LeaguerTablesBean tablesTotalBean) {
        dismissLoad();
        // After unbind, refreshLayout is null, so a reply that arrives after the view is gone is
        // dropped here.
        if (refreshLayout == null) {
            return;
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A new layout manager and adapter are built on each reply instead of updating the old
        // adapter's data.
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        LeagueTablesAdapter mTablesAdapter = new LeagueTablesAdapter(R.layout.item_league_tables, tablesTotalBean.getList());
        rvData.setAdapter(mTablesAdapter);
        mTablesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position comes from the adapter that is current when the click happens,
                // which is the one built in this call.
                LeaguerTablesBean.ListBean listBean=mTablesAdapter.getItem(position);
                startActivity(new Intent(getActivity(), TeamHomeActivity.class)
                        .putExtra("teamId",listBean.getTeamId())
                        .putExtra("teamName",listBean.getTeamName(getActivity()))
                        .putExtra("teamIcon",listBean.getTeamImg()));
            }
        });


        // The empty view shows only when the returned list has no rows.
        llEmpty.setVisibility(mTablesAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSubSclassList(List<LeaguerDetailBean.SubSclassListBean> subSclassListBeans) {
        dismissLoad();
        // A reply that arrives after unbind stops here, because the views are then null.
        if (refreshLayout == null) {
            return;
        }
        // The old list is cleared first, so entries from the previous season cannot stay in the
        // picker.
        mSubSclassList.clear();
        for ( LeaguerDetailBean.SubSclassListBean  bean:  subSclassListBeans) {
            if(bean.getIs_show()){
                mSubSclassList.add(bean);
            }
        }

        // An empty list resets subSclassId to "0" so the next request asks for the league without
        // a sub-competition.
        if(mSubSclassList.size()==0){
            llLeague.setVisibility(View.GONE);
            subSclassId="0";
        }else {
            // After a season change the first visible entry is always chosen, and the earlier
            // choice is not kept.
            subSclassId=mSubSclassList.get(0).getSubSclassID();
            tvLeagueName.setText(mSubSclassList.get(0).getSubSclassName(getActivity()));
            llLeague.setVisibility(View.VISIBLE);
        }
        // Re-requests the table for the current tab, and that request now uses the new season and
        // subSclassId.
        loading();
        switch (mType) {
            case 1:
                onClick(tvTotal);
                break;
            case 2:
                onClick(tvHalf);
                break;
            case 3:
                onClick(tvHome);
                break;
            case 4:
                onClick(tvAway);
                break;
            default:
                break;
        }
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // The refreshLayout null check is needed here too, because a failure can arrive after
        // unbind.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void showSubSclassDialog(List<LeaguerDetailBean.SubSclassListBean> listBeans) {

        String defult = "";
        List<String> strings = new ArrayList<>();

        // Labels are added in list order, so picker index i matches listBeans index i; defult is
        // the name of the entry whose id equals subSclassId.
        for (LeaguerDetailBean.SubSclassListBean bean : listBeans) {
            if (TextUtils.equals(bean.getSubSclassID(),subSclassId)) {
                defult  = bean.getSubSclassName(getActivity());
            }
            strings.add(bean.getSubSclassName(getActivity()));
        }

        final Dialog dialog = new Dialog(getActivity(), R.style.date_picker);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager windowManager = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans the full display width and sits at the bottom of the screen.
        lp.width = displayMetrics.widthPixels;
        window.setAttributes(lp);
        dialog.show();
        final ScrollPickerView view = dialog.findViewById(R.id.scroll_data);
        view.setData(strings);
        // Preselects the current sub-competition by its name; if no id matched, defult stays
        // empty.
        view.setSelected(defult);
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            // Reads the picker's index back into the same list that supplied the labels, so the
            // chosen entry's id and name are taken together.
            LeaguerDetailBean.SubSclassListBean  bean = listBeans.get(view.getCurrentSelected());
            subSclassId = bean.getSubSclassID();
            tvLeagueName.setText(bean.getSubSclassName(getActivity()));
            loading();
            switch (mType) {
                case 1:
                    onClick(tvTotal);
                    break;
                case 2:
                    onClick(tvHalf);
                    break;
                case 3:
                    onClick(tvHome);
                    break;
                case 4:
                    onClick(tvAway);
                    break;
                default:
                    break;
            }
        });
    }
}
