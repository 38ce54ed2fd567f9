/*
 * Marker contract that declares no callbacks of its own beyond BaseUI.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;

public interface TipsUi extends BaseUI {
}
