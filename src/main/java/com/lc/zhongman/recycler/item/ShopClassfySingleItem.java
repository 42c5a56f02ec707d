/*
 * Same shape as the One item; its type marks a category without children.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 店铺分类页：没有二级分类的一级分类
 */
public class ShopClassfySingleItem implements Item {
    public String id;
    public String title;
}
