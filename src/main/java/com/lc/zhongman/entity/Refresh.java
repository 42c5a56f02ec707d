package com.lc.zhongman.entity;

/**
 * 通知页面刷新
 */
public class Refresh {
}
