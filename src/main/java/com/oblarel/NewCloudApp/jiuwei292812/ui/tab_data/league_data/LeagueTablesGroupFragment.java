/*
 * Shows a league's standings table for one group, lets the user switch groups through a bottom
 * picker dialog, and reloads when a season event arrives. On start it reads the league detail and
 * season from the fragment arguments, keeps only the groups flagged as shown, takes the first as
 * the current grouping and asks the presenter for that table. The presenter answers through
 * ontTablesGroupData, onGroupList or fail. A season change first refetches the group list, and
 * that callback then refetches the table, so mSeason, grouping and mGroupsList are shared state
 * each request reads at send time.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.solvanex.zorelib.utils.view.ScrollPickerView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.LeagueTablesGroupAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesGroupBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.LeagueTablesUpdataBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.LeaguerTablesGroupPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.LeagueTablesGroupUi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 积分榜-组别
 */

public class LeagueTablesGroupFragment extends BaseFragment implements LeagueTablesGroupUi {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_des_name)
    TextView tvDesName;
    @BindView(R.id.tv_des)
    TextView tvDes;


    private String mSeason;
    private String mSclassId;
    /**
     * Grouping sent when no group is shown; onGroupList resets to it when the filtered list comes
     * back empty.
     */
    private String grouping="0";
    @BindView(R.id.ll_group)
    LinearLayoutCompat llGroup;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private LeaguerDetailBean mLeaguerDetailBean;
    private LeaguerTablesGroupPresenter presenter;


    /**
     * Holds only groups whose is_show flag is true, in server order; the picker rows in
     * showGroupDialog use the same order, so a picker index maps straight back into this list.
     */
    private List<LeaguerDetailBean.GroupsListBean>mGroupsList= new ArrayList<>();

    @Override
    protected void logicBeforInitView() {
        // Registered before the view is built, so season events can reach onMessageEvent.
        registerEventBus();
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter = new LeaguerTablesGroupPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.league_tables_group_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {


        // The arguments must carry a LeaguerDetailBean under this key; without it getSclassId
        // below throws on null.
        mLeaguerDetailBean = (LeaguerDetailBean) getArguments().getSerializable("LeaguerDetailBean");
        mSeason= getArguments().getString("season");
        mSclassId = mLeaguerDetailBean.getSclassId();


        tvDes.setText(mLeaguerDetailBean.getDescription(getActivity()));
        // The label and the text are hidden together whenever the description is empty.
        tvDesName.setVisibility(TextUtils.isEmpty(mLeaguerDetailBean.getDescription(getActivity())) ? View.GONE : View.VISIBLE);
        tvDes.setVisibility(TextUtils.isEmpty(mLeaguerDetailBean.getDescription(getActivity())) ? View.GONE : View.VISIBLE);

        for (LeaguerDetailBean.GroupsListBean bean : mLeaguerDetailBean.getGroupsList()) {
            if (bean.getIs_show()){
                mGroupsList.add(bean);
            }
        }

        // With no visible group the selector row is hidden and grouping keeps its default "0".
        if (mGroupsList.size() == 0) {
            llGroup.setVisibility(View.GONE);
        } else {
            tvGroupName.setText(mGroupsList.get(0).getGroupNameSign(getActivity()));
            grouping = mGroupsList.get(0).getRoundTypeEn();
            llGroup.setVisibility(View.VISIBLE);
        }


        loading();
        presenter.getTablesGroup(mSclassId, mSeason, grouping);
        // Pull-to-refresh reads the fields at refresh time, so it reloads whichever season and
        // group were last chosen.
        refreshLayout.setOnRefreshListener(() -> presenter.getTablesGroup(mSclassId, mSeason, grouping));

    }

    /**
     * 请求组别列表----Eventbus接收数据
     */

    @Subscribe
    public void onMessageEvent(LeagueTablesUpdataBean entity) {


        // Example: the current season is "2023" and the event also carries "2023", so nothing is
        // requested; a different value updates mSeason and reloads.
        if (TextUtils.equals(mSeason, entity.getSeason())) {
            return;
        }

        //数据有变化刷新
        mSeason = entity.getSeason();
        loading();
        // Groups can differ between seasons, so the group list is fetched first; onGroupList then
        // requests the table for the new first group.
        presenter.getGroupingList(mSclassId, mSeason);

    }


    @OnClick({R.id.ll_group})
    public void onClick() {

        if (mLeaguerDetailBean == null) {
            return;
        }

        if (mGroupsList.size()>0) {
            showGroupDialog(mGroupsList);
        }

    }

    @Override
    public void ontTablesGroupData(LeaguerTablesGroupBean tablesGroupBean) {

        dismissLoad();

        // A null refreshLayout means the views were released after the request was sent, so the
        // response is dropped before any view is touched.
        if (refreshLayout == null) {
            return;
        }

        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A new layout manager and adapter are built for every response instead of updating the
        // existing data.
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        LeagueTablesGroupAdapter adapter = new LeagueTablesGroupAdapter(R.layout.item_league_tables_group, tablesGroupBean.getList());
        rvData.setAdapter(adapter);

        llEmpty.setVisibility(adapter.getData().size()==0?View.VISIBLE:View.GONE);


    }


    @Override
    public void onGroupList(List<LeaguerDetailBean.GroupsListBean> groups) {
        dismissLoad();
        if (refreshLayout == null) {
            return;
        }
        // The selection always falls back to the first shown group of the new list, even if the
        // old grouping is still present.
        mGroupsList.clear();
        for (LeaguerDetailBean.GroupsListBean bean : groups) {
            if (bean.getIs_show()){
                mGroupsList.add(bean);
            }
        }
        if (mGroupsList.size() == 0) {
            llGroup.setVisibility(View.GONE);
            grouping="0";

        } else {
            tvGroupName.setText(mGroupsList.get(0).getGroupNameSign(getActivity()));
            grouping = mGroupsList.get(0).getRoundTypeEn();
            llGroup.setVisibility(View.VISIBLE);
        }
        // A second loading indicator covers the chained table request; ontTablesGroupData or fail
        // dismisses it.
        loading();
        presenter.getTablesGroup(mSclassId, mSeason, grouping);

    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // fail may arrive after the views are gone, hence the null check before stopping the
        // refresh animation.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }


    public void showGroupDialog(final List<LeaguerDetailBean.GroupsListBean> listBeans) {


        // Names are added in listBeans order, so the picker's index lines up with the beans;
        // selected stays "" when no bean matches the current grouping.
        List<String> list = new ArrayList<>();
        String selected = "";
        for (LeaguerDetailBean.GroupsListBean bean : listBeans) {

            if (TextUtils.equals(grouping, bean.getRoundTypeEn())) {

                selected = bean.getGroupNameSign(getActivity());
            }
            list.add(bean.getGroupNameSign(getActivity()));
        }
        final Dialog dialog = new Dialog(getActivity(), R.style.date_picker);
        // The back key does not close the dialog, but a touch outside it does.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans the full screen width and sits at the bottom edge.
        lp.width = displayMetrics.widthPixels;
        window.setAttributes(lp);
        dialog.show();

        final ScrollPickerView view = dialog.findViewById(R.id.scroll_data);
        view.setData(list);
        view.setSelected(selected);
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            // getCurrentSelected indexes listBeans, which relies on list having been built in the
            // same order.
            LeaguerDetailBean.GroupsListBean bean = listBeans.get(view.getCurrentSelected());
            grouping = bean.getRoundTypeEn();
            tvGroupName.setText(bean.getGroupNameSign(getActivity()));

            loading();
            presenter.getTablesGroup(mSclassId, mSeason, grouping);
        });
    }

}
