package com.oblarel.NewCloudApp.jiuwei292812.account;

import com.google.gson.JsonObject;
import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;

import java.io.IOException;

/**
 * The account and payment tests: other parties (other users, the payment provider) act on the stand-in through
 * its API, the app's user through the screens.
 */
public abstract class AccountBase extends AppTest {

    /** The user as the stand-in holds it now. */
    protected static JsonObject serverUser(String auth) throws IOException {
        return api(auth, "do-user", "");
    }

    protected static UserInfo cachedUser() {
        return UserInfoHelper.getInstance().getUser();
    }
}
