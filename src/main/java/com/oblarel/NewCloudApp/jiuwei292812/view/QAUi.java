/*
 * Single-callback contract through which the question bean reaches the screen.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.QuestionBean;

/**
 * desc   :新手问题ui
 */
public interface QAUi  extends BaseUI {
    void onQuestion(QuestionBean questionBean);
}
