/*
 * Event carrying the index of the bottom tab to switch to.
 */
package com.lc.zhongman.eventbus;

/**
 * 切换首页底部的第 position 个标签
 */
public class MainItem {
    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
