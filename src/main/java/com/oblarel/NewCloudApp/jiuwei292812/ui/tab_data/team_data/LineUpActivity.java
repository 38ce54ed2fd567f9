/*
 * Shows a team's lineup. The team id from the launching intent is sent to the presenter. Its
 * onPlayerList callback fills a coach header and a player list, while fail hides the loading state
 * and toasts the message. The coach object kept from that callback is shared with the click
 * handler, so tapping the coach row opens PlayerDetailsActivity only once data has arrived.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.LineUpAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LineUpPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.LineUpPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.LineUpUi;

public class LineUpActivity extends BaseActivity implements LineUpUi {
    private LineUpPresenter presenter;
    private LineUpPlayerBean.DrillmasterDetailBean drillmasterDetail;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_coach_photo)
    ImageView ivCoachPhoto;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.rv_list_data)
    RecyclerView rvListData;

    @Override
    protected BasePresenterCml getPresenter() {
        // 创建Presenter
        presenter = new LineUpPresenter(this);
        return presenter;
    }

    @Override
    protected void logicBeforeInitView() {
    }

    @Override
    protected void logicAfterInitView() {
        //获取球队id
        int teamId = getIntent().getIntExtra("teamId", -1);
        tvTopTitle.setText(R.string.line_up);
        // The loading indicator started here is dismissed in both onPlayerList and fail.
        loading();
        presenter.getPlayerList(teamId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_up;
    }

    @OnClick({R.id.tv_top_left, R.id.ll_coach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left://关闭
                finish();
                break;
            case R.id.ll_coach://点击跳转至球员详情
                // Taps before the callback, or on a coach without an id, do nothing.
                if (drillmasterDetail != null && !TextUtils.isEmpty(drillmasterDetail.getPlayerID())) {
                    startActivity(new Intent(this, PlayerDetailsActivity.class)
                            .putExtra("playerId", drillmasterDetail.getPlayerID())
                            .putExtra("playerName", drillmasterDetail.getPlayerName(this))
                    );
                }
                break;
        }
    }

    @Override
    public void onPlayerList(LineUpPlayerBean bean) {
        dismissLoad();
        // Assigned even when null, so the click guard also sees a missing coach.
        drillmasterDetail = bean.getDrillmasterDetail();
        if (null != drillmasterDetail) {
            Glide.with(this).load(drillmasterDetail.getPlayerImg()).placeholder(R.mipmap.photo_icon).into(ivCoachPhoto);
            tvCoachName.setText(drillmasterDetail.getPlayerName(this));
        }
        // With an empty list no layout manager or adapter is set, leaving the RecyclerView blank;
        // the size is read from getList while the adapter receives getPlayerBeanList(this).
        if (bean.getList().size() > 0) {
            rvListData.setLayoutManager(new LinearLayoutManager(this));
            LineUpAdapter adapter = new LineUpAdapter(R.layout.item_line_up, bean.getPlayerBeanList(this));
            rvListData.setAdapter(adapter);
        }
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
    }
}
