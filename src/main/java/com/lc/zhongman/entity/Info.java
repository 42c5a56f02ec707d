/*
 * Bare response for calls that return only a code and a message.
 */
package com.lc.zhongman.entity;

/**
 * 只有状态码和提示的返回
 */
public class Info {
    public int code;
    public String message;
}
