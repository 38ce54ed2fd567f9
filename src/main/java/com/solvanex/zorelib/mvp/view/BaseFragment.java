package com.solvanex.zorelib.mvp.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: builds its view, binds it, keeps the presenter (its subscriptions are
 * cleared with the view) and owns one loading dialog. Answers may arrive after the fragment has
 * left its activity, so toast and dialog do nothing then.
 */
public abstract class BaseFragment extends Fragment {
    private BasePresenterCml basePresenter;
    private Unbinder unbinder;
    private Dialog loadingDialog;

    /** Runs before the view is built; the presenter may be created here. */
    protected abstract void logicBeforInitView();

    protected abstract BasePresenterCml setPresenter();

    protected abstract View setView();

    /** Runs after the views are bound. */
    protected abstract void logicAfterInitView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        logicBeforInitView();
        basePresenter = setPresenter();
        View view = setView();
        unbinder = ButterKnife.bind(this, view);
        logicAfterInitView();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (basePresenter != null) {
            basePresenter.clearSubscribe();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissLoad();
        loadingDialog = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /** Registers this fragment with EventBus once, however often it is called. */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * EventBus refuses a subscriber without any @Subscribe method; this one (never posted) makes
     * every fragment a valid subscriber.
     */
    @Subscribe
    public void onBaseNoEvent(NoEvent event) {
    }

    /** Shows the loading dialog; a second call while it shows does nothing. */
    public void loading() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(activity));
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
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void toastShort(@StringRes int resId) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
        }
    }

    private static final class NoEvent {
    }
}
