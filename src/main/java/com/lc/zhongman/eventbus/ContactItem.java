package com.lc.zhongman.eventbus;

/**
 * 拨打平台电话
 */
public class ContactItem {
}
