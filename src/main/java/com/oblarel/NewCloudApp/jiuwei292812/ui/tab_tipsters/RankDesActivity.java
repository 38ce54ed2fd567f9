/*
 * Shows a scrollable rules text whose title and HTML body are picked by the string extra "type" in
 * the starting intent. The back control finishes the activity.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters;

import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.RankDesPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.TipstersDesUi;

public class RankDesActivity extends BaseActivity implements TipstersDesUi {

    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.tv_conten)
    TextView tvConten;
    private RankDesPresenter presenter;

    @Override
    protected void logicBeforeInitView() {
        // Created before the views are bound so that getPresenter returns it.
        presenter = new RankDesPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_des;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        // Recognised values are tipsters, players and tipsters_group. A missing or other value
        // leaves the title and body as the layout defines them.
        String type = getIntent().getStringExtra("type");
        if (type!=null) {
            switch (type){
                case "tipsters":
                    tvTitle.setText(R.string.tipster_rules);
                    // The string resource is parsed as HTML, so its markup appears as styled text.
                    tvConten.setText(Html.fromHtml(getString(R.string.tipster_rank_des)));
                    break;
                case "players":
                    tvTitle.setText(R.string.players_rules);
                    tvConten.setText(Html.fromHtml(getString(R.string.player_rank_des)));
                    break;
                case "tipsters_group":
                    tvTitle.setText(R.string.expert_group);
                    tvConten.setText(Html.fromHtml(getString(R.string.tipster_group_des)));
                    break;
            }
        }
        // Set for every type, so a long body scrolls inside the TextView.
        tvConten.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void fail(int code, String msg) {
        // A failure only hides the loading indicator; no message is shown.
        dismissLoad();
    }

    @OnClick(R.id.tv_top_left)
    public void onViewClicked() {
        finish();
    }
}
