/*
 * Lists the supported languages with the stored choice ticked. When the user taps a different one,
 * it saves the choice and restarts the app from the splash screen. The current code is read from
 * preferences under "lang", falling back to MyLanguageUtil.getAppLanguage. Each row is ticked only
 * when its code matches that value exactly.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.ActivityManage;
import com.solvanex.zorelib.utils.MyLanguageUtil;
import com.solvanex.zorelib.utils.SPtools;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.LanguageAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LanguageBean;
import com.oblarel.NewCloudApp.jiuwei292812.ui.SplashActivity;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity {
    @BindView(R.id.tv_top_title) TextView tvTitle;
    @BindView(R.id.iv_top_right) ImageView iv_top_right;
    @BindView(R.id.rv_list)
    RecyclerView rvList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return null;
    }


    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.language);
        iv_top_right.setVisibility(View.VISIBLE);
        List<LanguageBean> list = new ArrayList<>();
        // A value that matches none of the six codes, such as a plain "en", leaves every row
        // unticked.
        String lang = SPtools.getString(this,"lang", MyLanguageUtil.getAppLanguage(this));
        // Each bean takes a display name, the code later passed to setLang, and whether the row
        // starts ticked.
        list.add(new LanguageBean("English","en_us", TextUtils.equals(lang,"en_us")));
        list.add(new LanguageBean("Português","pt_pt", TextUtils.equals(lang,"pt_pt")));
        list.add(new LanguageBean("Français","fr_fr", TextUtils.equals(lang,"fr_fr")));
        list.add(new LanguageBean("Italian","it_it", TextUtils.equals(lang,"it_it")));
        list.add(new LanguageBean("中文","zh_cn", TextUtils.equals(lang,"zh_cn")));
        list.add(new LanguageBean("繁體中文","zh_tw", TextUtils.equals(lang,"zh_tw")));
        LanguageAdapter languageAdapter = new LanguageAdapter(R.layout.language_item, list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(languageAdapter);
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LanguageBean languageBean = languageAdapter.getItem(position);
                // Returning here avoids re-applying the same language and restarting when nothing
                // changed.
                if(languageBean.isSelect()){
                    return;
                }
                // Clears every tick before setting the new one, so exactly one row is ticked when
                // the list redraws.
                for (LanguageBean temp : languageAdapter.getData()){
                    temp.setSelect(false);
                }
                languageBean.setSelect(true);
                languageAdapter.notifyDataSetChanged();
                // Applied before AppExit and the splash start below, so the restarted screens see
                // the new code.
                MyLanguageUtil.setLang(LanguageActivity.this,languageBean.getId());
                // Close all screens and restart from the splash so the new language takes effect
                ActivityManage.AppExit();
                startActivity(new Intent(LanguageActivity.this, SplashActivity.class));
            }
        });
    }

    @OnClick({R.id.tv_top_left,R.id.iv_top_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_top_right:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.tv_top_left:
                this.finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Hides any loading dialog before the base class tears the screen down. This class never
        // calls loading() itself.
        dismissLoad();
        super.onDestroy();
    }
}
