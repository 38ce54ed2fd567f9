/*
 * Defines a bean type that carries no fields or methods.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class TeamScheduleBean {
}
