/*
 * A keyboard search action with non-blank text shows a loader and asks the presenter for results,
 * which arrive in onSearchList and replace the list's adapter. Each row opens the expert's detail
 * page, while its tv_type child starts a join flow. That flow checks that the group is not full
 * and the user is logged in, then shows a confirmation dialog that sends the request. onJoinGroup
 * or fail closes the loader.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TipsterGroupSearchAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TipsterGroupSearchBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TipsterGroupSearchPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.ExpertDetailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.TipsterGroupSearchUi;

/**
 * Searches expert groups by keyword (the keyboard's search action) and sends a request to join
 * one. A row opens the expert's page.
 */
public class TipsterGroupSearchActivity extends BaseActivity implements TipsterGroupSearchUi {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list_data)
    RecyclerView rvListData;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    private TipsterGroupSearchPresenter presenter;

    @Override
    protected BasePresenterCml getPresenter() {
        // The assignment inside the return keeps a typed reference for getSearchList and
        // joinGroup; presenter stays null until this method has run.
        return presenter = new TipsterGroupSearchPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tipster_group_search;
    }

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected void logicAfterInitView() {
        rvListData.setLayoutManager(new LinearLayoutManager(this));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyword is trimmed, so input of only spaces counts as empty and the action is
            // ignored; returning false leaves the event unconsumed.
            String keyword = etSearch.getText().toString().trim();
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(keyword)) {
                loading();
                presenter.getSearchList(keyword);
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.tv_top_left})
    public void onClick(View view) {
        // Only tv_top_left is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
        }
    }

    @Override
    public void onSearchList(TipsterGroupSearchBean tipsterGroupSearchBeanList, String type) {
        dismissLoad();
        // The adapter keeps the keyword for highlighting, so every search gets a new adapter.
        TipsterGroupSearchAdapter adapter = new TipsterGroupSearchAdapter(R.layout.tipster_group_search_item, tipsterGroupSearchBeanList.getData(), type);
        rvListData.setAdapter(adapter);
        // Only taps on tv_type inside a row reach the child click listener; taps elsewhere on the
        // row go to the item click listener below.
        adapter.addChildClickViewIds(R.id.tv_type);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            TipsterGroupSearchBean.DataBean item = adapter.getItem(position);
            // A row whose is_full equals 1 ignores the tap without any feedback; any other value
            // continues.
            if (item.getIs_full() == 1) {
                return;
            }
            // A null user means nobody is logged in, so the login dialog is shown instead of the
            // join dialog.
            if (UserInfoHelper.getInstance().getUser() == null) {
                MyDialogUtils.showLoginDialog(this);
                return;
            }
            showJoinGroupDialog(item.getAvatar(), item.getNickname(), item.getExpert_id());
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                startActivity(new Intent(this, ExpertDetailActivity.class).putExtra("id", adapter.getItem(position).getExpert_id())));
        // An empty result list shows the empty placeholder; any result hides it.
        llBaseEmpty.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onJoinGroup() {
        dismissLoad();
        toastShort(R.string.successful_application);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        // Codes -1, -2 and -3 open a text, login or deposit dialog. Any other code shows msg as a
        // toast, so 401 first shows the toast and then also opens the login screen below.
        switch (code) {
            case -1:
                MyDialogUtils.showTextDialog(this, msg);
                break;
            case -2:
                MyDialogUtils.showLoginDialog(this);
                break;
            case -3:
                MyDialogUtils.showDepositDialog(this, msg);
                break;
            default:
                toastShort(msg);
                break;
        }
        if (code == 401) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Asks whether to join the group; confirming sends the request, answered in onJoinGroup.
     */
    private void showJoinGroupDialog(String picUrl, String name, int expertId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(R.layout.join_group_dialog_layout, null);
        // show() runs before the views are filled, but the inflated view is the one the dialog
        // displays, so the updates that follow still appear.
        AlertDialog alertDialog = builder.setView(inflate).show();
        Glide.with(this).load(picUrl).placeholder(R.mipmap.photo_icon).into((ImageView) inflate.findViewById(R.id.iv_photo));
        ((TextView) inflate.findViewById(R.id.tv_des)).setText(Html.fromHtml(getString(R.string.add_s_group, name)));
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setText(R.string.no_thanks);
        TextView tvOk = inflate.findViewById(R.id.tv_ok);
        tvOk.setText(R.string.yes_i_want);
        tvCancel.setOnClickListener(v -> alertDialog.dismiss());
        // The dialog closes before the loader shows; onJoinGroup or fail later dismisses the
        // loader.
        tvOk.setOnClickListener(v -> {
            alertDialog.dismiss();
            loading();
            presenter.joinGroup(expertId);
        });
    }
}
