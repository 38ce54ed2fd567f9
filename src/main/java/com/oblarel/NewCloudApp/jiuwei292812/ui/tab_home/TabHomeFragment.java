/*
 * Home tab screen that asks TabHomePresenter for one home payload and spreads it over three
 * banners and two lists. The request runs at start, on pull-to-refresh and from the retry button,
 * and the presenter answers through onHomeBean or fail, which swap the content and the error
 * layout and clear both the loading indicator and the refresh spinner. Each section wires its taps
 * to a detail, list or web screen; several entries ask for login first when no user is stored. An
 * event bus subscription keeps the unread message badge in step with the current user.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.solvanex.zorelib.utils.MyViewUtil;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TabHomeBannerAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TabHomeBannerTextAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TabHomeExpertAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TabHomeHotNewsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabHomeBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.UpdateUserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TabHomePresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.msg.NoticeListActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.DataSearchActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.ExpertDetailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.TabHomeUi;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TabHomeFragment extends BaseFragment implements TabHomeUi {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_h)
    Banner bannerH;
    @BindView(R.id.banner_text)
    Banner bannerText;
    @BindView(R.id.rv_expert)
    RecyclerView rvExpert;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.iv_msg_red)
    ImageView ivMsgRed;

    /**
     * Set in setPresenter and used by every path that re-requests the home data.
     */
    private TabHomePresenter presenter;

    @Override
    protected void logicBeforInitView() {
        // Registration lets onMessageEvent receive UpdateUserInfo posts.
        registerEventBus();
    }

    @Override
    protected BasePresenterCml setPresenter() {
        // Assigning while returning keeps a typed TabHomePresenter reference next to the
        // base-class one.
        return presenter = new TabHomePresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.tab_home_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        //按比例设置banner
        MyViewUtil.setViewRatio(getActivity(), banner, 750, 302);

        // A swipe reuses the same request; onHomeBean and fail both stop the spinner, so either
        // reply ends the gesture.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getHomeBean();
            }
        });
        // The first load shows the blocking indicator; the presenter reply dismisses it on success
        // or failure.
        loading();
        presenter.getHomeBean();
    }

    @Subscribe
    public void onMessageEvent(UpdateUserInfo e) {
        UserInfo user = UserInfoHelper.getInstance().getUser();
        if (user != null) {
            ivMsgRed.setVisibility(user.getRead_count() > 0 ? View.VISIBLE : View.GONE);
        } else {
            ivMsgRed.setVisibility(View.GONE);
        }
    }


    @Override
    public void onHomeBean(TabHomeBean homeBean) {
        // Success path mirrors fail: it hides the loader, shows content, hides the error layout
        // and stops the spinner.
        dismissLoad();
        refreshLayout.setVisibility(View.VISIBLE);
        llBaseError.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);

        // Every reply builds fresh adapters from the new lists, so a refresh replaces all sections
        // rather than merging into them.
        setTopBannerData(homeBean.getBanner_list());
        setBannerTextData(homeBean.getNotice_list());
        setSchedlueData(homeBean.getSchedule_list());
        setTipsterRankingData(homeBean.getExpert_list());
        setHotNewsData(homeBean.getNews_list());
    }

    private void setTopBannerData(List<TabHomeBean.BannerListBean> banner_list) {
        // Images are loaded per page with Glide, and the lifecycle observer lets the banner follow
        // this fragment's lifecycle.
        banner.setAdapter(new BannerImageAdapter<TabHomeBean.BannerListBean>(banner_list) {
                    @Override
                    public void onBindView(BannerImageHolder holder, TabHomeBean.BannerListBean data, int position, int size) {
                        //图片加载自己实现
                        Glide.with(holder.itemView)
                                .load(data.getImg_url())
                                .into(holder.imageView);
                    }
                })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()));
    }

    private void setBannerTextData(List<TabHomeBean.NoticeListBean> notice_list) {
        bannerText.addBannerLifecycleObserver(this)
                .setAdapter(new TabHomeBannerTextAdapter(notice_list))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Looks up the tapped item in the captured notice_list by position; its
                        // relative URL is joined to the base address and opened in
                        // MyWebViewActivity, which then adds the language and device parameters.
                        TabHomeBean.NoticeListBean bean = notice_list.get(position);
                        startActivity(new Intent(getActivity(), MyWebViewActivity.class)
                                .putExtra("url", "https://api.matchcenter.example/" + bean.getUrl()));
                    }
                });
    }

    private void setSchedlueData(List<TabHomeBean.ScheduleListBean> schedule_list) {
        bannerH.addBannerLifecycleObserver(this)
                .setAdapter(new TabHomeBannerAdapter(schedule_list))
                .setBannerGalleryEffect(50, 10, 0.95f)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Sends sch_id and state, the same extras MyWebViewActivity pulls from
                        // score-detail links, so both routes open the match screen the same way.
                        TabHomeBean.ScheduleListBean bean = schedule_list.get(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class)
                                .putExtra("sch_id", bean.getScheduleID())
                                .putExtra("state", Integer.valueOf(bean.getMatchState())));
                    }
                });
    }

    private void setTipsterRankingData(List<TabHomeBean.ExpertListBean> expert_list) {
        // Appends one entry made with the no-argument constructor to the payload's own list, so
        // the 4-column grid ends with an extra tile; 7 experts become 8 items, two full rows.
        expert_list.add(new TabHomeBean.ExpertListBean());
        TabHomeExpertAdapter expertAdapter = new TabHomeExpertAdapter(R.layout.tab_home_expert_item, expert_list);
        rvExpert.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvExpert.setAdapter(expertAdapter);
        expertAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TabHomeBean.ExpertListBean item = expertAdapter.getItem(position);
                // An item with expert_id 0 opens MainActivity with type "tipster" instead of an
                // expert profile.
                if (item.getExpert_id() == 0) {
                    startActivity(new Intent(getActivity(), MainActivity.class).putExtra("type", "tipster"));
                } else {
                    startActivity(new Intent(getActivity(), ExpertDetailActivity.class).putExtra("id", Integer.valueOf(item.getExpert_id())));
                }
            }
        });
    }

    private void setHotNewsData(List<TabHomeBean.NewsListBean> news_list) {
        // Vertical list; each tap opens the item's relative URL, joined to the base address, in
        // MyWebViewActivity.
        TabHomeHotNewsAdapter homeHotNewsAdapter = new TabHomeHotNewsAdapter(R.layout.tab_home_hot_news_item, news_list);
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNews.setAdapter(homeHotNewsAdapter);
        homeHotNewsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TabHomeBean.NewsListBean item = homeHotNewsAdapter.getItem(position);
                startActivity(new Intent(getActivity(), MyWebViewActivity.class)
                        .putExtra("url", "https://api.matchcenter.example/" + item.getUrl()));
            }
        });

    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
        refreshLayout.setVisibility(View.GONE);
        llBaseError.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.font_search, R.id.iv_msg, R.id.tv_more_news, R.id.tv_free_tips, R.id.tv_within_4h,
            R.id.tv_vip_tips, R.id.tv_star_vip, R.id.tv_refresh})
    public void onClick(View view) {
        // One handler serves every bound view and branches on its id; the message, VIP tips and
        // star VIP entries show the login dialog and return early when no user is stored.
        switch (view.getId()) {
            case R.id.font_search:
                startActivity(new Intent(getActivity(), DataSearchActivity.class));
                break;
            case R.id.iv_msg:
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), NoticeListActivity.class));
                break;
            case R.id.tv_more_news:
                startActivity(new Intent(getActivity(), MoreNewsActivity.class));
                break;
            case R.id.tv_free_tips:
                // AiTipsActivity uses its "type" extra to pick the list: todayTips, within_4h,
                // vipTips or starVip.
                startActivity(new Intent(getActivity(), AiTipsActivity.class).putExtra("type", "todayTips"));
                break;
            case R.id.tv_within_4h:
                startActivity(new Intent(getActivity(), AiTipsActivity.class).putExtra("type", "within_4h"));
                break;
            case R.id.tv_vip_tips:
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), AiTipsActivity.class).putExtra("type", "vipTips"));
                break;
            case R.id.tv_star_vip:
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), AiTipsActivity.class).putExtra("type", "starVip"));
                break;
            case R.id.tv_refresh:
                // Retry shows the loader first, since onHomeBean and fail both dismiss it.
                loading();
                presenter.getHomeBean();
                break;
        }
    }

}
