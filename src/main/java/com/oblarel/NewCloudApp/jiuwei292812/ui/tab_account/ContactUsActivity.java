/*
 * A contact form that collects a nickname, an e-mail address, a question type and a description,
 * then sends them through ContactUsPresenter. Each text field's watcher updates a status icon
 * beside it and then calls isSaveView, which recomputes whether the confirm button is selected.
 * The type picker dialog triggers the same recheck after a choice. The button's selected state is
 * the only record of whether the form is valid. A confirm tap sends only when the button is
 * selected and shows a loader, which onContactUs or fail later hides.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account;

import android.app.Dialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyVerifyUtils;
import com.solvanex.zorelib.utils.view.ScrollPickerView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.ContactUsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.ContactUsUi;

import java.util.ArrayList;
import java.util.List;

public class ContactUsActivity extends BaseActivity implements ContactUsUi {
    @BindView(R.id.tv_top_title) TextView tvTopTitle;
    @BindView(R.id.tv_your_nickname) TextView tvYourNickname;
    @BindView(R.id.tv_email) TextView tvEmail;
    @BindView(R.id.tv_question_type) TextView tvQuestionType;
    @BindView(R.id.tv_problem_description) TextView tvProblemDescription;
    @BindView(R.id.et_your_nickname) EditText etYourNickname;
    @BindView(R.id.font_nickname) FontIconView fontNickname;
    @BindView(R.id.et_email) EditText etEmail;
    @BindView(R.id.font_email) FontIconView fontEmail;
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.et_description) EditText etDescription;
    @BindView(R.id.font_introduction) FontIconView fontIntroduction;
    @BindView(R.id.iv_agree_select) ImageView ivAgreeSelect;
    @BindView(R.id.tv_agreement) TextView tvAgreement;
    @BindView(R.id.tv_confirm) TextView tvConfirm;
    /**
     * Assigned as a side effect of getPresenter and null until that has run. The confirm branch of
     * onClick dereferences it.
     */
    private ContactUsPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        // Returns the new presenter and stores it in the field in one step, so the caller and this
        // activity share the same instance.
        return presenter = new ContactUsPresenter(this);
    }

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.contact_us);

        // The label strings are parsed with Html.fromHtml, so markup inside the resource text is
        // rendered rather than shown literally.
        tvYourNickname.setText(Html.fromHtml(getString(R.string.your_nickname_red)));
        tvEmail.setText(Html.fromHtml(getString(R.string.email_red)));
        tvQuestionType.setText(Html.fromHtml(getString(R.string.question_type_red)));
        tvProblemDescription.setText(Html.fromHtml(getString(R.string.problem_description_red)));

        etYourNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(etYourNickname.getText().toString())){
                    fontNickname.setText(R.string.icon_hint);
                    fontNickname.setTextColor(getColor(R.color.color_text_red));
                }else{
                    fontNickname.setText(R.string.icon_ok);
                    fontNickname.setTextColor(getColor(R.color.color_green));
                }
                fontNickname.setVisibility(View.VISIBLE);
                isSaveView();
            }
        });
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable.toString())){
                    fontEmail.setText(R.string.icon_hint);
                    fontEmail.setTextColor(getColor(R.color.color_text_red));
                }else if(MyVerifyUtils.isEmail(etEmail.getText().toString())){
                    fontEmail.setText(R.string.icon_ok);
                    fontEmail.setTextColor(getColor(R.color.color_green));
                }else{
                    fontEmail.setText(R.string.icon_hint);
                    fontEmail.setTextColor(getColor(R.color.color_text_red));
                }
                fontEmail.setVisibility(View.VISIBLE);
                isSaveView();
            }
        });
        etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable.toString())){
                    fontIntroduction.setText(R.string.icon_hint);
                    fontIntroduction.setTextColor(getColor(R.color.color_text_red));
                }else{
                    fontIntroduction.setText(R.string.icon_ok);
                    fontIntroduction.setTextColor(getColor(R.color.color_green));
                }
                fontIntroduction.setVisibility(View.VISIBLE);
                isSaveView();
            }
        });
    }

    @OnClick({R.id.tv_top_left, R.id.tv_type, R.id.tv_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_top_left:
                this.finish();
                break;
            case R.id.tv_type:
                // The six choices are rebuilt from string resources on every tap, so they appear
                // in the current language. The order here is the order shown in the picker.
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.deposit));
                list.add(getString(R.string.opening_vip));
                list.add(getString(R.string.buy_tips));
                list.add(getString(R.string.language));
                list.add(getString(R.string.system_bug));
                list.add(getString(R.string.other));
                showQuestionTypeDialog(list);
                break;
            case R.id.tv_confirm:
                // The selected state set by isSaveView gates sending. A tap on an unselected
                // button does nothing and gives no feedback.
                if(tvConfirm.isSelected()){
                    loading();
                    // Sends the displayed texts as they are, including the localized type label
                    // chosen in the dialog.
                    presenter.putContactUs(etYourNickname.getText().toString(),etEmail.getText().toString(),
                            tvType.getText().toString(),etDescription.getText().toString());
                }
                break;
        }
    }

    // Enables the confirm button only when every field is filled and the e-mail is valid
    private void isSaveView(){
        // Cleared first, so every early return leaves the button deselected and only passing all
        // checks turns it on. For example, with nickname "Ann", a valid e-mail and an empty type,
        // the method returns at the type check and the button stays off.
        tvConfirm.setSelected(false);
        if(TextUtils.isEmpty(etYourNickname.getText().toString())){
            return;
        }
        if(TextUtils.isEmpty(etEmail.getText().toString())){
            return;
        }
        if(!MyVerifyUtils.isEmail(etEmail.getText().toString())){
            return;
        }
        // In this class the type text is set only by the picker dialog, so the button cannot turn
        // on until a choice is confirmed there.
        if(TextUtils.isEmpty(tvType.getText().toString())){
            return;
        }
        if(TextUtils.isEmpty(etDescription.getText().toString())){
            return;
        }
        tvConfirm.setSelected(true);
    }

    @Override
    public void onContactUs() {
        dismissLoad();
        toastShort(R.string.successful_application);
        finish();
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
    }

    public void showQuestionTypeDialog(List<String> stringList){
        // A new dialog is built on each tap. Below, it is anchored to the bottom of the screen and
        // stretched to the full display width read from the metrics.
        final Dialog dialog = new android.app.Dialog(this,R.style.date_picker);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = metrics.widthPixels;
        window.setAttributes(p);
        dialog.show();
        final ScrollPickerView ROOM_MEMBER_NUM = (ScrollPickerView) dialog.findViewById(R.id.scroll_data);
        ROOM_MEMBER_NUM.setData(stringList);
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.tv_ok).setOnClickListener(view -> {
            dialog.dismiss();
            // Uses the picker's current index into the same list passed in, then rechecks the form
            // because the type field has just changed.
            tvType.setText(stringList.get(ROOM_MEMBER_NUM.getCurrentSelected()));
            isSaveView();
        });

    }
}
