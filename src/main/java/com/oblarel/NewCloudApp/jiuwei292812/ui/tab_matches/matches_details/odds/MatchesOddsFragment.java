/*
 * Hosts two child tabs for one match's odds, a three-in-one view and a per-company view, and swaps
 * them in one container by hiding and showing rather than replacing. On setup it adopts any
 * children the child fragment manager already holds, joins the company odds group on the app's
 * shared socket, registers a new_msg listener, and opens the three-in-one tab. Each child is
 * created on its first selection, with the needed match arguments copied into its own Bundle, and
 * after that it is only shown or hidden. Pushed schedule_odds_company messages become a bean list
 * posted on EventBus. onDestroy leaves the group and removes the listener.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.odds;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.MyApplication;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.bean.scheduleOddsCompanyBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchesOddsFragment extends BaseFragment {

    @BindView(R.id.tv_3_in_1)
    TextView tv3In1;

    @BindView(R.id.tv_company)
    TextView tvCompany;

    private MatchesOdds3In1Fragment mMatchesOdds3In1Fragment;
    private MatchesOddsCompanyFragment mMatchesOddsCompanyFragment;
    FragmentManager mChildFragmentManager;

    private Socket mSocket;
    private Emitter.Listener mNewMsgListener;

    @Override
    protected void logicBeforInitView() {
        mChildFragmentManager = getChildFragmentManager();
        // After recreation the child manager may still hold restored fragments. Adopting them here
        // keeps onViewClicked from adding a second copy into fl_data.
        for (Fragment f : mChildFragmentManager.getFragments()) {
            if (f instanceof MatchesOdds3In1Fragment) {
                mMatchesOdds3In1Fragment = (MatchesOdds3In1Fragment) f;
            } else if (f instanceof MatchesOddsCompanyFragment) {
                mMatchesOddsCompanyFragment = (MatchesOddsCompanyFragment) f;
            }
        }
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.matches_odds_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        initSocket();
        // Calls the click handler directly to open the first tab, which also sets both header
        // styles.
        onViewClicked(tv3In1);
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return null;
    }

    @OnClick({R.id.tv_3_in_1, R.id.tv_company})
    public void onViewClicked(View view) {
        // All hides, adds and shows go into one transaction, so only the chosen child ends up
        // visible. commitAllowingStateLoss lets it commit even after state was saved, but the
        // change can then be lost on restore.
        FragmentTransaction ft = mChildFragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.tv_3_in_1:
                initTopView(ft, tv3In1);
                // With no arguments the method returns before the commit, so the queued hides
                // never apply and only the header styles change.
                if (getArguments() == null) return;
                if (mMatchesOdds3In1Fragment == null) {
                    mMatchesOdds3In1Fragment = new MatchesOdds3In1Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("matchId", getArguments().getString("matchId"));
                    mMatchesOdds3In1Fragment.setArguments(bundle);
                    // The first selection adds the child and later ones only show it, so its view
                    // and state survive tab switches.
                    ft.add(R.id.fl_data, mMatchesOdds3In1Fragment);
                } else {
                    ft.show(mMatchesOdds3In1Fragment);
                }
                break;
            case R.id.tv_company:
                initTopView(ft, tvCompany);
                if (getArguments() == null) return;
                if (mMatchesOddsCompanyFragment == null) {
                    mMatchesOddsCompanyFragment = new MatchesOddsCompanyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("matchId", getArguments().getString("matchId"));
                    // Unlike the three-in-one tab, the company tab also receives state and
                    // matchTime.
                    bundle.putString("state", getArguments().getString("state"));
                    bundle.putString("matchTime", getArguments().getString("matchTime"));
                    mMatchesOddsCompanyFragment.setArguments(bundle);
                    ft.add(R.id.fl_data, mMatchesOddsCompanyFragment);
                } else {
                    ft.show(mMatchesOddsCompanyFragment);
                }
                break;
        }
        ft.commitAllowingStateLoss();
    }

    private void initTopView(FragmentTransaction ft, TextView textView) {
        // Hides whichever children exist, so it works whether none, one or both have been created
        // yet.
        if (mMatchesOdds3In1Fragment != null) ft.hide(mMatchesOdds3In1Fragment);
        if (mMatchesOddsCompanyFragment != null) ft.hide(mMatchesOddsCompanyFragment);

        // Both headers are reset to selected and normal weight first, and the reversal for the
        // current tab below relies on this order.
        tv3In1.setSelected(true);
        tv3In1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvCompany.setSelected(true);
        tvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        /* the current tab is marked by being unselected and bold */
        textView.setSelected(false);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void initSocket() {
        try {
            // If getSocket throws, the catch below leaves mSocket null with no group joined, and
            // onDestroy then skips leaving.
            mSocket = MyApplication.getSocket();

			/* join the company odds group (kept by the socket until it has connected) */
            UserInfo user = UserInfoHelper.getInstance().getUser();
            // With no logged-in user, an empty string is sent in place of the user id.
            mSocket.emit("joinGroup", "schedule_odds_company", MyApplication.ANDROID_ID, user == null ? "" : user.getId());

			/* forward pushed company odds to subscribers on the UI thread */
            if (mNewMsgListener != null) mSocket.off("new_msg", mNewMsgListener);
            mNewMsgListener = args -> {
                // A message that arrives while tv3In1 is null is dropped.
                if (tv3In1 != null) {
                    tv3In1.post(() -> {
                        // args[0] must be a String or the cast throws. HTML entities in it become
                        // plain characters before JSON parsing.
                        String content = Html.fromHtml((String) args[0]).toString();
                        try {
                            JSONObject object = new JSONObject(content);
                            // A missing type or list key throws JSONException, which is only
                            // printed. Any other type falls through the switch and is ignored.
                            String type = object.getString("type");
                            JSONArray array = object.getJSONArray("list");
                            switch (type) {
                                case "schedule_odds_company":
                                    List<scheduleOddsCompanyBean> list = new Gson().fromJson(array.toString(),
                                            new TypeToken<List<scheduleOddsCompanyBean>>() {
                                            }.getType());
                                    EventBus.getDefault().post(list);
                                    break;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }
            };
            mSocket.on("new_msg", mNewMsgListener);

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
		/* leave the company odds group */
        if (mSocket != null) {
            // Leaving sends only the group name and device id. Removing the listener stops later
            // pushes from reaching this fragment's views.
            mSocket.emit("leaveGroup", "schedule_odds_company", MyApplication.ANDROID_ID);
            if (mNewMsgListener != null) mSocket.off("new_msg", mNewMsgListener);
        }
    }
}
