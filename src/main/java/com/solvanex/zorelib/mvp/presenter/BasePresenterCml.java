/*
 * Gives presenters a shared base: it keeps the view, one Gson instance and a list of Rx
 * subscriptions. Subclasses build a parameter map with getParams, turn it into a JSON request body
 * with getRequestBody, and pass responses through transform to unwrap them. clearSubscribe
 * unsubscribes whatever the list holds.
 */
package com.solvanex.zorelib.mvp.presenter;

import android.accounts.NetworkErrorException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.solvanex.zorelib.bean.BaseEntity;
import com.solvanex.zorelib.exception.WineChainExcepTion;
import com.solvanex.zorelib.mvp.view.BaseUI;
import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasePresenterCml<V extends BaseUI> {
    public V ui;
    protected List<Subscription> subscriptions;
    protected Gson g;
    public BasePresenterCml(V ui) {
        subscriptions=new ArrayList<>();
        g = new Gson();
        this.ui = ui;
    }

    protected RequestBody getRequestBody(Map map) {
        return RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                g.toJson(map));
    }

    /**
     * "lang" is read from the view's context only when ui is an AppCompatActivity or a Fragment.
     * Otherwise, or when ui is null, the map holds just "device", which is always 1.
     */
    protected Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        if (ui != null) {
            if (ui instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) ui;
                map.put("lang", MyLanguageUtil.getAppLanguage(activity.getBaseContext()));
            }
            if (ui instanceof Fragment) {
                Fragment fragment = (Fragment) ui;
                map.put("lang", MyLanguageUtil.getAppLanguage(fragment.getContext()));
            }
        }
        map.put("device", 1);
        return map;
    }

    /**
     * 将网络请求返回结果转换为各类数据实体
     */
    protected <T> Observable<T> transform(Observable<BaseEntity<T>> response) {
        // The request runs on the io scheduler, and the flatMap runs on the main thread. A null
        // entity becomes a NetworkErrorException. Code 0 emits data, and any other code, such as
        // 5, becomes a WineChainExcepTion carrying 5 and msg.
        return response
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(baseBean -> {
                    if (baseBean == null) {
                        return Observable.error(new NetworkErrorException());
                    }
                    if (baseBean.code == 0) {
                        return Observable.just(baseBean.data);
                    } else {
                        //不等于0,表明有异常,抛出异常
                        return Observable.error(new WineChainExcepTion(baseBean.code, baseBean.msg));
                    }
                });
    }

    /**
     * Null and already-unsubscribed entries are skipped. The list keeps its entries afterwards.
     */
    public void clearSubscribe() {
        for (Subscription subscription : subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }
}
