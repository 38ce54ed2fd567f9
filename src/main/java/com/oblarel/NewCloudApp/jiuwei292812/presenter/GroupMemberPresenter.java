/*
 * Backs a single member's detail view: loads the member's details and a paged recommendation list,
 * and refuses or approves that member's application. Each method copies getParams() from the base
 * presenter, adds user_id and any filters, sends through RetrofitTools and keeps the subscription
 * in the inherited subscriptions collection. Success goes to a dedicated GroupMemberUi callback,
 * and any error goes to ui.fail with its code and message. The refuse and approve calls hit the
 * same endpoints as in GroupMemberListPresenter, but their callbacks take no row position.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertRecommendListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GroupMemberBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.GroupMemberUi;

import java.util.Map;

public class GroupMemberPresenter extends BasePresenterCml<GroupMemberUi> {
    public GroupMemberPresenter(GroupMemberUi ui) {
        super(ui);
    }

    /**
     * status is sent as given beside user_id. The reply's JSON text goes to g.fromJson with
     * GroupMemberBean.class, and the result goes to ui.onGroupMember.
     */
    public void getGroupMember(int user_id, int status) {
        Map<String, Object> params = getParams();
        params.put("user_id", user_id);
        params.put("status", status);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/expert-member-detail", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onGroupMember(g.fromJson(entity.toString(), GroupMemberBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * The page size is fixed at 10 here, not the 20 used by the match lists. page and type are
     * forwarded as given, and the presenter keeps no page counter, so the caller must track which
     * page comes next. The reply becomes an ExpertRecommendListBean for ui.onExpertRecommend.
     */
    public void getExpertRecommendList(int user_id, int type, int page) {
        Map<String, Object> params = getParams();
        params.put("user_id", user_id);
        params.put("type", type);
        params.put("page", page);
        params.put("pageSize", 10);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/expert-member-recommend-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onExpertRecommend(g.fromJson(entity.toString(), ExpertRecommendListBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * Posts only user_id. The reply body is not read, and success is reported through
     * ui.onDeleteMember with no arguments.
     */
    public void refuseMember(int user_id) {
        Map<String, Object> params = getParams();
        params.put("user_id", user_id);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-refuse-application-member", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onDeleteMember();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * Same request shape as refuseMember but sent to the review endpoint; success calls
     * ui.onReviewMember instead.
     */
    public void reviewMember(int user_id) {
        Map<String, Object> params = getParams();
        params.put("user_id", user_id);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-review-application-member", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onReviewMember();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
