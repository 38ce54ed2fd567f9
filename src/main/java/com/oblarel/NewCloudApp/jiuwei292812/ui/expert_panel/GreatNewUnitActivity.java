/*
 * Screen for creating a new unit. After loading round limits through GreatNewUnitPresenter, it
 * lets the user pick a start time, an end time, a predicted count and a price, then submits them
 * through the presenter. The steps are ordered: start comes before end, and both come before the
 * count, because each later choice is bounded by the earlier ones and changing an earlier value
 * clears the later ones. isSaveView recomputes after each choice whether every input is present
 * and stores that in tvConfirm's selected state, which onClick treats as the enable flag for
 * submitting. Presenter results come back through onNewRoundData, onSaveRound and fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.solvanex.zorelib.utils.view.PerfactCustomDatePicker;
import com.solvanex.zorelib.utils.view.ScrollPickerView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.PublishMyTipChargesAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewRoundBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewRoundDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SelectBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.UpdateExpertHomeBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.GreatNewUnitPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.RankDesActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.GreatNewUnitUi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GreatNewUnitActivity extends BaseActivity implements GreatNewUnitUi {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.font_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_unit_num)
    TextView tvUnitNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_plan_predict)
    TextView tvPlanPredict;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    @BindView(R.id.iv_yes_no)
    ImageView ivYesNo;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_start_time_text)
    TextView tvStartTimeText;
    @BindView(R.id.tv_end_time_text)
    TextView tvEndTimeText;
    @BindView(R.id.tv_plan_predict_text)
    TextView tvPlanPredictText;
    @BindView(R.id.tv_price_text)
    TextView tvPriceText;

    /**
     * Created in getPresenter and used for both the initial load and the save request.
     */
    private GreatNewUnitPresenter presenter;
    /**
     * Round limits and defaults from the server; null until onNewRoundData runs, which is why the
     * start-time and confirm clicks check it.
     */
    private NewRoundBean.DetailBean mDetail;
    /**
     * Chosen start and end as epoch milliseconds; 0 means not chosen yet, and choosing a new start
     * resets mEndTime to 0.
     */
    private long mStartTime, mEndTime;
    /**
     * Selected price from the price grid; it stays 0 when the server sends no prices, which keeps
     * submitting disabled.
     */
    private int price;

    @Override
    protected BasePresenterCml getPresenter() {
        // Keeps the created presenter in the field as well as handing it to the base class.
        return (presenter = new GreatNewUnitPresenter(this));
    }

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected void logicAfterInitView() {
        // The labels are built from HTML string resources so that the markup in them is rendered.
        tvTopTitle.setText(R.string.create_new_unit);
        tvTopRight.setVisibility(View.VISIBLE);
        tvStartTimeText.setText(Html.fromHtml(getString(R.string.start_time_red)));
        tvEndTimeText.setText(Html.fromHtml(getString(R.string.end_time_red)));
        tvPlanPredictText.setText(Html.fromHtml(getString(R.string.plan_predict_red)));
        tvPriceText.setText(Html.fromHtml(getString(R.string.price_red)));
        // The loading indicator is dismissed in onNewRoundData or in fail, whichever the presenter
        // calls back.
        loading();
        presenter.getNewRoundData();
    }

    @OnClick({R.id.tv_top_left, R.id.font_top_right, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_plan_predict,
            R.id.iv_yes_no, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.font_top_right:
                startActivity(new Intent(this, RankDesActivity.class).putExtra("type", "tipsters_group"));
                break;
            case R.id.tv_start_time:
                if (mDetail == null) return;
                long nowTime;
                // A zero last end time is treated as no previous end, so only the current time
                // bounds the start.
                if (mDetail.getLast_end_time() == 0) {
                    nowTime = System.currentTimeMillis();
                } else {
                    //非第一次创建，最早能选择上一单结束时间和当前时间较晚那个
                    nowTime = Math.max(mDetail.getLast_end_time(), System.currentTimeMillis());
                }
                // The picker returns its choice as a yyyy-MM-dd HH:mm:ss string that is parsed
                // back to milliseconds, and a parse failure is only logged and leaves the state
                // unchanged; the range runs from the earliest time to 21 days later, 21 × 24 ×
                // 3600 × 1000 = 1,814,400,000 ms.
                PerfactCustomDatePicker customDatePicker = new PerfactCustomDatePicker(this, time -> {
                    try {
                        long ms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
                        tvStartTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms)));
                        mStartTime = ms;
                        // End time and count depend on the start, so a new start clears both and
                        // forces them to be chosen again.
                        mEndTime = 0;
                        tvEndTime.setText("");
                        tvPlanPredict.setText("");
                        isSaveView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, MyTimeUtils.getTime("yyyy-MM-dd HH:mm:ss", nowTime),
                        MyTimeUtils.getTime("yyyy-MM-dd HH:mm:ss",
                                nowTime + 21 * 24 * 3600 * 1000));
                customDatePicker.showSpecificTime(true);
                // The picker opens on the earliest allowed time.
                customDatePicker.show(MyTimeUtils.getTime("yyyy-MM-dd HH:mm:ss", nowTime));
                break;
            case R.id.tv_end_time:
                // No end can be picked before a start; mDetail is non-null here because a start
                // can only be set after the data was loaded.
                if (mStartTime <= 0) return;
                // The end window runs from round_minCount to round_maxCount hours after the start;
                // for example, with minCount 24 and start S, the earliest end is S + 86,400,000
                // ms.
                PerfactCustomDatePicker customDatePicker2 = new PerfactCustomDatePicker(this, time -> {
                    try {
                        long ms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
                        tvEndTime.setText(MyTimeUtils.getTime("yyyy-MM-dd HH:mm", ms));
                        // A changed end can change the allowed count range, so the previous count
                        // is cleared.
                        tvPlanPredict.setText("");
                        mEndTime = ms;
                        isSaveView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, MyTimeUtils.getTime("yyyy-MM-dd HH:mm:ss",
                        mStartTime + mDetail.getRound_minCount() * 3600 * 1000),
                        MyTimeUtils.getTime("yyyy-MM-dd HH:mm:ss",
                                mStartTime + mDetail.getRound_maxCount() * 3600 * 1000));
                customDatePicker2.showSpecificTime(true);
                customDatePicker2.show(MyTimeUtils.getTime("yyyy-MM-dd HH:mm:ss",
                        mStartTime + mDetail.getRound_minCount() * 3600 * 1000));
                break;
            case R.id.tv_plan_predict:
                // The count needs both times because its range depends on their span.
                if (mStartTime <= 0 || mEndTime <= 0) return;
                //选择了时间后，推荐数
                List<String> predictData = new ArrayList<>();
                // Spans up to round_recommendTime hours allow 1 to round_recommendCount, and
                // longer spans allow twice as many; with recommendTime 24, recommendCount 3 and a
                // 30-hour span, the options are 1 to 6.
                if (mEndTime - mStartTime <= mDetail.getRound_recommendTime() * 3600 * 1000) {
                    for (int i = 0; i < mDetail.getRound_recommendCount(); i++) {
                        predictData.add(String.valueOf(i + 1));
                    }
                } else {
                    for (int i = 0; i < mDetail.getRound_recommendCount() * 2; i++) {
                        predictData.add(String.valueOf(i + 1));
                    }
                }

                showPlanPredictDialog(predictData);
                break;
            case R.id.iv_yes_no:
                // Toggles the image's selected state, which is sent as 1 or 0 on save.
                ivYesNo.setSelected(!ivYesNo.isSelected());
                break;
            case R.id.tv_confirm:
                // tvConfirm's selected state, set only by isSaveView, acts as the enable flag, so
                // clicks while it is unselected are ignored.
                if (!tvConfirm.isSelected() || mDetail == null) return;
                loading();
                // The count is sent as the text shown in tvPlanPredict, and the previous unit's
                // end time is passed along with the new values.
                presenter.saveRound(mDetail.getUnit_number(), mStartTime, mEndTime, tvPlanPredict.getText().toString(),
                        price, ivYesNo.isSelected() ? 1 : 0, mDetail.getLast_end_time());
                break;
        }
    }

    public void showPlanPredictDialog(List<String> data) {
        Dialog dialog = new Dialog(this, R.style.date_picker);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // Bottom gravity plus the display width in pixels makes the dialog span the screen along
        // its bottom edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = metrics.widthPixels;
        window.setAttributes(lp);

        dialog.show();
        ScrollPickerView pickerView = dialog.findViewById(R.id.scroll_data);
        // The picker is filled with the list built in onClick, so its positions match indexes into
        // data.
        pickerView.setData(data);

        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // The OK button copies the highlighted entry into tvPlanPredict and rechecks whether
            // saving is allowed.
            tvPlanPredict.setText(data.get(pickerView.getCurrentSelected()));
            isSaveView();
            dialog.dismiss();
        });
    }

    @Override
    public void onNewRoundData(NewRoundBean bean) {
        dismissLoad();
        // Caches the round limits that bound the later time and count choices.
        mDetail = bean.getDetail();
        // The unit label is the expert hex id and the unit number joined by a dash.
        tvUnitNum.setText(mDetail.getExpert_hexId() + "-" + mDetail.getUnit_number());
        List<SelectBean> selectBeans = new ArrayList<>();
        // Every offered price starts unselected, then the first is preselected and becomes the
        // price; with prices [10, 20] the price is 10 until another is tapped.
        for (Integer coin : mDetail.getCoin_pay_list()) {
            selectBeans.add(new SelectBean(coin, false));
        }
        if (selectBeans.size() > 0) {
            selectBeans.get(0).setSelect(true);
            price = selectBeans.get(0).getValue();
        }
        PublishMyTipChargesAdapter adapter = new PublishMyTipChargesAdapter(R.layout.charges_item, selectBeans);
        // Prices are laid out three per row.
        rvPrice.setLayoutManager(new GridLayoutManager(this, 3));
        rvPrice.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SelectBean data = adapter.getItem(position);//取的列表第几样
            // Single selection: tapping an unselected price clears all the others, selects it and
            // updates price, while tapping the selected one does nothing.
            if (!data.isSelect()) {
                List<SelectBean> datas = adapter.getData();
                for (SelectBean item : datas) {
                    item.setSelect(false);
                }
                SelectBean bean1 = datas.get(position);
                price = bean1.getValue();
                bean1.setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void isSaveView() {
        // Starts from disabled and returns early on the first missing input, so confirm is enabled
        // only when the unit number, both times, a count and a positive price are all present.
        tvConfirm.setSelected(false);
        if (TextUtils.isEmpty(tvUnitNum.getText().toString())) return;
        if (mStartTime == 0) return;
        if (mEndTime == 0) return;
        if (TextUtils.isEmpty(tvPlanPredict.getText().toString())) return;
        if (price <= 0) return;
        tvConfirm.setSelected(true);
    }

    @Override
    public void onSaveRound(NewRoundDetailBean bean) {
        dismissLoad();
        // Passes the saved detail to the success screen, posts UpdateExpertHomeBean on the default
        // EventBus for its subscribers, then closes this screen.
        startActivity(new Intent(this, CreateNewUnitSuccessActivity.class).putExtra("bean", bean.getDetail()));
        EventBus.getDefault().post(new UpdateExpertHomeBean());
        finish();
    }

    @Override
    public void fail(int type, String result) {
        dismissLoad();
        toastShort(result);
        // A type of 401 also opens LoginActivity after the message is shown.
        if (type == 401) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_great_new_unit;
    }
}
