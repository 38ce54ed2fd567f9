package com.solvanex.zorelib.bean;

/**
 * The server envelope: code 0 carries data, any other code carries msg. Read field by field in
 * BasePresenterCml.transform.
 */
public class BaseEntity<T> {
    public int code;
    public String msg;
    public T data;
}
