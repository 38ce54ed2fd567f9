/*
 * Shows a web page in a WebView with zoom and JavaScript enabled, loading the URL passed in the
 * "url" intent extra with the app language and a device flag appended as query parameters. Every
 * link the page follows is intercepted: score-detail links open the native match details screen,
 * empty links and two fixed base addresses are ignored, and any other link loads in the same
 * WebView. A loading indicator is shown before the first load and hidden once page progress passes
 * 80.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyLanguageUtil;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;

public class MyWebViewActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_top_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_web_view;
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
        tvTitle.setText(R.string.app_name);
        loading();
        WebSettings settings = webview.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        // Hides the loading indicator at 81 percent instead of waiting for 100; this callback runs
        // on every progress update, so dismissLoad can be called several times per page.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress > 80) {
                    dismissLoad();
                }
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returning true below means the WebView never navigates by itself; each
                // link is either loaded here explicitly, handed to a native screen, or dropped.
                if (!TextUtils.isEmpty(url) && !TextUtils.equals("https://m.matchcenter.example/", url) && !TextUtils.equals("https://api.matchcenter.example/", url)) {
                    if (url.contains("score-details")) {
                        // The last two path segments become the extras: a path ending in
                        // score-details/123/2 gives sch_id "123" and state 2, the same keys
                        // TabHomeFragment sends for a schedule banner tap.
                        String[] s = url.split("/");
                        startActivity(new Intent(MyWebViewActivity.this, MatchesDetailsActivity.class).
                                putExtra("sch_id", s[s.length - 2]).putExtra("state", Integer.valueOf(s[s.length - 1])));
                    } else {
                        view.loadUrl(url);
                    }
                }

                return true;
            }
        });
        // For an extra "x" and language "en" the request is "x?lang=en&device=1".
        webview.loadUrl(getIntent().getStringExtra("url") + "?" + "lang=" + MyLanguageUtil.getAppLanguage(this) + "&device=1");
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        //设置语言
        MyLanguageUtil.setLang(this, MyLanguageUtil.getAppLanguage(this));
        super.onDestroy();
    }
}
