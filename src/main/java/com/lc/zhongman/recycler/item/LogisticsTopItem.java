/*
 * Same fields as the other trace rows; its type alone marks the newest entry.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 物流轨迹里最新的一条
 */
public class LogisticsTopItem implements Item {
    public String time;
    public String context;
}
