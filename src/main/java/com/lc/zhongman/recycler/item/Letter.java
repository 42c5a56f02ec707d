/*
 * Adapter Item for a group header holding one initial letter.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 快递公司按首字母分组的字母
 */
public class Letter implements Item {
    public String letter;
}
