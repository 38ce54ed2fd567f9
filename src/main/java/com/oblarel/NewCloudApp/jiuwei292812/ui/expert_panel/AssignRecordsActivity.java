/*
 * Fetches the coin distribution records through the presenter and lists them, with error and empty
 * views set by the outcome. The refresh button repeats the same request. Each successful result
 * replaces the adapter outright, so nothing from an earlier load is kept.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.AssignRecordsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AssignRecordsBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.AssignRecordsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.AssignRecordsUi;

public class AssignRecordsActivity extends BaseActivity implements AssignRecordsUi {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    private AssignRecordsPresenter presenter;

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter = new AssignRecordsPresenter(this);
    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.distribution_records);

        loading();
        presenter.getAssignCoinList();
    }

    /**
     * Refresh issues the same request as startup; the error view stays visible until a result
     * arrives.
     */
    @OnClick({R.id.tv_top_left, R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                loading();
                presenter.getAssignCoinList();
                break;
            case R.id.tv_top_left:
                finish();
                break;
        }
    }

    /**
     * Builds a fresh adapter from the returned list, hides the error view, and shows the empty
     * view only when the adapter holds zero rows.
     */
    @Override
    public void onAssignCoin(AssignRecordsBean recordsBean) {
        dismissLoad();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        AssignRecordsAdapter assignRecordsAdapter = new AssignRecordsAdapter(R.layout.assign_records_item, recordsBean.getList());
        rvList.setAdapter(assignRecordsAdapter);

        llBaseError.setVisibility(View.GONE);
        llBaseEmpty.setVisibility(assignRecordsAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Leaves any previously set adapter untouched and makes the error view visible; the empty view
     * keeps its last state.
     */
    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        llBaseError.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_records;
    }

    @Override
    protected void logicBeforeInitView() {

    }
}
