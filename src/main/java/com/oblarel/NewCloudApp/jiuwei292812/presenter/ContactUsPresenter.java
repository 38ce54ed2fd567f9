/*
 * Sends the contact form to the server and calls onContactUs on the ContactUsUi on success, or
 * fail on error. All four form fields are sent unchecked.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.ContactUsUi;

import java.util.Map;

/*********************
 * 联系我们
 */
public class ContactUsPresenter extends BasePresenterCml<ContactUsUi> {

    public ContactUsPresenter(ContactUsUi ui) {
        super(ui);
    }

    public void putContactUs(String nickName, String email, String type, String description) {
        Map<String, Object> params = getParams();
        //name
        params.put("nickName", nickName);
        //邮箱
        params.put("email", email);
        //发生错误类型
        params.put("type", type);
        //错误描述
        params.put("description", description);
        // The response body is ignored. Success only means the request finished without an error.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/contact-us", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onContactUs();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

}
