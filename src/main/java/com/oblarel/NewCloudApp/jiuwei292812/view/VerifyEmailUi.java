/*
 * Verification contract: receives the send-code result bean, and onVerifyCode carries no data.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SendCodeBean;

public interface VerifyEmailUi  extends BaseUI {
    void onSendCode(SendCodeBean sendCodeBean);

    void onVerifyCode();
}
