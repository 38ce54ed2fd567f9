package com.solvanex.zorelib.mvp.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.ActivityManage;
import com.solvanex.zorelib.utils.MyLanguageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: applies the saved language, sets the layout, binds the views, keeps the
 * presenter (its subscriptions are cleared on destroy) and owns one loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private BasePresenterCml basePresenter;
    private Unbinder unbinder;
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    protected abstract BasePresenterCml getPresenter();

    /** Runs before the layout is set; the presenter may be created here. */
    protected abstract void logicBeforeInitView();

    /** Runs after the views are bound. */
    protected abstract void logicAfterInitView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLanguageUtil.setLang(this, MyLanguageUtil.getAppLanguage(this));
        ActivityManage.add(this);
        logicBeforeInitView();
        basePresenter = getPresenter();
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        logicAfterInitView();
    }

    @Override
    protected void onDestroy() {
        if (basePresenter != null) {
            basePresenter.clearSubscribe();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissLoad();
        loadingDialog = null;
        ActivityManage.remove(this);
        super.onDestroy();
    }

    /** Registers this screen with EventBus once, however often it is called. */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * EventBus refuses a subscriber without any @Subscribe method; this one (never posted) makes
     * every screen a valid subscriber.
     */
    @Subscribe
    public void onBaseNoEvent(NoEvent event) {
    }

    /** Shows the loading dialog; a second call while it shows does nothing. */
    public void loading() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCanceledOnTouchOutside(false);
            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoad() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void toastShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toastShort(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    private static final class NoEvent {
    }
}
