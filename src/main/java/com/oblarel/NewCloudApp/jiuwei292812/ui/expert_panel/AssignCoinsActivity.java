/*
 * Shows the coin income count and the member list from the presenter, lets each member's coin
 * amount be edited in the adapter, and submits the rows. The confirm button's selected state
 * serves as its enabled flag. Each AssignCoinsUpdateBean event recomputes that flag from the
 * adapter, and a click does nothing unless it is set. A successful submit posts
 * UpdateIncomeConisBean and closes the screen.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.AssignCoinsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AssignCoinsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.AssignCoinsUpdateBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.UpdateIncomeConisBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.AssignCoinsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.AssignCoinsUi;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AssignCoinsActivity extends BaseActivity implements AssignCoinsUi {
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.font_top_right)
    FontIconView tvTopRight;
    @BindView(R.id.tv_coins)
    TextView tvCoins;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Set as a side effect of getPresenter; logicAfterInitView and the click handler use it
     * directly.
     */
    private AssignCoinsPresenter presenter;
    /**
     * Null until onMemberData runs; onMessageEvent checks for that, and confirm cannot be selected
     * before then.
     */
    private AssignCoinsAdapter assignCoinsAdapter;

    @Override
    protected void logicBeforeInitView() {
        registerEventBus();
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter = new AssignCoinsPresenter(this);
    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.distribute_coins);
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText(R.string.records);
        loading();
        presenter.getMemberData();
    }

    /**
     * Sums coin_count over every member row and selects confirm only when the adapter's getNum()
     * is above zero and at least that sum. For example, getNum() 100 with rows 30 and 50 gives 80
     * and enables it, while rows 30 and 80 give 110 and disable it. Events that arrive before the
     * adapter exists are ignored.
     */
    @Subscribe
    public void onMessageEvent(AssignCoinsUpdateBean entity) {
        if (assignCoinsAdapter != null) {
            int num = 0;
            for (AssignCoinsBean.MembersBean bean : assignCoinsAdapter.getData()) {
                num += bean.getCoin_count();
            }
            tvConfirm.setSelected(assignCoinsAdapter.getNum() > 0 && assignCoinsAdapter.getNum() >= num);
        }
    }

    @OnClick({R.id.tv_top_left, R.id.tv_confirm, R.id.font_top_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.font_top_right:
                startActivity(new Intent(AssignCoinsActivity.this, AssignRecordsActivity.class));
                break;
            case R.id.tv_confirm:
                // Unselected means the totals failed the check in onMessageEvent, so no request is
                // sent.
                if (!tvConfirm.isSelected()) {
                    return;
                }
                loading();
                presenter.subData(assignCoinsAdapter.getData());
                break;
            case R.id.tv_top_left:
                finish();
                break;
        }
    }

    @Override
    public void onMemberData(AssignCoinsBean assignCoinsBean) {
        dismissLoad();
        tvCoins.setText(String.valueOf(assignCoinsBean.getIncome_count()));
        List<AssignCoinsBean.MembersBean> list = assignCoinsBean.getMembers();
        // A new layout manager and adapter are built on every call, replacing any earlier rows;
        // the adapter also receives the income count.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        assignCoinsAdapter = new AssignCoinsAdapter(R.layout.assign_coins_item, list, assignCoinsBean.getIncome_count());
        rvList.setAdapter(assignCoinsAdapter);
    }

    @Override
    public void onSubData() {
        dismissLoad();
        // Posted before finish so subscribers to UpdateIncomeConisBean learn that the submit
        // succeeded.
        EventBus.getDefault().post(new UpdateIncomeConisBean());
        finish();
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_coins;
    }
}
