/*
 * Shows the user's notification preferences as toggle images and saves the whole set each time one
 * changes. logicAfterInitView shows a loading state and asks the presenter for the stored
 * settings, which come back through onNoticeSet and set each image's selected state. A click flips
 * one image, and putData then reads every image to build the full list and sends it through
 * presenter.saveNoticeSet. The selected state of the images is the only in-memory copy of the
 * preferences. The saveNoticeSet and fail callbacks each end the loading state.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.msg;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GetNoticeSetBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NoticeSetBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.NoticeSetPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.NoticeSetUi;

import java.util.ArrayList;
import java.util.List;

public class NoticeSetActivity extends BaseActivity implements NoticeSetUi {
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_13)
    ImageView iv13;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv_2_push)
    ImageView iv2Push;
    @BindView(R.id.iv_2_email)
    ImageView iv2Email;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.iv_7)
    ImageView iv7;
    /**
     * Assigned only in getPresenter; logicAfterInitView and putData use it, so both depend on
     * getPresenter having run first.
     */
    private NoticeSetPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_set;
    }

    @Override
    protected void logicBeforeInitView() {
    }

    @Override
    protected BasePresenterCml getPresenter() {
        presenter = new NoticeSetPresenter(this);
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.notice_set);
        // The loading state stays up until onNoticeSet or fail calls dismissLoad.
        loading();
        presenter.getNoticeSet();
    }

    /**
     * Every preference image goes through this one handler, and tv_top_left closes the screen.
     */
    @OnClick({R.id.tv_top_left, R.id.iv_13, R.id.iv_2_push, R.id.iv_2_email, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.iv_2_push:
                // The flip comes before putData so the snapshot that gets sent already holds the
                // new value.
                iv2Push.setSelected(!iv2Push.isSelected());
                putData();
                break;
            case R.id.iv_2_email:
                iv2Email.setSelected(!iv2Email.isSelected());
                putData();
                break;
            case R.id.iv_13:
                iv13.setSelected(!iv13.isSelected());
                putData();
                break;
            case R.id.iv_4:
                iv4.setSelected(!iv4.isSelected());
                putData();
                break;
            case R.id.iv_5:
                iv5.setSelected(!iv5.isSelected());
                putData();
                break;
            case R.id.iv_6:
                iv6.setSelected(!iv6.isSelected());
                putData();
                break;
            case R.id.iv_7:
                iv7.setSelected(!iv7.isSelected());
                putData();
                break;
        }
    }

    /**
     * Sends a full snapshot rather than only the changed entry, one NoticeSetBean per type code 2,
     * 4, 5, 6, 7 and 13, with push and email flags as 1 or 0. For example, with every image
     * selected except iv5, the list is (2,1,1), (4,1,0), (5,0,0), (6,1,0), (7,1,0), (13,1,0).
     */
    private void putData() {
        List<NoticeSetBean> list = new ArrayList<>();
        // Type 2 is the only entry that carries a real email flag; the others always send email 0.
        list.add(new NoticeSetBean(2, iv2Push.isSelected() ? 1 : 0, iv2Email.isSelected() ? 1 : 0));
        list.add(new NoticeSetBean(4, iv4.isSelected() ? 1 : 0, 0));
        list.add(new NoticeSetBean(5, iv5.isSelected() ? 1 : 0, 0));
        list.add(new NoticeSetBean(6, iv6.isSelected() ? 1 : 0, 0));
        list.add(new NoticeSetBean(7, iv7.isSelected() ? 1 : 0, 0));
        list.add(new NoticeSetBean(13, iv13.isSelected() ? 1 : 0, 0));
        // The result comes back through saveNoticeSet or fail.
        loading();
        presenter.saveNoticeSet(list);
    }

    @Override
    public void onNoticeSet(GetNoticeSetBean bean) {
        dismissLoad();
        String setInfo = bean.getData().getSet_info();
        // TextUtils.isEmpty is true for both null and "", so a user with no stored settings sees
        // every option switched on.
        if (TextUtils.isEmpty(setInfo)) {
            iv2Push.setSelected(true);
            iv2Email.setSelected(true);
            iv4.setSelected(true);
            iv5.setSelected(true);
            iv6.setSelected(true);
            iv7.setSelected(true);
            iv13.setSelected(true);
        } else {
            // set_info holds a JSON array of NoticeSetBean. Entries whose type matches no case are
            // skipped, and images with no entry keep whatever state they had before.
            List<NoticeSetBean> list = new Gson().fromJson(setInfo, new TypeToken<List<NoticeSetBean>>() {
            }.getType());
            for (NoticeSetBean items : list) {
                switch (items.getType()) {
                    case 2:
                        // Only type 2 reads the email field; for every other type only push
                        // decides the image state.
                        iv2Email.setSelected(items.getEmail() == 1);
                        iv2Push.setSelected(items.getPush() == 1);
                        break;
                    case 4:
                        iv4.setSelected(items.getPush() == 1);
                        break;
                    case 5:
                        iv5.setSelected(items.getPush() == 1);
                        break;
                    case 6:
                        iv6.setSelected(items.getPush() == 1);
                        break;
                    case 7:
                        iv7.setSelected(items.getPush() == 1);
                        break;
                    case 13:
                        iv13.setSelected(items.getPush() == 1);
                        break;
                }
            }
        }
    }

    @Override
    public void saveNoticeSet() {
        dismissLoad();
    }

    @Override
    public void fail(int errorType, String errorMsg) {
        // Ends the loading state and shows the error message as a short toast.
        dismissLoad();
        toastShort(errorMsg);
    }
}
