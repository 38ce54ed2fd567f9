/*
 * Single-callback contract through which the trading record bean is delivered.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TradingRecordBean;

public interface TradingRecordUi  extends BaseUI {
    void onTradingRecord(TradingRecordBean tradingRecordBean);
}
