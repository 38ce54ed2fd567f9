/*
 * Sorts any error reaching an Rx subscriber into one of five branches, tested in order, and hands
 * a code and a message to the subclass's _onError, while each item is passed to _onNext.
 */
package com.solvanex.zorelib.exception;

import android.accounts.NetworkErrorException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Turns every error of a call into _onError(code, msg). Server codes (WineChainExcepTion) and
 * HTTP statuses (401 = not logged in) pass through unchanged; network, parse and other failures
 * get codes of their own that clash with neither.
 */
public abstract class DefaultSubscriber<T> extends Subscriber<T> {
    /**
     * Codes 1000 to 1002 are used only for failures that carry no server or HTTP code.
     */
    public static final int CODE_UNKNOWN = 1000;
    public static final int CODE_NETWORK = 1001;
    public static final int CODE_PARSE = 1002;

    /**
     * Completion needs no callback, so subclasses implement only _onNext and _onError.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof WineChainExcepTion) {
            WineChainExcepTion ex = (WineChainExcepTion) e;
            _onError(ex.getCode(), ex.getMsg());
        } else if (e instanceof HttpException) {
            // retrofit2.adapter.rxjava.HttpException extends retrofit2.HttpException.
            int code = ((HttpException) e).code();
            // For example, a 500 reply gives _onError(500, "Server error (HTTP 500)"), and 401
            // keeps its code with a log-in message.
            _onError(code, code == 401 ? "Please log in again" : "Server error (HTTP " + code + ")");
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof com.google.gson.stream.MalformedJsonException) {
            // This branch must stay above the IOException one, because Gson's
            // MalformedJsonException is an IOException and would otherwise be reported as a
            // network error.
            _onError(CODE_PARSE, "Data parse error");
        } else if (e instanceof SocketTimeoutException) {
            // SocketTimeoutException is also an IOException, so it too must be tested before the
            // general network branch to get its own message.
            _onError(CODE_NETWORK, "Connection timed out, please try again");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof IOException || e instanceof NetworkErrorException) {
            _onError(CODE_NETWORK, "Network error, please check your connection");
        } else {
            // An unexpected error is printed and passed on with code 1000 and its own message, or
            // "Unknown error" when that message is null.
            e.printStackTrace();
            _onError(CODE_UNKNOWN, e.getMessage() != null ? e.getMessage() : "Unknown error");
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    public abstract void _onNext(T t);

    public abstract void _onError(int code, String msg);
}
