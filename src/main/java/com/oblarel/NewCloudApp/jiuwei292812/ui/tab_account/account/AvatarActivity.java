/*
 * Shows a three-column grid of avatars fetched through AvatarPresenter and uploads the one the
 * user picks. logicAfterInitView shows a loading state and requests the list. onAvatarList builds
 * the adapter and tracks a single selection in selectPosition. The save click sends that item's
 * avatar_id, and onAvatarSuccess copies its avatar_url into the stored user and closes the screen.
 * fail hides the loading state, shows the message and, for code 401, opens the login screen.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.AvatarAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AvatarListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.AvatarPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.AvatarUi;

import java.util.List;

public class AvatarActivity extends BaseActivity implements AvatarUi {

    @BindView(R.id.tv_top_title)
    TextView tvTitle;

    @BindView(R.id.rv_avatar)
    RecyclerView rvAvatar;


    private AvatarAdapter avatarAdapter;//头像的adapter
    private AvatarPresenter presenter;
    /**
     * Index into the adapter's data of the one selected avatar. Save does nothing while it is -1,
     * and onAvatarSuccess reads the item at this index.
     */
    private int selectPosition = -1;//最开始什么都未选

    @Override
    public int getLayoutId() {
        return R.layout.activity_avatar;
    }

    /**
     * Creates the presenter that getPresenter returns and logicAfterInitView calls, so both need
     * this to have run first.
     */
    @Override
    protected void logicBeforeInitView() {
        //创建P
        presenter = new AvatarPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.avatar);
        loading();
        //获取头像列表
        presenter.getAvatarList();
    }

    @OnClick({R.id.tv_top_left, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left://返回
                finish();
                break;
            case R.id.tv_save:
                // Save is ignored until the list has loaded and an avatar has been tapped; in that
                // case no loading state is shown and no request is sent.
                if (avatarAdapter != null) {
                    if (selectPosition > -1) {
                        AvatarListBean.ListBean item = avatarAdapter.getItem(selectPosition);
                        int avatar_id = item.getAvatar_id();

                        //开始请求 把选中的头像传上去
                        loading();
                        presenter.doAvatar(avatar_id);

                    }
                }
                break;
        }
    }

    @Override
    public void onAvatarList(AvatarListBean bean) {
        //获取到了数据 展示
        dismissLoad();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvAvatar.setLayoutManager(layoutManager);
        avatarAdapter = new AvatarAdapter(R.layout.avatar_item, bean.getList());
        rvAvatar.setAdapter(avatarAdapter);


        //item点击监听事件
        avatarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the already selected item returns early, so a selection can be moved but
                // never cleared by tapping.
                if (selectPosition == position) return;
                List<AvatarListBean.ListBean> listBeans = avatarAdapter.getData();

                //这里进行选中item的操作
                //先看是否有已经选中的
                if (selectPosition > -1) {
                    //这里有已经选中的 需要现将选中的变为未选
                    listBeans.get(selectPosition).setSelect(false);
                    // Only the old and new cells are redrawn. For example, moving from 2 to 5
                    // clears item 2's flag, sets item 5's, and refreshes just those two positions.
                    avatarAdapter.notifyItemChanged(selectPosition);
                }
                listBeans.get(position).setSelect(true);
                avatarAdapter.notifyItemChanged(position);
                selectPosition = position;
            }
        });

    }

    @Override
    public void onAvatarSuccess() {
        //操作成功
        dismissLoad();

        // Takes the URL from the item at selectPosition, the same item whose avatar_id was sent in
        // doAvatar.
        String avatar_url = avatarAdapter.getItem(selectPosition).getAvatar_url();


        //将头像地址同步给用户信息 并重新保存
        UserInfo user = UserInfoHelper.getInstance().getUser();
        user.setAvatar(avatar_url);
        // The whole user is re-serialised with Gson and saved through UserInfoHelper, so the new
        // avatar URL is stored with the rest of the user.
        UserInfoHelper.getInstance().saveUser(new Gson().toJson(user));

        //关闭
        finish();
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // Code 401 also starts LoginActivity after the toast; this screen is not finished, so it
        // stays underneath.
        if (code == 401) {
            //要去登陆
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }
}
