/*
 * Shows a match's home and guest names in four label pairs and asks MatchesLineupsPresenter for
 * the match's lineups, then switches between the content, empty and error panels depending on the
 * reply. Arguments are copied into fields before the views exist. Once the views are bound, the
 * names are written and a first load starts behind the loading indicator. The same load runs again
 * from a swipe on the refresh layout or a tap on tv_refresh. Every reply arrives in
 * onMatchesLineups or fail, which stop both progress indicators. getShotBitmap renders the scroll
 * view's content as an image for sharing.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.live;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesLineupsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyShotShareUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesLineupsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesLineupsUi;

/**
 * 描述：直播-攻防
 */
public class MatchesLiveAttackDefendFragment extends BaseFragment implements MatchesLineupsUi {

    MatchesLineupsPresenter presenter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_home_name1)
    TextView tvHomeName1;
    @BindView(R.id.tv_guest_name1)
    TextView tvGuestName1;
    @BindView(R.id.tv_home_name2)
    TextView tvHomeName2;
    @BindView(R.id.tv_guest_name2)
    TextView tvGuestName2;
    @BindView(R.id.tv_home_name3)
    TextView tvHomeName3;
    @BindView(R.id.tv_guest_name3)
    TextView tvGuestName3;
    @BindView(R.id.tv_home_name4)
    TextView tvHomeName4;
    @BindView(R.id.tv_guest_name4)
    TextView tvGuestName4;

    private String mMatchesId;
    private String homeName;
    private int homeId;
    private String guestName;
    private int guestId;
    private String homeIcon;
    private String guestIcon;

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
        // Without arguments every field keeps its default: null strings and 0 ids, so the labels
        // stay blank and the presenter receives a null match id. A missing key gives the same
        // defaults. When MatchesLiveFragment creates this fragment, it sets matchId, homeName and
        // guestName among these keys, but not the ids or icons.
        if (getArguments() != null) {
            mMatchesId = getArguments().getString("matchId");

            homeName = getArguments().getString("homeName");
            homeId = getArguments().getInt("homeId");

            guestName = getArguments().getString("guestName");
            guestId = getArguments().getInt("guestId");

            homeIcon = getArguments().getString("homeIcon");
            guestIcon = getArguments().getString("guestIcon");
        }
    }

    @Override
    protected BasePresenterCml setPresenter() {
        // The presenter is kept in a field as well as returned, because the refresh listener, the
        // retry tap and the first load all call it directly.
        presenter = new MatchesLineupsPresenter(this);
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.matches_live_attack_defend_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        tvHomeName1.setText(homeName);
        tvGuestName1.setText(guestName);
        tvHomeName2.setText(homeName);
        tvGuestName2.setText(guestName);
        tvHomeName3.setText(homeName);
        tvGuestName3.setText(guestName);
        tvHomeName4.setText(homeName);
        tvGuestName4.setText(guestName);

        // A swipe reloads without calling loading(), since the layout shows its own spinner;
        // onMatchesLineups and fail switch that spinner off.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getMatchesLineups(mMatchesId);
            }
        });
        loading();
        presenter.getMatchesLineups(mMatchesId);
    }

    @OnClick({R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                loading();
                presenter.getMatchesLineups(mMatchesId);
                break;
        }
    }

    @Override
    public void onMatchesLineups(MatchesLineupsBean matchesLineupsBean) {
        dismissLoad();
        // unbind sets the bound views to null, so a reply that arrives after the views are gone
        // only dismisses the loader and returns.
        if (refresh == null) {
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        llBaseError.setVisibility(View.GONE);
        // The result counts as empty only when all four lineup values are null; a single non-null
        // value is enough to show the content.
        if (matchesLineupsBean.getAwayBackup() == null
                && matchesLineupsBean.getAwayLineup() == null
                && matchesLineupsBean.getHomeBackup() == null
                && matchesLineupsBean.getHomeLineup() == null) {
            llBaseEmpty.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.GONE);
        } else {
            llBaseEmpty.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // A 401 code opens LoginActivity on top of the toast, and the error panel below is still
        // shown.
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        if (refresh == null) {
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Only the error panel changes here; the empty panel and the refresh layout keep the
        // visibility set by the last successful reply.
        llBaseError.setVisibility(View.VISIBLE);
    }

    public Bitmap getShotBitmap() {
        return MyShotShareUtils.getViewBitmap(scrollView);
    }
}
