/*
 * View callback contract, built on BaseUI, with two callbacks: one receives a MatchListBean and
 * the other an integer collect status.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;

public interface WillUi extends BaseUI {

    void onMatchList(MatchListBean matchListBean);

    void onCollect(int status);
}
