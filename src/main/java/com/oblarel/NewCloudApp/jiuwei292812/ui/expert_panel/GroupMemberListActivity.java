/*
 * Shows an expert group's member list and runs the member actions on it: accept or refuse an
 * application, remove a member, or leave the group. The list loads on start, on pull-to-refresh
 * and whenever an UpdateGroupMemberListBean event arrives, and each load rebuilds the adapter from
 * the response. Row buttons call the presenter directly or after a confirmation dialog, passing
 * the row position. The presenter answers through the GroupMemberListUi callbacks, which then
 * patch or remove that row by the same position.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.GroupMemberListAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GroupMemberListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.UpdateExpertHomeBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.UpdateGroupMemberListBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.GroupMemberListPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.GroupMemberListUi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GroupMemberListActivity extends BaseActivity implements GroupMemberListUi {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.rv_list_data)
    RecyclerView rvListData;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private GroupMemberListPresenter presenter;
    private GroupMemberListAdapter groupMemberListAdapter;

    /**
     * Registered before the views are set up, so that any UpdateGroupMemberListBean posted while
     * this screen is alive triggers a reload.
     */
    @Override
    protected void logicBeforeInitView() {
        registerEventBus();
    }

    @Override
    protected BasePresenterCml getPresenter() {
        presenter = new GroupMemberListPresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member_list;
    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.group_member_list);
        // Pull-to-refresh reloads without the loading dialog; the swipe spinner is stopped in
        // onExpertMemberList or in fail.
        refresh.setOnRefreshListener(() -> presenter.getExpertMemberList());

        loading();
        presenter.getExpertMemberList();
    }

    @Subscribe
    public void onMessageEvent(UpdateGroupMemberListBean updateGroupMemberListBean) {
        presenter.getExpertMemberList();
    }

    @OnClick({R.id.tv_top_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
        }
    }

    @Override
    public void onExpertMemberList(GroupMemberListBean expertMemberListBean) {
        dismissLoad();
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // Pending applications are only shown to the group's expert
        List<GroupMemberListBean.ExpertMemberListBean> mData = new ArrayList<>(expertMemberListBean.getExpertMemberList());
        // Applications are appended after the members, so with 3 members and 2 applications an
        // expert sees 5 rows and anyone else sees 3; the new ArrayList keeps addAll from changing
        // the bean's own member list.
        if (expertMemberListBean.getIs_expert() == 1) {
            mData.addAll(expertMemberListBean.getExpertMemberApplyList());
        }

        // The layout manager and adapter are replaced on every response, so a refresh swaps out
        // the whole list and all listeners are bound again.
        rvListData.setLayoutManager(new LinearLayoutManager(this));
        groupMemberListAdapter = new GroupMemberListAdapter(R.layout.group_member_item, mData, expertMemberListBean.getIs_expert());
        rvListData.setAdapter(groupMemberListAdapter);

        // Only these four child views are sent to the child-click listener below.
        groupMemberListAdapter.addChildClickViewIds(R.id.tv_refuse, R.id.tv_agree, R.id.tv_delete, R.id.tv_quit);

        groupMemberListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GroupMemberListBean.ExpertMemberListBean listBean = groupMemberListAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_refuse:
                    loading();
                    // The position goes to the presenter and comes back in onReviewMember or
                    // onDeleteMember, which update that same row.
                    presenter.refuseMember(listBean.getUser_id(), position);
                    break;

                case R.id.tv_agree:
                    loading();
                    presenter.reviewMember(listBean.getUser_id(), position);
                    break;

                case R.id.tv_delete:
                    // Sign 0 means remove this member and sign 1 means leave the group; both go
                    // through showDesDialog and then deleteMember.
                    showDesDialog(listBean.getUser_id(), position, 0, getString(R.string.delete_member, listBean.getNickname()));
                    break;

                case R.id.tv_quit:
                    showDesDialog(listBean.getUser_id(), position, 1, getString(R.string.quit_group));
                    break;
            }
        });

        groupMemberListAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupMemberListBean.ExpertMemberListBean listBean = groupMemberListAdapter.getItem(position);
            // The status extra is 0 when is_member is -1 and 1 for any other value.
            startActivity(new Intent(GroupMemberListActivity.this, GroupMemberDetailsActivity.class).putExtra("user_id", listBean.getUser_id()).putExtra("status", listBean.getIs_member() == -1 ? 0 : 1));
        });
    }

    @Override
    public void onReviewMember(int position) {
        dismissLoad();
        // Sets is_member to 0 and redraws only that row, without reloading; a row whose is_member
        // was -1 then sends status 1 on click instead of 0.
        GroupMemberListBean.ExpertMemberListBean listBean = groupMemberListAdapter.getItem(position);
        listBean.setIs_member(0);
        groupMemberListAdapter.notifyItemChanged(position);
    }

    @Override
    public void onDeleteMember(int position) {
        dismissLoad();
        // Removes the row locally and posts UpdateExpertHomeBean so subscribers to that event can
        // refresh.
        groupMemberListAdapter.removeAt(position);

        UpdateExpertHomeBean updateExpertHomeBean = new UpdateExpertHomeBean();
        EventBus.getDefault().post(updateExpertHomeBean);
    }

    @Override
    public void onQuit() {
        dismissLoad();
        // After leaving the group this opens MainActivity rather than finishing this screen.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // A 401 opens LoginActivity after the toast, and this screen stays on the back stack.
        if (code == 401) {
            startActivity(new Intent(GroupMemberListActivity.this, LoginActivity.class));
        }
    }

    /**
     * Shows a yes/no dialog with des as its text; only the yes button calls deleteMember, carrying
     * user_id, position and sign unchanged.
     */
    public void showDesDialog(int user_id, int position, int sign, String des) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.cancel_ok_dialog_layout, null);
        AlertDialog dialog = builder.setView(view).show();
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(des);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setText(R.string.no_thanks);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setText(R.string.yes);
        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tv_ok.setOnClickListener(v -> {
            // The dialog is closed before the loading indicator starts, so the two are never shown
            // together.
            dialog.dismiss();
            loading();
            presenter.deleteMember(user_id, position, sign);
        });
    }
}
