/*
 * Gives out one shared IAppService built on OkHttp, with RxJava call adapters and Gson conversion.
 * getInstance creates the holder once. getService is synchronized; it reads the base URL setting
 * on every call and builds a new client only when the normalized URL differs from the cached one.
 * A changed setting therefore takes effect on the next getService call, while service objects
 * fetched earlier keep the old URL.
 */
package com.oblarel.NewCloudApp.jiuwei292812.common.http;

import android.text.TextUtils;

import com.oblarel.NewCloudApp.jiuwei292812.bean.TokenBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Its base URL is the setting "app.api.url" (API.BASE_URL
 * when unset) and is rebuilt when the setting changes; every call carries the saved login token.
 */
public class RetrofitTools {
    /**
     * volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built object.
     */
    private static volatile RetrofitTools instance;

    private IAppService service;
    private String baseUrl;

    private RetrofitTools() {
    }

    public static RetrofitTools getInstance() {
        if (instance == null) {
            synchronized (RetrofitTools.class) {
                if (instance == null) {
                    instance = new RetrofitTools();
                }
            }
        }
        return instance;
    }

    public synchronized IAppService getService() {
        String url = System.getProperty("app.api.url", API.BASE_URL);
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (service == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // Runs for each request, so a token saved or cleared after the service was
                        // built is picked up without a rebuild. Example: an empty token_type with
                        // access_token "abc" gives "Authorization: Bearer abc"; with no token the
                        // request goes out unchanged.
                        Request request = chain.request();
                        TokenBean tokenBean = UserInfoHelper.getInstance().getTokenBean();
                        if (tokenBean != null && !TextUtils.isEmpty(tokenBean.getAccess_token())) {
                            String type = TextUtils.isEmpty(tokenBean.getToken_type()) ? "Bearer" : tokenBean.getToken_type();
                            request = request.newBuilder()
                                    .header("Authorization", type + " " + tokenBean.getAccess_token())
                                    .build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(IAppService.class);
            baseUrl = url;
        }
        return service;
    }
}
