/*
 * Two-tab news screen. It fetches the news categories, labels the tabs with the first two category
 * names, and shows a hot-news or match-news fragment in fl_data for the selected tab. Tab clicks
 * are ignored until the categories arrive. Each fragment is created once with its category type,
 * and after that it is only shown or hidden. onNewsCateList first picks up fragments the
 * FragmentManager restored by tag, then selects the first tab.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewsCateListBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MoreNewsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.MoreNewsUi;

import java.util.List;

public class MoreNewsActivity extends BaseActivity implements MoreNewsUi {

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;

    private FragmentManager mFragmentManager;
    private MoreNewsPresenter presenter;
    private MoreHotNewsFragment mMoreHotNewsFragment;
    private MoreMatchNewsFragment mMoreMatchNewsFragment;
    /**
     * Null until onNewsCateList runs, and tab clicks return early while it is null; a failed fetch
     * leaves it null.
     */
    private NewsCateListBean mNewsCateListBean;

    @Override
    protected void logicBeforeInitView() {
        registerEventBus();
        mFragmentManager = getSupportFragmentManager();
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter = new MoreNewsPresenter(this);
    }

    @Override
    protected void logicAfterInitView() {
        loading();
        presenter.getNewsCateList();
    }

    @OnClick({R.id.tv_top_left, R.id.tv_1, R.id.tv_2})
    public void onClick(View view) {
        FragmentTransaction transaction;
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_1:
                // The first category's type_id goes to the hot fragment and the second category's
                // to the match fragment.
                if (mNewsCateListBean == null) return;
                transaction = mFragmentManager.beginTransaction();
                initTopView(transaction, tv1);
                if (mMoreHotNewsFragment == null) {
                    mMoreHotNewsFragment = new MoreHotNewsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", mNewsCateListBean.getList().get(0).getType_id());
                    mMoreHotNewsFragment.setArguments(bundle);
                    // The "hot" tag lets onNewsCateList find this fragment again after the
                    // activity is recreated.
                    transaction.add(R.id.fl_data, mMoreHotNewsFragment, "hot");
                } else {
                    transaction.show(mMoreHotNewsFragment);
                }
                // commitAllowingStateLoss lets the switch commit even after state has been saved,
                // at the cost of that change not being restored.
                transaction.commitAllowingStateLoss();
                break;
            case R.id.tv_2:
                if (mNewsCateListBean == null) return;
                transaction = mFragmentManager.beginTransaction();
                initTopView(transaction, tv2);
                if (mMoreMatchNewsFragment == null) {
                    mMoreMatchNewsFragment = new MoreMatchNewsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", mNewsCateListBean.getList().get(1).getType_id());
                    mMoreMatchNewsFragment.setArguments(bundle);
                    // Tagged "match" for lookup after recreation.
                    transaction.add(R.id.fl_data, mMoreMatchNewsFragment, "match");
                } else {
                    transaction.show(mMoreMatchNewsFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Hides both fragments that exist in the caller's transaction and clears selection and bold on
     * both tabs, then marks the given tab. The caller then adds or shows a single fragment, so
     * only that fragment ends up visible.
     */
    private void initTopView(FragmentTransaction ft, TextView textView) {
        if (mMoreHotNewsFragment != null) {
            ft.hide(mMoreHotNewsFragment);
        }
        if (mMoreMatchNewsFragment != null) {
            ft.hide(mMoreMatchNewsFragment);
        }

        tv1.setSelected(false);
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tv2.setSelected(false);
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        textView.setSelected(true);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onNewsCateList(NewsCateListBean newsCateListBean) {
        dismissLoad();
        mNewsCateListBean = newsCateListBean;
        List<NewsCateListBean.ListBean> list = newsCateListBean.getList();
        // The category list needs at least two entries: index 0 labels tab 1 and index 1 labels
        // tab 2.
        tv1.setText(list.get(0).getType_name());
        tv2.setText(list.get(1).getType_name());
        // Fragments restored after recreation are reused instead of being added again.
        if (mMoreHotNewsFragment == null) {
            mMoreHotNewsFragment = (MoreHotNewsFragment) mFragmentManager.findFragmentByTag("hot");
        }
        if (mMoreMatchNewsFragment == null) {
            mMoreMatchNewsFragment = (MoreMatchNewsFragment) mFragmentManager.findFragmentByTag("match");
        }
        // Selects the first tab as the default, after mNewsCateListBean is set so the click guard
        // passes.
        onClick(tv1);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        // On failure the categories stay null, so both tabs stay inert.
        toastShort(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_news;
    }

}
