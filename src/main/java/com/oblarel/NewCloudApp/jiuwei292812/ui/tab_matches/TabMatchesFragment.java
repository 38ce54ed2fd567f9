/*
 * Hosts four child fragments (InPlayFragment, WillFragment, EndedFragment, FollowedFragment) in
 * one container and switches between them by hiding every page that exists, then adding or showing
 * the chosen one and making its tab label selected and bold. Before the views are set up, it
 * registers for events and recovers any child pages the child fragment manager still holds under
 * their tags. After setup it joins three socket groups, immediately if already connected and again
 * on each connect event, and then opens the in-play tab. The latest MatchesChangeBean from the
 * event bus is kept for the filter screen. The socket is released when the fragment is destroyed.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.MyApplication;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.MatchesChangeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.filter.FilterActivity;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.greenrobot.eventbus.Subscribe;

public class TabMatchesFragment extends BaseFragment {


    @BindView(R.id.tv_in_play)
    TextView tvInPlay;
    @BindView(R.id.tv_will)
    TextView tvWill;
    @BindView(R.id.tv_ended)
    TextView tvEnded;
    @BindView(R.id.tv_followed)
    TextView tvFollowed;
    /**
     * Each page starts null; logicBeforInitView fills any page the manager restored, and
     * onViewClicked creates the rest on first selection.
     */
    private InPlayFragment mInPlayFragment;
    private WillFragment mWillFragment;
    private EndedFragment mEndedFragment;
    private FollowedFragment mFollowedFragment;
    private FragmentManager mFragmentManager;
    /**
     * Kept so that onDestroy can drop this socket's listeners and disconnect it.
     */
    private Socket mSocket;

    @Override
    protected void logicBeforInitView() {
        // Registering here lets onMessageEvent receive MatchesChangeBean events from the start.
        registerEventBus();
        mFragmentManager = getChildFragmentManager();
        // These lookups use the same tags as the add() calls below, so a recreated fragment reuses
        // restored pages instead of adding a second copy into fl_matches_data.
        mInPlayFragment = (InPlayFragment) mFragmentManager.findFragmentByTag("tab_in_play");
        mWillFragment = (WillFragment) mFragmentManager.findFragmentByTag("tab_will");
        mEndedFragment = (EndedFragment) mFragmentManager.findFragmentByTag("tab_ended");
        mFollowedFragment = (FollowedFragment) mFragmentManager.findFragmentByTag("tab_followed");
    }

    @Override
    protected View setView() {
      return  View.inflate(getActivity(), R.layout.tab_matches_fragment, null);


    }

    /**
     * 延迟一秒后跳转到 即将开赛
     */
    public void toWill() {
        // new Handler() posts to the calling thread's looper; after 1000 ms the switch goes
        // through the same path as a tap, which hides the other pages and restyles the labels.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onViewClicked(tvWill);
            }
        },1000);


    }

    @Override
    protected void logicAfterInitView() {

        // Only getSocket can throw URISyntaxException here; if it does, no connect listener is
        // added and mSocket is not assigned, but the in-play tab below is still opened.
        try {

            mSocket = MyApplication.getSocket();
            // An already open connection will not fire EVENT_CONNECT again, so the groups are
            // joined now; the listener below repeats the joins on every later connect.
            if (mSocket.connected()) {
                UserInfo user = UserInfoHelper.getInstance().getUser();
                // Each join sends the group name, the device id and the user id, with an empty
                // string in its place when no user is logged in.
                mSocket.emit("joinGroup", "new_schedule", MyApplication.ANDROID_ID,(user == null) ? "" : user.getId());
                mSocket.emit("joinGroup", "schedule_odds", MyApplication.ANDROID_ID,(user == null) ? "" : user.getId());
                mSocket.emit("joinGroup", "schedule_odds_on", MyApplication.ANDROID_ID,(user == null) ? "" :  user.getId());
            }
            mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The user is read again on each connect so that a login or logout since setup
                    // is reflected.
                    UserInfo user = UserInfoHelper.getInstance().getUser();
                    mSocket.emit("joinGroup", "new_schedule", MyApplication.ANDROID_ID,(user == null) ? "" :  user.getId());
                    mSocket.emit("joinGroup", "schedule_odds", MyApplication.ANDROID_ID, (user == null) ? "" : user.getId());
                    mSocket.emit("joinGroup", "schedule_odds_on", MyApplication.ANDROID_ID, (user == null) ? "" : user.getId());



                }
            });
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // The in-play tab is the default page, opened through the normal click path.
        onViewClicked(tvInPlay);
    }




    @OnClick({R.id.iv_filter ,R.id.tv_in_play, R.id.tv_will,
            R.id.tv_ended, R.id.tv_followed, R.id.iv_matches_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_filter:
                // Until the first MatchesChangeBean arrives, tapping filter does nothing.
                if (matchesChangeBean != null) {
                    startActivity(new Intent(getActivity(), FilterActivity.class).
                            putExtra("matchesChangeBean", matchesChangeBean));
                }
                break;
            case R.id.tv_in_play:
                // Every tab case follows the same steps: initBottomView hides all pages in this
                // transaction, then this page is added under its tag on first use or shown
                // otherwise. commitAllowingStateLoss lets the switch run even after state is
                // saved, for example from the delayed toWill, but that change may be lost on
                // restore.
                FragmentTransaction inPlayTransaction = mFragmentManager.beginTransaction();
                initBottomView(inPlayTransaction, tvInPlay);
                if (mInPlayFragment == null) {
                    mInPlayFragment = new InPlayFragment();
                    inPlayTransaction.add(R.id.fl_matches_data, mInPlayFragment, "tab_in_play");
                } else {
                    inPlayTransaction.show(mInPlayFragment);
                }
                inPlayTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_will:
                FragmentTransaction willTransaction = mFragmentManager.beginTransaction();
                initBottomView(willTransaction, tvWill);
                if (mWillFragment == null) {
                    mWillFragment = new WillFragment();
                    willTransaction.add(R.id.fl_matches_data, mWillFragment, "tab_will");
                } else {
                    willTransaction.show(mWillFragment);
                }
                willTransaction.commitAllowingStateLoss();

                break;
            case R.id.tv_ended:
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                initBottomView(transaction, tvEnded);
                if (mEndedFragment == null) {
                    mEndedFragment = new EndedFragment();
                    transaction.add(R.id.fl_matches_data, mEndedFragment, "tab_ended");
                } else {
                    transaction.show(mEndedFragment);
                }
                transaction.commitAllowingStateLoss();

                break;
            case R.id.tv_followed:
                // Without a logged-in user, a login dialog is shown and no transaction is started,
                // so the current tab stays visible and selected.
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }
                FragmentTransaction followedTransaction = mFragmentManager.beginTransaction();
                initBottomView(followedTransaction, tvFollowed);
                if (mFollowedFragment == null) {
                    mFollowedFragment = new FollowedFragment();
                    followedTransaction.add(R.id.fl_matches_data, mFollowedFragment, "tab_followed");
                } else {
                    followedTransaction.show(mFollowedFragment);
                }
                followedTransaction.commitAllowingStateLoss();
                break;
        }
    }



    @Override
    protected BasePresenterCml setPresenter() {
        // This screen has no presenter.
        return null;
    }

    /**
     * Hides every page that is not null, so only the caller's add or show is visible after commit.
     * It then resets all four labels to unselected and normal weight and marks tabStyle selected
     * and bold.
     */
    private void initBottomView(FragmentTransaction ft, TextView tabStyle) {
        if (mInPlayFragment != null) {
            ft.hide(mInPlayFragment);
        }
        if (mWillFragment != null) {
            ft.hide(mWillFragment);
        }
        if (mEndedFragment != null) {
            ft.hide(mEndedFragment);
        }
        if (mFollowedFragment != null) {
            ft.hide(mFollowedFragment);
        }
        tvInPlay.setSelected(false);
        tvInPlay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvWill.setSelected(false);
        tvWill.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvEnded.setSelected(false);
        tvEnded.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvFollowed.setSelected(false);
        tvFollowed.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tabStyle.setSelected(true);
        tabStyle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Null until the first event arrives; each new event replaces the previous value.
     */
    private MatchesChangeBean matchesChangeBean;


    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onMessageEvent(MatchesChangeBean matchesChangeBean) {
        this.matchesChangeBean = matchesChangeBean;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSocket != null) {
            // off() with no arguments removes every listener on this socket, not only the connect
            // listener added above, before the connection is closed.
            mSocket.off();
            mSocket.disconnect();
        }
    }
}
