/*
 * Adapter Item, so it can share a list with Letter group rows.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 一家快递公司：名称和接口用的编码
 */
public class Company implements Item {
    public String name;
    public String value;
}
