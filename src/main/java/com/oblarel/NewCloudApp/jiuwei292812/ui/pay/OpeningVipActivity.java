/*
 * Shows the VIP purchase screen: four fixed benefit rows, the user's VIP end time when their role
 * is 1, and a list of payment plans loaded through OpeningVipPresenter. logicAfterInitView starts
 * the load, onVipList builds the plan list and preselects a plan, and the next button sends the
 * chosen plan to ConfirmPaymentMethodActivity. selectPosition links the item tap handler to the
 * next button, and fail shows the error and sends 401 responses to the login screen.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.pay;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.OponingVipDesAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.OponingVipListAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OponingVipBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.bean.VipDesInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.OpeningVipPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.OpeningVipUi;

import java.util.ArrayList;
import java.util.List;

public class OpeningVipActivity extends BaseActivity implements OpeningVipUi {
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.rv_vip_pay)
    RecyclerView rvVipPay;//支付方式
    @BindView(R.id.rv_des)
    RecyclerView rvDes;//vip说明
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;//到期时间
    private OpeningVipPresenter presenter;
    /**
     * Null until onVipList runs; the next button checks it so that taps made before the plans load
     * are ignored.
     */
    private OponingVipListAdapter oponingVipListAdapter;
    /**
     * Index into the adapter's data, set by onVipList and by item taps; item taps never pick a
     * plan whose is_subscription is 1.
     */
    private int selectPosition;//选择的支付方式

    @Override
    protected void logicBeforeInitView() {
        // getPresenter returns this field, so it is filled here before the views are set up.
        presenter = new OpeningVipPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oponing_vip;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.opening_vip_service);
        UserInfo user = UserInfoHelper.getInstance().getUser();
        // The end time is formatted even when the view is hidden; only users with role 1 see it.
        tvEndTime.setVisibility(user.getRole() == 1 ? View.VISIBLE : View.GONE);
        tvEndTime.setText(MyTimeUtils.getFormatTime2(user.getDisVipEndTime()));

        initVipDes();

        // Shows the loading indicator; onVipList and fail both dismiss it, so one of them must
        // answer this request.
        loading();
        presenter.getVipList();
    }

    @OnClick({R.id.tv_top_left, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_next:
                // Plans load asynchronously, and there is nothing to read until onVipList creates
                // the adapter.
                if (oponingVipListAdapter==null){
                    return;
                }
                // Both the plan id and the whole plan item go to the confirmation screen.
                OponingVipBean.VipPaymentBean item = oponingVipListAdapter.getItem(selectPosition);
                startActivity(new Intent(this,ConfirmPaymentMethodActivity.class)
                        .putExtra("vipId",item.getVip_id())
                        .putExtra("vipPaymentBean",item));
                break;
        }
    }

    @Override
    public void onVipList(OponingVipBean oponingVipBean) {
        dismissLoad();
        List<OponingVipBean.VipPaymentBean> vipList = oponingVipBean.getVip_payment();
        // The third plan is the default, and the second is used when the third is a subscription.
        // Example: three plans where index 2 has is_subscription 1 give selectPosition 1. The list
        // must hold at least three entries because index 2 is read directly.
        selectPosition=2;
        if (vipList.get(2).getIs_subscription()==1){
            selectPosition=1;
        }
        vipList.get(selectPosition).setSelect(true);
        oponingVipListAdapter = new OponingVipListAdapter(R.layout.vip_list_item, vipList,oponingVipBean.getDiscount_text());
        rvVipPay.setLayoutManager(new LinearLayoutManager(this));
        rvVipPay.setAdapter(oponingVipListAdapter);
        // Taps on subscription plans are ignored. Any other tap clears every flag and marks only
        // the tapped plan, which keeps a single selection, and then the whole list redraws.
        oponingVipListAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<OponingVipBean.VipPaymentBean> data = oponingVipListAdapter.getData();
            if (data.get(position).getIs_subscription()==1){
                return;
            }
            selectPosition = position;
            for (OponingVipBean.VipPaymentBean datum : data) {
                datum.setSelect(false);
            }
            data.get(selectPosition).setSelect(true);
            oponingVipListAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // After the message is shown, a 401 code also opens the login screen on top of this one.
        if (code == 401) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Builds the four static benefit rows from resources; only the first row has a non-empty extra
     * text.
     */
    private void initVipDes() {
        List<VipDesInfo> list = new ArrayList<>();
        list.add(new VipDesInfo(R.mipmap.high_value_tips_img, getString(R.string.high_value_tips_title),
                getString(R.string.high_value_tips_des), getString(R.string.high_value_tips_text)));
        list.add(new VipDesInfo(R.mipmap.official_tip_img, getString(R.string.official_tip_accuracy_80_title),
                getString(R.string.official_tip_accuracy_80_des), ""));
        list.add(new VipDesInfo(R.mipmap.last_gasp_goal_img, getString(R.string.last_gasp_goal_high_odds_title),
                getString(R.string.last_gasp_goal_high_odds_des), ""));
        list.add(new VipDesInfo(R.mipmap.email_support_img, getString(R.string._24_7_email_support_title),
                getString(R.string._24_7_email_support_des), ""));

        rvDes.setLayoutManager(new LinearLayoutManager(this));
        OponingVipDesAdapter oponingVipDesAdapter = new OponingVipDesAdapter(R.layout.vip_des_item, list);
        rvDes.setAdapter(oponingVipDesAdapter);
    }
}
