/*
 * Shows the expert ranking list and lets the user pay to unlock an expert's round. The presenter
 * created in logicBeforInitView is the one setPresenter returns. Its results come back through
 * onTipstersRank, which fills the list, onExpertPay, which marks the paid row, and fail, which
 * reports errors. The list reloads on start, on pull-to-refresh, on a RefreshDataBean event and on
 * a tap on the error panel. mPosition carries the tapped row from the unlock click to onExpertPay.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TipstersRankAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TipstersRankBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.RefreshDataBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TipstersRankPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.TipstersRankUi;

import org.greenrobot.eventbus.Subscribe;

/**
 * 内容： 专家排行榜
 */
public class TipstersRankFragment extends BaseFragment implements TipstersRankUi {
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    private TipstersRankPresenter presenter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    private TipstersRankAdapter tipstersRankAdapter;
    /**
     * Adapter index of the last tapped unlock button. It is set on the tap, even if the dialog is
     * then cancelled. onExpertPay reads it, so it must still point at the same item when the
     * payment result arrives.
     */
    private int mPosition;

    @Override
    protected void logicBeforInitView() {
        // onMessageEvent is an EventBus subscriber, and it only receives events after the fragment
        // is registered.
        registerEventBus();
        presenter = new TipstersRankPresenter(this);
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.tipsters_rank_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // Pull-to-refresh reloads without the loading dialog. The spinner is stopped in
        // onTipstersRank or fail.
        refresh.setOnRefreshListener(() -> presenter.getExpertList());

        // The first load shows the loading dialog, and dismissLoad in onTipstersRank or fail hides
        // it.
        loading();
        presenter.getExpertList();
    }


    /**
     * Any posted RefreshDataBean reloads the whole list with the loading dialog. The event's
     * contents are not read.
     */
    @Subscribe
    public void onMessageEvent(RefreshDataBean entity) {
        loading();
        presenter.getExpertList();
    }

    @Override
    public void onTipstersRank(TipstersRankBean rankBean) {
        // Every result builds a new layout manager, adapter and listeners from rankBean's expert
        // list. The previous list is replaced, not merged.
        dismissLoad();
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        rvRank.setLayoutManager(new LinearLayoutManager(getActivity()));
        tipstersRankAdapter = new TipstersRankAdapter(R.layout.tipsters_rank_item, rankBean.getExpert_list());
        rvRank.setAdapter(tipstersRankAdapter);
        // The adapter only reports child clicks for ids registered here, so ll_pay_type must be
        // added for the listener below to see it.
        tipstersRankAdapter.addChildClickViewIds(R.id.ll_pay_type);
        tipstersRankAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TipstersRankBean.ExpertListBean item = tipstersRankAdapter.getItem(position);
                // 解锁付费专家按钮
                if (view.getId() == R.id.ll_pay_type) {
                    // Example: with is_end 0 and current_is_visible 0, the dialog offers
                    // current_round_fee for round_no. If either value is nonzero, for example
                    // is_end 1, it offers next_round_fee for next_round_no.
                    mPosition = position;
                    // 当轮未结束且未解锁时购买当轮,否则购买下一轮
                    if (item.getIs_end() == 0 && item.getCurrent_is_visible() == 0)
                        showPriceDialog(item.getCurrent_round_fee(), item.getNick_name(), item.getExpert_HexId(), item.getRound_no(), item.getExpert_id());
                    else showPriceDialog(item.getNext_round_fee(), item.getNick_name(), item.getExpert_HexId(), item.getNext_round_no(), item.getExpert_id());
                }
            }
        });
        // A tap elsewhere on a row opens ExpertDetailActivity, with the int expert_id as the extra
        // "id".
        tipstersRankAdapter.setOnItemClickListener(((adapter1, view, position) -> startActivity(new Intent(getActivity(), ExpertDetailActivity.class).putExtra("id", tipstersRankAdapter.getItem(position).getExpert_id()))));

        // The empty panel depends only on the list size. Any successful load hides the error
        // panel, which clears one left by an earlier fail.
        if (tipstersRankAdapter.getData().size() == 0) llBaseEmpty.setVisibility(View.VISIBLE);
        else llBaseEmpty.setVisibility(View.GONE);
        llBaseError.setVisibility(View.GONE);
    }

    @Override
    public void onExpertPay() {
        dismissLoad();
        // The unlock click's test is repeated on the row's current flags. If the current round was
        // the one offered, current_is_visible becomes 1; otherwise is_visible becomes 1 when it
        // was 0. Only that row is redrawn.
        TipstersRankBean.ExpertListBean item = tipstersRankAdapter.getItem(mPosition);
        if (item.getIs_end() == 0 && item.getCurrent_is_visible() == 0) item.setCurrent_is_visible(1);
        else {
            if (item.getIs_visible() == 0) item.setIs_visible(1);
        }
        tipstersRankAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Codes -1, -2 and -3 open a text, login or deposit dialog and leave the panels unchanged.
        // Any other code shows the error panel, which retries on tap, and a toast.
        switch (code) {
            case -1:
                MyDialogUtils.showTextDialog(getActivity(), msg);
                break;
            case -2:
                MyDialogUtils.showLoginDialog(getActivity());
                break;
            case -3:
                MyDialogUtils.showDepositDialog(getActivity(), msg);
                break;
            default:
                llBaseError.setVisibility(View.VISIBLE);
                toastShort(msg);
                break;
        }
        // 401 first goes through the default branch above, so it shows the error panel and toast
        // and then opens LoginActivity.
        if (code == 401)
            startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    // 付费解锁弹窗
    private void showPriceDialog(int price, String name, String hex_id, String num, int expertid) {
        // The dialog is shown first and its texts are filled afterwards. Confirm dismisses it,
        // shows loading and asks the presenter to pay for round num of expertid. The answer
        // arrives in onExpertPay or fail.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.price_text_dialog_layout, null);
        AlertDialog dialog = builder.setView(view).show();
        TextView view1 = view.findViewById(R.id.tv_price_text);
        TextView view2 = view.findViewById(R.id.tv_name);
        TextView view3 = view.findViewById(R.id.tv_num);
        // The price is formatted into pay_add_coins_unlock and the result is rendered as HTML.
        view1.setText(Html.fromHtml(getString(R.string.pay_add_coins_unlock, price)));
        view2.setText(name);
        // hex_id and num are joined with a dash. For example, "A1" and "12" give "A1-12" for the
        // num_add string.
        view3.setText(getString(R.string.num_add, hex_id + "-" + num));
        view.findViewById(R.id.tv_cancel).setOnClickListener(view12 -> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(view11 -> {
            dialog.dismiss();
            loading();
            presenter.expertPay(expertid, num);
        });
    }

    /**
     * A tap on the error panel retries the load with the loading dialog.
     */
    @OnClick(R.id.ll_base_error)
    public void onViewClicked() {
        loading();
        presenter.getExpertList();
    }
}
