/*
 * Pay view callbacks, one for success and one for error.
 */
package com.solvanex.zorelib.mvp.view;

public interface BasePayUI extends BaseUI{
    void onPaySuccess();
    void onPayError();
}
