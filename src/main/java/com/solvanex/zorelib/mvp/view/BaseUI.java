package com.solvanex.zorelib.mvp.view;

/**
 * What every presenter may tell its screen: a failed call with its code and message.
 */
public interface BaseUI {
    void fail(int code, String msg);
}
