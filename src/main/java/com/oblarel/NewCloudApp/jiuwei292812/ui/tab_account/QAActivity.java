/*
 * Shows a question-and-answer list. When the view is ready, it shows a loader and asks QAPresenter
 * for the questions. onQuestion fills the list, while fail shows the message and opens the login
 * screen when the code is 401. getPresenter returns null, and the presenter lives only in this
 * class's field.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.QAAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.QuestionBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.QAPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.QAUi;

public class QAActivity extends BaseActivity implements QAUi {
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.iv_top_right)
    ImageView iv_top_right;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    private QAPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_q_a;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return null;
    }

    @Override
    protected void logicBeforeInitView() {
        // Must exist before logicAfterInitView, which calls getQuestion on it immediately.
        presenter = new QAPresenter(this);
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.q_a);
        iv_top_right.setVisibility(View.VISIBLE);
        loading();
        presenter.getQuestion();
    }

    @OnClick({R.id.tv_top_left, R.id.iv_top_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_right:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.tv_top_left:
                this.finish();
                break;
        }
    }

    @Override
    public void onQuestion(QuestionBean questionBean) {
        dismissLoad();
        // The layout manager and adapter are replaced on each result, so a repeated callback
        // redraws the list from scratch.
        rvQuestion.setLayoutManager(new LinearLayoutManager(this));
        QAAdapter baseQuickAdapter = new QAAdapter(R.layout.qa_item, questionBean.getList());
        rvQuestion.setAdapter(baseQuickAdapter);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // On 401 the login screen is opened on top without finishing this one, so this screen is
        // still there when the user comes back.
        if (code == 401) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

}
