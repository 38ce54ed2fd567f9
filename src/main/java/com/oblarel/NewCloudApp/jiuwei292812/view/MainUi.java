package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.bean.VersionBean;
import com.solvanex.zorelib.mvp.view.BaseUI;

/**
 * desc   : 主页面模块view接口
 *  此项目中的V层都继承BaseUI
 */
public interface MainUi extends BaseUI {
    /**
     * 更新版本
     */
    void onVersionUpdate(VersionBean versionBean);

}
