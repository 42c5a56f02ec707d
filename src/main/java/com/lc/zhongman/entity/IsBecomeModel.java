/*
 * Response carrying a code and the is_distribution flag as text.
 */
package com.lc.zhongman.entity;

/**
 * 付款后是否已是分销商
 */
public class IsBecomeModel {
    public int code;
    public String is_distribution;
}
