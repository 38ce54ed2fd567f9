/*
 * Shows the account tab in one of two states: the signed-in user's avatar, name, balances, follow
 * counts, check-in state and email-verification hint, or a signed-out panel with placeholder
 * numbers. The menu grid and the header targets open other screens, and most of them first check
 * UserInfoHelper for a stored user and show a login dialog if there is none. Each onResume draws
 * the stored user at once through onUserInfo and asks TabAccountPresenter for a fresh copy. The
 * presenter reports back through onUserInfo, onUserChenck or fail. The presenter is built in
 * logicBeforInitView, and onResume and the click handlers use it without a null check.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TabAccountAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabAccountItemBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TabAccountPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.ApplyResultActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.ApplyTipsterGroupActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.TipsterGroupActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.pay.DepositCoinsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.pay.OpeningVipActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.account.AccountInformationActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans.FollowFansActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.msg.NoticeListActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.order.TradingRecordActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.ordered_tips.OrderedTipsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.TabAccountUi;

import java.util.ArrayList;
import java.util.List;

public class TabAccountFragment extends BaseFragment implements TabAccountUi {

    @BindView(R.id.iv_icon)
    MyCircleImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R.id.tv_myCoins_num)
    TextView tv_myCoins_num;
    @BindView(R.id.tv_points_num)
    TextView tvPointsNum;
    @BindView(R.id.tv_coins_num)
    TextView tvCoinsNum;
    @BindView(R.id.tv_followers_num)
    TextView tvFollowersNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    /**
     * Selected means the user is already checked in; onViewClicked reads this state to skip a
     * repeat check-in request.
     */
    @BindView(R.id.tv_chenck_type)
    TextView tvChenckType;
    @BindView(R.id.iv_sub)
    ImageView ivSub;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_un_login)
    LinearLayout llUnLogin;
    @BindView(R.id.iv_lv)
    ImageView ivLv;
    @BindView(R.id.ll_des)
    LinearLayout llDes;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_my_vip_img)
    ImageView iv_my_vip_img;
    @BindView(R.id.iv_msg_red)
    ImageView ivMsgRed;
    @BindView(R.id.tv_verify_text)
    TextView tvVerifyText;

    /**
     * Created with this fragment as its TabAccountUi callback; it is not the object returned from
     * setPresenter.
     */
    private TabAccountPresenter presenter;

    @Override
    protected void logicBeforInitView() {

        registerEventBus();
        presenter = new TabAccountPresenter(this);

    }

    @Override
    protected BasePresenterCml setPresenter() {
        // Returns null; the presenter this screen uses is held in the presenter field instead.
        return null;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.tab_account_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {

        // Each bean pairs an icon with a string resource. The click switch below uses that string
        // id as its key, so every item needs a distinct name id for its case to be reached.
        List<TabAccountItemBean> list = new ArrayList<>();
        list.add(new TabAccountItemBean(R.mipmap.my_tips_icon, R.string.my_tips));
        list.add(new TabAccountItemBean(R.mipmap.ordered_tips_icon, R.string.ordered_tips));
        list.add(new TabAccountItemBean(R.mipmap.tipster_group_icon, R.string.expert_group));
        list.add(new TabAccountItemBean(R.mipmap.trading_record_icon, R.string.trading_record));
        list.add(new TabAccountItemBean(R.mipmap.account_icon, R.string.account));
        list.add(new TabAccountItemBean(R.mipmap.q_a_icon, R.string.q_a));
        list.add(new TabAccountItemBean(R.mipmap.language_icon, R.string.language));
        list.add(new TabAccountItemBean(R.mipmap.about_us_icon, R.string.about_us));
        list.add(new TabAccountItemBean(R.mipmap.contact_us_icon, R.string.contact_us));

        // Three columns, so the nine items fill three full rows.
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        TabAccountAdapter adapter = new TabAccountAdapter(R.layout.tab_account_item, list);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            // position is looked up in the local list built above, so the adapter's item order has
            // to match this list for the right case to run.
            switch (list.get(position).getName()) {

                case R.string.my_tips:

                    // The same guard repeats for each login-only entry: with no stored user it
                    // shows the login dialog and returns without opening anything.
                    if (UserInfoHelper.getInstance().getUser() == null) {
                        MyDialogUtils.showLoginDialog(getActivity());
                        return;
                    }

                    // Passes the current user's id under the "userId" extra; the null check above
                    // makes getUser safe to call again here.
                    startActivity(new Intent(getActivity(), PlayerHomeActivity.class)
                            .putExtra("userId", UserInfoHelper.getInstance().getUser().getId()));
                    break;
                case R.string.ordered_tips:

                    if (UserInfoHelper.getInstance().getUser() == null) {
                        MyDialogUtils.showLoginDialog(getActivity());
                        return;
                    }

                    startActivity(new Intent(getActivity(), OrderedTipsActivity.class));
                    break;

                case R.string.trading_record:

                    if (UserInfoHelper.getInstance().getUser() == null) {
                        MyDialogUtils.showLoginDialog(getActivity());
                        return;
                    }

                    startActivity(new Intent(getActivity(), TradingRecordActivity.class));
                    break;
                case R.string.account:

                    if (UserInfoHelper.getInstance().getUser() == null) {
                        MyDialogUtils.showLoginDialog(getActivity());
                        return;
                    }

                    startActivity(new Intent(getActivity(), AccountInformationActivity.class));
                    break;
                // Language, about us, contact us and Q&A open without a stored user.
                case R.string.language:
                    startActivity(new Intent(getActivity(), LanguageActivity.class));
                    break;
                case R.string.about_us:
                    startActivity(new Intent(getActivity(), AboutUsActivity.class));
                    break;
                case R.string.contact_us:


                    startActivity(new Intent(getActivity(), ContactUsActivity.class));
                    break;
                case R.string.q_a:


                    startActivity(new Intent(getActivity(), QAActivity.class));

                    break;
                case R.string.expert_group:
                    UserInfo user = UserInfoHelper.getInstance().getUser();

                    if (user == null) {
                        MyDialogUtils.showLoginDialog(getActivity());
                        return;
                    }

                    // 1 opens the application screen, 2 the application result, and 3 the group
                    // screen; any other expert type opens nothing.
                    switch (user.getExpert_type()) {
                        case 1:
                            startActivity(new Intent(getActivity(), ApplyTipsterGroupActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(getActivity(), ApplyResultActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(getActivity(), TipsterGroupActivity.class));
                            break;
                    }
                    break;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        UserInfo user = UserInfoHelper.getInstance().getUser();
        // A signed-in user is shown from the stored copy straight away, and getUserInfo then
        // refreshes it; the result comes back through onUserInfo again.
        if (user != null) {
            onUserInfo(user);
            presenter.getUserInfo();
        } else {
            // Signed out: all five counters show default_num, the VIP image is unselected and the
            // verification hint is hidden, so no previous user's data stays on screen.
            llUnLogin.setVisibility(View.VISIBLE);
            llLogin.setVisibility(View.GONE);
            tv_myCoins_num.setText(R.string.default_num);
            tvPointsNum.setText(R.string.default_num);
            tvCoinsNum.setText(R.string.default_num);
            tvFollowersNum.setText(R.string.default_num);
            tvFansNum.setText(R.string.default_num);
            iv_my_vip_img.setSelected(false);
            tvVerifyText.setVisibility(View.GONE);
        }

    }

    @OnClick({2131231217, 2131231203, 2131231334, 2131231507, 2131232167, 2131231295, 2131231832, 2131231806,
            2131231508, 2131231499, 2131231503, 2131231502})
    public void onViewClicked(View view) {

        // Branches on the clicked view's id; an id with no case here does nothing.
        switch (view.getId()) {
            case R.id.tv_verify_text:
                // Hides the hint only until the next onUserInfo, which shows it again while the
                // email is still unconfirmed.
                tvVerifyText.setVisibility(View.GONE);
                break;
            case R.id.ll_login:

                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }

                startActivity(new Intent(getActivity(), AccountInformationActivity.class));
                break;

            case R.id.rl_follower:

                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }

                // The "type" extra is the only difference between the two follow screens:
                // "Players" here and "fans" for rl_fans.
                startActivity(new Intent(getActivity(), FollowFansActivity.class).putExtra("type", "Players"));
                break;
            case R.id.rl_fans:

                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }

                startActivity(new Intent(getActivity(), FollowFansActivity.class).putExtra("type", "fans"));
                break;
            // Coins and points open the same trading record screen.
            case R.id.rl_coins:
            case R.id.rl_points:

                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }

                startActivity(new Intent(getActivity(), TradingRecordActivity.class));
                break;
            case R.id.tv_chenck_type:

                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }

                // An already selected check-in view means the user is checked in, so no request is
                // sent and no loading state is shown.
                if (tvChenckType.isSelected()) {
                    return;
                }
                // The loading state started here is ended by dismissLoad in onUserChenck on
                // success or in fail on error.
                loading();
                presenter.onUserCheck();

                break;
            case R.id.iv_msg:

                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }

                startActivity(new Intent(getActivity(), NoticeListActivity.class));
                break;
            case R.id.tv_deposit:
                //充值
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }

                startActivity(new Intent(getActivity(), DepositCoinsActivity.class));
                break;
            case R.id.rl_me_vip_img:
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), OpeningVipActivity.class));
                break;
            case R.id.ll_un_login:


                // Opens the login screen directly, without the user check the other targets need.
                startActivity(new Intent(getActivity(), LoginActivity.class));

                break;

        }
    }

    @Override
    public void onUserChenck() {
        dismissLoad();
        tvChenckType.setSelected(true);
        tvChenckType.setText(R.string.checked_in);

        UserInfo user = UserInfoHelper.getInstance().getUser();
        user.setIsSign(0);
        UserInfoHelper.getInstance().saveUser(user);
        presenter.getUserInfo();
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {

        // Returns early when the bound views are not set, so a presenter callback arriving without
        // a bound layout changes nothing.
        if (llLogin == null) {
            return;
        }

        llLogin.setVisibility(View.VISIBLE);
        llUnLogin.setVisibility(View.GONE);

        // The red dot follows the unread count: 3 shows it, 0 hides it.
        ivMsgRed.setVisibility(userInfo.getRead_count() > 0 ? View.VISIBLE : View.GONE);

        Glide.with(this).load(userInfo.getAvatar())
                .placeholder(R.mipmap.photo_icon)
                .into(ivIcon);
        tvName.setText(userInfo.getNickname());
        // The VIP line is the vip_service text, a space, and the end time formatted by
        // MyTimeUtils.
        tvVipTime.setText(this.getString(R.string.vip_service) + " " + MyTimeUtils.getFormatTime2(userInfo.getDisVipEndTime()));
        // tv_myCoins_num and tvCoinsNum both show getTotalCoin, while tvPointsNum shows
        // getReal_point.
        tv_myCoins_num.setText(String.valueOf(userInfo.getTotalCoin()));
        tvPointsNum.setText(String.valueOf(userInfo.getReal_point()));

        tvCoinsNum.setText(String.valueOf(userInfo.getTotalCoin()));
        tvFollowersNum.setText(String.valueOf(userInfo.getFollow_count()));
        tvFansNum.setText(String.valueOf(userInfo.getFans_count()));
        // isSign == 1 means the user has not checked in yet
        if (userInfo.getIsSign() == 1) {
            tvChenckType.setSelected(false);
            tvChenckType.setText(R.string.check_in);
        } else {
            tvChenckType.setSelected(true);
            tvChenckType.setText(R.string.checked_in);
        }

        if (userInfo.isEmail_is_confirm()) {
            tvVerifyText.setVisibility(View.GONE);
        } else {
            // Html.fromHtml renders markup held in the verify_text resource instead of showing the
            // tags as plain text.
            tvVerifyText.setText(Html.fromHtml(this.getString(R.string.verify_text)));
            tvVerifyText.setVisibility(View.VISIBLE);
        }

        // Role 1 selects both VIP images; for example, role 2 leaves both unselected and hides the
        // VIP line below.
        ivLv.setSelected(userInfo.getRole() == 1);
        iv_my_vip_img.setSelected(userInfo.getRole() == 1);

        // Reads ivLv's state set just above, so the VIP end-time line shows only for role 1.
        tvVipTime.setVisibility(ivLv.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }

    }

}
