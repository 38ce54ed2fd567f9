/*
 * Drives a member list: loads the list, then deletes, refuses or approves one member by user id
 * and tells the GroupMemberListUi which row changed. Every call starts from the base presenter's
 * getParams() map, sends through RetrofitTools and registers its subscription in the inherited
 * subscriptions collection. All failures go to ui.fail with the code and message. The row position
 * is never sent to the server; the callback captures it and returns it so the UI can update that
 * row.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GroupMemberListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.GroupMemberListUi;

import java.util.Map;

public class GroupMemberListPresenter extends BasePresenterCml<GroupMemberListUi> {

    public GroupMemberListPresenter(GroupMemberListUi ui) {
        super(ui);
    }

    /**
     * Sends getParams() unchanged. The reply's JSON text and GroupMemberListBean.class go to
     * g.fromJson before ui.onExpertMemberList.
     */
    public void getExpertMemberList() {
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/expert-member-list", getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onExpertMemberList(g.fromJson(entity.toString(), GroupMemberListBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * Only user_id reaches the server; sign only picks the callback. For example, sign 1 calls
     * ui.onQuit with no position, while sign 0 or 2 calls ui.onDeleteMember(position).
     */
    public void deleteMember(int user_id, int position, int sign) {
        Map<String, Object> params = getParams();
        params.put("user_id", user_id);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-delete-application-member", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                if (sign == 1) {
                    ui.onQuit();
                } else {
                    ui.onDeleteMember(position);
                }
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * On success the UI gets the same onDeleteMember callback as a delete, so a refused applicant
     * is reported exactly like a removed member.
     */
    public void refuseMember(int user_id, int position) {
        Map<String, Object> params = getParams();
        params.put("user_id", user_id);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-refuse-application-member", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onDeleteMember(position);
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * Approval reports through onReviewMember(position) rather than the removal callback used by
     * delete and refuse.
     */
    public void reviewMember(int user_id, int position) {
        Map<String, Object> params = getParams();
        params.put("user_id", user_id);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-review-application-member", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onReviewMember(position);
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }}
