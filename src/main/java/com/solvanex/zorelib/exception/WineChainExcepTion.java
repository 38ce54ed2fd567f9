package com.solvanex.zorelib.exception;

/**
 * A server answer with a code other than 0. DefaultSubscriber hands code and msg to _onError
 * unchanged.
 */
public class WineChainExcepTion extends RuntimeException {
    public int code;
    public String msg;

    public WineChainExcepTion(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
