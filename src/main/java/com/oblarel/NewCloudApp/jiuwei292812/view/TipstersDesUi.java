/*
 * Declares no callbacks beyond those inherited from BaseUI.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;

public interface TipstersDesUi  extends BaseUI {
}
