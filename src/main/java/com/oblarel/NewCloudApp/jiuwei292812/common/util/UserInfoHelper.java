/*
 * Stores the signed-in user's profile and token as JSON strings in SPtools preferences, under the
 * keys "userInfo" and "tokenBean", and reads them back with Gson. The nested holder class creates
 * one shared instance. init must be called with a Context before any get or save, because every
 * call passes mContext to SPtools. An empty string means "no value": the getters return null for
 * it, and loginOut writes empty strings to both keys before signing out of Facebook.
 */
package com.oblarel.NewCloudApp.jiuwei292812.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.solvanex.zorelib.utils.SPtools;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TokenBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;

//保存用户信息
public class UserInfoHelper
{
    private Context mContext;

    private UserInfoHelper()
    {
    }

    public static UserInfoHelper getInstance()
    {
        return Helper.INSTANCE;
    }

    //设置context
    public static void init(Context context)
    {
        Helper.INSTANCE.mContext = context;
    }

    //获取用户实体类
    public UserInfo getUser()
    {
        String userJson = SPtools.getString(mContext, "userInfo", "");
        if (TextUtils.isEmpty(userJson))
        {
            return null;
        }
        // The stored text is parsed as-is. Fields missing from the JSON keep their Java defaults
        // in the returned UserInfo.
        return new Gson().fromJson(userJson, UserInfo.class);
    }

    //保存用户实体类
    public void saveUser(String userJson)
    {
        SPtools.put(mContext, "userInfo", userJson);
    }

    public void saveUser(UserInfo user)
    {
        if (user == null)
        {
            SPtools.put(mContext, "userInfo", "");
        } else
        {
            String json = new Gson().toJson(user);
            SPtools.put(mContext, "userInfo", json);
        }
    }

    //获取token的实体类
    public TokenBean getTokenBean()
    {
        String tokenBeanJson = SPtools.getString(mContext, "tokenBean", "");
        if (TextUtils.isEmpty(tokenBeanJson))
        {
            return null;
        }
        return new Gson().fromJson(tokenBeanJson, TokenBean.class);
    }

    //保存token
    public void saveTokenBean(String tokenBeanJson)
    {
        SPtools.put(mContext, "tokenBean", tokenBeanJson);
    }

    //退出登录
    public void loginOut()
    {
        saveUser("");
        saveTokenBean("");
        LoginManager.getInstance().logOut();//退出facebook的登录
    }

    /**
     * Helper is only loaded when getInstance or init first touches INSTANCE, so the instance is
     * created lazily under the JVM's class-initialisation guarantee.
     */
    private static final class Helper
    {
        static final UserInfoHelper INSTANCE = new UserInfoHelper();
    }
}
