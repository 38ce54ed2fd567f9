/*
 * Contains no fields or methods, so it conveys only its type.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean;

public class UpdateGroupMemberListBean {
}
