/*
 * Loads the expert's group detail, then shows the avatar, nickname, unit reset action and
 * introduction, with each edit labelled by its coin cost. Every edit action is ignored until
 * mDetailBean is loaded. The avatar change also compares the user's coin total against the avatar
 * cost before opening the picker. Edits go through dialogs that call the presenter. Failures are
 * routed by code to a deposit, login or text dialog, or to a toast. Each successful detail load
 * posts UpdateExpertHomeBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.AppTools;
import com.solvanex.zorelib.utils.GlideImageEngine;
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertGroupSetBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.UpdateExpertHomeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.ExpertGroupSetPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.RankDesActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.ExpertGroupSetUi;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpertGroupSettingActivity extends BaseActivity implements ExpertGroupSetUi {
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.font_top_right)
    FontIconView tvTopRight;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.iv_photo)
    MyCircleImageView ivPhoto;
    @BindView(R.id.tv_update_photo)
    TextView tvUpdatePhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_update_name)
    TextView tvUpdateName;
    @BindView(R.id.tv_rest_units)
    TextView tvRestUnits;
    @BindView(R.id.tv_des)
    TextView tvDes;
    private ExpertGroupSetPresenter presenter;
    /**
     * Holds the last loaded detail and is null until onExpertDetail runs, which is why each edit
     * case returns early while it is unset.
     */
    private ExpertGroupSetBean.DetailBean mDetailBean;

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter = new ExpertGroupSetPresenter(this);
    }

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.set_up);
        tvTopRight.setVisibility(View.VISIBLE);
        loading();
        presenter.getExpertDetail();
    }

    @OnClick({R.id.tv_top_left, R.id.font_top_right, R.id.tv_update_photo, R.id.tv_update_name, R.id.tv_rest_units, R.id.tv_modify})
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the description screen with type "tipsters_group"; this action needs no loaded
            // detail.
            case R.id.font_top_right:
                startActivity(new Intent(ExpertGroupSettingActivity.this, RankDesActivity.class)
                        .putExtra("type", "tipsters_group"));
                break;
            case R.id.tv_modify:
                if (mDetailBean == null) {
                    return;
                }
                showInputDialog(R.string.brief_introduction, 2);
                break;
            case R.id.tv_rest_units:
                if (mDetailBean == null) {
                    return;
                }
                showRestUnitsDialog();
                break;
            case R.id.tv_update_name:
                if (mDetailBean == null) {
                    return;
                }
                showInputDialog(R.string.nick_name, 1);
                break;
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_update_photo:
                if (mDetailBean == null) {
                    return;
                }
                // With a coin total of 50 and an avatar cost of 20 the picker opens; with a cost
                // of 60 the deposit dialog appears instead and no picker is shown.
                if (mDetailBean.getUser_total_coin() >= mDetailBean.getEdit_avatar()) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .imageEngine(GlideImageEngine.createGlideEngine())
                            .isGif(false)
                            .isPreviewImage(true)
                            .isEnableCrop(false)
                            .freeStyleCropEnabled(false)
                            .circleDimmedLayer(true)
                            .setCircleStrokeWidth(8)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .isCompress(true)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // The picker is in single selection mode, so only the first
                                    // result is read.
                                    LocalMedia media = result.get(0);
                                    String compressPath = media.getCompressPath();
                                    // Falls back to the original path only when neither a
                                    // compressed nor a cropped path exists; on Android 10 (Q) and
                                    // later, media.getAndroidQToPath() replaces it.
                                    if (TextUtils.isEmpty(compressPath) && TextUtils.isEmpty(media.getCutPath())) {
                                        compressPath = media.getPath();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            compressPath = media.getAndroidQToPath();
                                        }
                                    }
                                    loading();
                                    // The current avatar URL is sent along with the chosen file
                                    // path.
                                    presenter.subPhoto(mDetailBean.getAvatar_url(), compressPath);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    MyDialogUtils.showDepositDialog(this, getString(R.string.balance_is_insufficient));
                }
                break;
        }
    }

    @Override
    public void onExpertDetail(ExpertGroupSetBean expertGroupSetBean) {
        dismissLoad();
        // Stored before the views are filled, so the click guards pass from this point on.
        mDetailBean = expertGroupSetBean.getDetail();
        tvGroupNum.setText(mDetailBean.getExpert_HexId());
        Glide.with(this).load(mDetailBean.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivPhoto);
        // The three cost labels use the same add_coins_time format with the avatar, nickname and
        // unit reset costs.
        tvUpdatePhoto.setText(getString(R.string.add_coins_time, mDetailBean.getEdit_avatar()));

        tvNickname.setText(mDetailBean.getNickname());
        tvUpdateName.setText(getString(R.string.add_coins_time, mDetailBean.getEdit_nickname()));

        tvRestUnits.setText(getString(R.string.add_coins_time, mDetailBean.getEdit_unit()));
        tvDes.setText(mDetailBean.getIntroduction());

        // Posted on every successful load, not only after an edit.
        EventBus.getDefault().post(new UpdateExpertHomeBean());
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        // Negative codes choose a dialog: -3 shows the deposit dialog with the message, -2 the
        // login dialog and -1 a text dialog; any other code is toasted.
        switch (code) {
            case -3:
                MyDialogUtils.showDepositDialog(this, msg);
                break;
            case -2:
                MyDialogUtils.showLoginDialog(ExpertGroupSettingActivity.this);
                break;
            case -1:
                MyDialogUtils.showTextDialog(this, msg);
                break;
            default:
                toastShort(msg);
                break;
        }
        // 401 is not a listed case, so the default branch toasts it and then the login screen is
        // opened as well.
        if (code == 401) {
            startActivity(new Intent(ExpertGroupSettingActivity.this, LoginActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up;
    }

    /**
     * Builds a confirm-or-cancel dialog for resetting units. Only the confirm button sends
     * expertMembeUnit, after it dismisses the dialog and shows the loader.
     */
    public void showRestUnitsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.cancel_ok_dialog_layout, null);
        AlertDialog dialog = builder.setView(v).show();
        ((TextView) v.findViewById(R.id.tv_des)).setText(R.string.rest_units_des);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        tvCancel.setText(R.string.no_thanks);
        TextView tvOk = v.findViewById(R.id.tv_ok);
        tvOk.setText(R.string.yes_i_want);
        tvCancel.setOnClickListener(v1 -> dialog.dismiss());
        tvOk.setOnClickListener(v12 -> {
            dialog.dismiss();
            loading();
            presenter.expertMembeUnit();
        });
    }

    /**
     * In this shared input dialog, type 1 shows the single-line field with the nickname hint and
     * type 2 the multi-line field with the introduction hint. The confirm handler reads the field
     * that matches the type. topTitle is a string resource id.
     */
    private void showInputDialog(int topTitle, int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.input_dialog_layout, null);
        AlertDialog dialog = builder.setView(v).show();
        TextView tvTopTitle = v.findViewById(R.id.tv_top_title);
        tvTopTitle.setText(topTitle);
        EditText etInput = v.findViewById(R.id.et_input);
        EditText etMoreInput = v.findViewById(R.id.et_more_input);
        //1、修改昵称;2、修改简介
        switch (type) {
            case 1:
                etInput.setVisibility(View.VISIBLE);
                etMoreInput.setVisibility(View.GONE);
                etInput.setHint(R.string._8_20_letters);
                break;
            case 2:
                etInput.setVisibility(View.GONE);
                etMoreInput.setVisibility(View.VISIBLE);
                etMoreInput.setHint(R.string.brief_introduction_hint);
                break;
        }
        v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> dialog.dismiss());
        // The dialog is dismissed before the text is checked, so empty input just closes it, with
        // no request and no loader.
        v.findViewById(R.id.tv_confirm).setOnClickListener(v12 -> {
            dialog.dismiss();
            switch (type) {
                case 1:
                    String s1 = etInput.getText().toString();
                    if (!TextUtils.isEmpty(s1)) {
                        loading();
                        presenter.setNickName(s1);
                    }
                    break;
                case 2:
                    String s2 = etMoreInput.getText().toString();
                    if (!TextUtils.isEmpty(s2)) {
                        loading();
                        presenter.setDes(s2);
                    }
                    break;
            }
        });
        // The keyboard request is posted 50 ms after show() on the current thread's Handler and
        // targets whichever field is visible for the type.
        new Handler().postDelayed(() -> AppTools.showInput(ExpertGroupSettingActivity.this, type == 2 ? etMoreInput : etInput), 50);
    }
}
